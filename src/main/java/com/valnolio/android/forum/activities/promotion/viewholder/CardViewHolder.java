/*
 * Inflates one promotion row, caches its clickable container, icon and title views, and sizes the
 * title text from the stored font value.
 */
package com.valnolio.android.forum.activities.promotion.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class CardViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click;
    public ImageView icon;
    public TextView title;

    public static CardViewHolder newInstance(Activity ac, ViewGroup parent) {

        // Without an activity no view is inflated and null goes back to the caller.
        if (ac == null)
            return null;

        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(R.layout.promotion_item, parent,false);
        return new CardViewHolder(ac , view);

    }

    public CardViewHolder(Activity ac, @NonNull View itemView) {
        super(itemView);
        click = itemView.findViewById(R.id.click);
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        int font = KeepParamTools.font(ac);
        // Title size is the stored font value minus two, e.g. 16 gives 14, in the TextView default
        // unit of scaled pixels.
        title.setTextSize(font - 2);
    }

}
