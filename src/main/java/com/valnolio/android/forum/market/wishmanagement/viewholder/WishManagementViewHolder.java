/*
 * Inflates and holds the views of one wish-management list row. It picks the dark or light layout
 * by the night setting when the row is created, looks up the row's views by id, and sizes the text
 * from the user's font setting. It exposes the title, price, time, cover, the row's click area,
 * and the edit, close and pair buttons as public fields for a controller to fill.
 */
package com.valnolio.android.forum.market.wishmanagement.viewholder;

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

public class WishManagementViewHolder extends RecyclerView.ViewHolder {

    /**
     * Stores the viewType given at creation; nothing in this class reads it.
     */
    public int containerType;

    public ConstraintLayout click;
    public TextView title;
    public TextView price;
    public TextView time;

    public ImageView cover;

    public TextView edit;
    public TextView close;
    public TextView pair;

    /**
     * Returns null when activity is null, so the caller gets no holder in that case.
     */
    public static WishManagementViewHolder newInstance(Activity activity, ViewGroup parent, int viewType) {

        if (activity == null) {
            return null;
        }

        int layout;

        // The night setting is read only here, at inflation, so a row keeps the layout it was
        // created with.
        if (KeepParamTools.isNight(activity)) {
            layout = R.layout.black_wish_management_item;
        } else {
            layout = R.layout.light_wish_management_item;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        // Passing false for attachToRoot uses parent only for layout parameters and leaves
        // attaching the view to RecyclerView.
        return new WishManagementViewHolder(activity, layoutInflater.inflate(layout, parent, false), viewType);
    }

    public WishManagementViewHolder(Activity activity, View itemView, int viewType) {
        super(itemView);

        containerType = viewType;

        // Both layouts must define these ids, because title, price and time are used below without
        // a null check.
        click = itemView.findViewById(R.id.click);
        title = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.price);
        time = itemView.findViewById(R.id.time);

        cover = itemView.findViewById(R.id.cover);

        edit = itemView.findViewById(R.id.edit);
        close = itemView.findViewById(R.id.close);
        pair = itemView.findViewById(R.id.pair);

        int font = KeepParamTools.font(activity);

        // setTextSize(float) is in sp. For example, a font setting of 16 gives 14sp for the title
        // and price and 12sp for the time.
        title.setTextSize(font - 2);
        price.setTextSize(font - 2);
        time.setTextSize(font - 4);

    }
}
