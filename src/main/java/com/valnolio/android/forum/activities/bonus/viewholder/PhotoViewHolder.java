/*
 * Builds the row holder for a photo list item: newInstance inflates photo_item into the parent
 * without attaching it, and the constructor keeps the cover image view and the containerType
 * passed in.
 */
package com.valnolio.android.forum.activities.bonus.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;

public class PhotoViewHolder extends RecyclerView.ViewHolder {

    public ImageView cover;
    public int containerType;

    public static PhotoViewHolder newInstance(@NonNull Activity activity, @NonNull ViewGroup parent, int containerType) {

        // A null activity yields a null holder instead of an exception, even though the parameter
        // is marked @NonNull.
        if (activity == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);

        // Only the activity's inflater is used; unlike the bonus holder, the activity itself is
        // not handed to the constructor.
        PhotoViewHolder viewHolder = new PhotoViewHolder(inflater.inflate(R.layout.photo_item, parent, false), containerType);

        return viewHolder;
    }

    public PhotoViewHolder(@NonNull View itemView, int containerType) {
        super(itemView);

        this.containerType = containerType;
        cover = (ImageView) itemView.findViewById(R.id.cover);

    }

}
