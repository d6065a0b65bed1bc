/*
 * Inflates the photo button item, choosing the black or the light layout by
 * KeepParamTools.isNight, and exposes its title text and its clickable ConstraintLayout.
 * newInstance returns null when there is no activity, so callers must check its result.
 */
package com.valnolio.android.forum.market.wishcompose.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class PhotoButtonViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ConstraintLayout click;

    public static PhotoButtonViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        final int lay = KeepParamTools.isNight(ac) ? R.layout.black_market_comose_photo_button_item :
                R.layout.light_market_comose_photo_button_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = inflater.inflate(lay, parent, false);
        PhotoButtonViewHolder holder = new PhotoButtonViewHolder(view);
        return holder;
    }

    public PhotoButtonViewHolder(@NonNull View view) {
        super(view);

        // findViewById yields null if a layout lacks the id, so both layout variants need both
        // click and title.
        click = view.findViewById(R.id.click);
        title = view.findViewById(R.id.title);
    }
}
