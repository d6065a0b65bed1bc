/*
 * Builds the row view for one cart item. newInstance inflates the night or light layout, and the
 * constructor looks up the clickable container, title, subtitle, delete label and cover image,
 * then sizes the text from the user's font setting.
 */
package com.valnolio.android.forum.market.carts.viewholder;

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

public class CartsListItemViewHolder extends RecyclerView.ViewHolder {

    public int containerType;
    public ConstraintLayout click;
    public TextView title;
    public TextView subtitle;
    public TextView delete;
    public ImageView cover;

    /**
     * Returns null when there is no activity, so callers must check the result before binding.
     */
    public static CartsListItemViewHolder newInstance(Activity activity, ViewGroup parent, int type) {
        if (activity == null) {
            return null;
        }

        int layoutId = KeepParamTools.isNight(activity)
                ? R.layout.black_market_carts_list_item
                : R.layout.light_market_carts_list_item;

        LayoutInflater inflater = LayoutInflater.from(activity);
        // The row is inflated with attachToRoot false because RecyclerView attaches rows itself;
        // the parent is still passed so the layout params resolve against it.
        View view = inflater.inflate(layoutId, parent, false);

        return new CartsListItemViewHolder(activity, view, type);
    }

    public CartsListItemViewHolder(Activity activity, View itemView, int type) {
        super(itemView);

        containerType = type;

        click = (ConstraintLayout) itemView.findViewById(R.id.click);
        title = (TextView) itemView.findViewById(R.id.title);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        delete = (TextView) itemView.findViewById(R.id.delete);
        cover = (ImageView) itemView.findViewById(R.id.cover);

        // Text sizes are in sp and follow the stored font value: with a font of 18, the title gets
        // 16 and the subtitle and delete label get 15.
        int font = KeepParamTools.font(activity);
        title.setTextSize(font - 2);
        subtitle.setTextSize(font - 3);
        delete.setTextSize(font - 3);
    }
}
