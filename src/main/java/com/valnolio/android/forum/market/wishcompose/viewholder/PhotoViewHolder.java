/*
 * Inflates a single photo item, choosing the black or the light layout by KeepParamTools.isNight,
 * and exposes its cover ImageView. newInstance returns null without an activity.
 */
package com.valnolio.android.forum.market.wishcompose.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class PhotoViewHolder extends RecyclerView.ViewHolder {

    public ImageView cover;

    public static PhotoViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        final int lay = KeepParamTools.isNight(ac) ? R.layout.black_market_comose_photo_item :
                R.layout.light_market_comose_photo_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        // The parent is passed only for layout params; the RecyclerView attaches the view itself.
        View view = inflater.inflate(lay, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        return holder;
    }

    public PhotoViewHolder(@NonNull View view) {
        super(view);

        // Both layout variants must define cover, or this field is null.
        cover = view.findViewById(R.id.cover);
    }
}
