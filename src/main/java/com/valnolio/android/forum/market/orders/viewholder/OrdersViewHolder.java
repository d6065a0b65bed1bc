/*
 * Builds the row view for one market order in a RecyclerView. newInstance picks a light or black
 * layout and inflates it. The constructor then looks up each child view and sets its text size
 * from a stored font value. Callers fill the row by reading the public fields directly.
 */
package com.valnolio.android.forum.market.orders.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class OrdersViewHolder extends RecyclerView.ViewHolder {

    public ImageView avatar;
    public TextView username;
    public TextView orderTime;
    public TextView title;
    public TextView type;
    public TextView description;
    public TextView button;

    public ConstraintLayout click;

    /**
     * Returns null when activity is null, so callers must check the result before using it.
     */
    public static OrdersViewHolder newInstance(Activity activity, ViewGroup viewGroup){
        if(activity == null){
            return null;
        }

        int resId = R.layout.light_market_orders_item;
        if(KeepParamTools.isNight(activity)){
            resId = R.layout.black_market_orders_item;
        }
        LayoutInflater lf = LayoutInflater.from(activity);
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = lf.inflate(resId, viewGroup, false);

        return new OrdersViewHolder(activity, view);
    }

    public OrdersViewHolder(Activity activity, View view) {
        super(view);
        this.avatar = view.findViewById(R.id.avatar);
        this.username = view.findViewById(R.id.username);
        this.orderTime = view.findViewById(R.id.order_time);
        this.title = view.findViewById(R.id.title);
        this.type = view.findViewById(R.id.type);
        this.description = view.findViewById(R.id.description);
        this.button = view.findViewById(R.id.button);

        this.click = view.findViewById(R.id.click);

        // Text sizes are offsets from this base value, in scaled pixels since setTextSize uses sp
        // by default: a base of 18 gives the title 16 and every other label 14.
        int font = KeepParamTools.font(activity);

        this.username.setTextSize(font - 4);
        this.orderTime.setTextSize(font - 4);
        this.title.setTextSize(font - 2);
        this.type.setTextSize(font - 4);
        this.description.setTextSize(font - 4);
        this.button.setTextSize(font - 4);
    }

}
