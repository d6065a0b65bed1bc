/*
 * Inflates the single scroll_mage_menu layout, which has no night or light variant, and holds its
 * two LinearLayout boxes. The activity is used only to get the inflater, and newInstance returns
 * null when it is null.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;

public class MegaMenuViewHolder extends RecyclerView.ViewHolder {

    public static MegaMenuViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(ac);

        View view = inflater.inflate(R.layout.scroll_mage_menu, parent, false);

        return new MegaMenuViewHolder(view);
    }

    public LinearLayout box1;

    public LinearLayout box2;

    public MegaMenuViewHolder(View itemView) {
        super(itemView);

        box1 = itemView.findViewById(R.id.box1);
        box2 = itemView.findViewById(R.id.box2);
    }
}
