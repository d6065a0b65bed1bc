/*
 * Shows a list of MarketImage entries as square thumbnails and passes a tapped image, together
 * with the fixed specificationPosition given at construction, to a PhotoClick callback. Each bind
 * sets the cover view's side to half of a cached width minus ten times the stored dpi value, then
 * loads the image's link, or its Uri text when the link is empty. The width comes from the
 * activity's decor view, or from the attached RecyclerView when no decor view is available.
 */
package com.valnolio.android.forum.market.editor.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.editor.dialog.PhotoDialogFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class PhotoDialogAdapter extends RecyclerView.Adapter<PhotoDialogAdapter.ListViewHolder> {

    private Activity ac = null;
    private RecyclerView recycler = null;
    private PhotoDialogFragment.PhotoClick click = null;
    /**
     * Value from KeepParamTools.floatDPI; multiplied by 10 to give the margin taken off each
     * thumbnail side.
     */
    private float dpi = 0;
    /**
     * Cached width; 0 means not yet measured, so width() measures again on every call until it
     * gets a positive value.
     */
    private int width = 0;
    /**
     * Index handed unchanged to every click callback; it is the same for all items, not the tapped
     * item's place in the list.
     */
    private int specificationPosition = 0;
    private ArrayList<MarketImage> photos = null;


    public PhotoDialogAdapter(Activity ac, PhotoDialogFragment.PhotoClick click, int specificationPosition, ArrayList<MarketImage> photos) {
        this.ac = ac;
        this.click = click;
        this.specificationPosition = specificationPosition;
        this.photos = photos;
        this.dpi = KeepParamTools.floatDPI(ac);
    }

    @Override
    public int getItemCount() {
        return UtilTools.getSize(photos, 0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recycler) {
        super.onAttachedToRecyclerView(recycler);
        // Kept so that width() can fall back to the list's own measured width.
        this.recycler = recycler;
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // With no activity, an empty list or a position past the end, nothing is set, and a
        // recycled holder keeps its old size and listener.
        if ((ac != null) && !UtilTools.isEmpty(photos) && (photos.size() > position)) {
            // Example: width 1080 and dpi 3 give 1080 / 2 - 30 = 510, so two thumbnails plus their
            // margins fill the row.
            int size = Float.valueOf((width() / 2f) - (10f * dpi)).intValue();
            holder.cover.getLayoutParams().width = size;
            holder.cover.getLayoutParams().height = size;
            MarketImage image = photos.get(position);
            if (image != null) {
                String link = image.getLink();
                // An empty link falls back to the Uri text.
                if (TextUtils.isEmpty(link) && (image.getUri() != null)) {
                    link = image.getUri().toString();
                }
                Mobile01UiTools.setImage(ac, holder.cover, link, R.drawable.mobile01_image);
                // A new listener on each bind means a recycled holder reports the image it
                // currently shows.
                holder.cover.setOnClickListener(new OnItemClick(image, specificationPosition));
            }
        }
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The night setting is read for each new holder, so both layouts must provide an ImageView
        // with id cover.
        if (KeepParamTools.isNight(ac)) {
            view = (LayoutInflater.from(ac)).inflate(R.layout.black_photo_item, parent, false);
        } else {
            view = (LayoutInflater.from(ac)).inflate(R.layout.light_photo_item, parent, false);
        }
        return new PhotoDialogAdapter.ListViewHolder(view);
    }

    protected class ListViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;

        public ListViewHolder(View view) {
            super(view);
            this.cover = view.findViewById(R.id.cover);
        }
    }

    private class OnItemClick implements View.OnClickListener {

        private MarketImage image = null;
        private int position = 0;

        public OnItemClick(MarketImage image, int position) {
            this.image = image;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // A missing callback or image makes the tap do nothing.
            if ((ac != null) && (click != null) && (image != null)) {
                click.click(position, image);
            }
        }
    }

    /**
     * If the decor view exists but has not been measured, width stays 0 and the RecyclerView is
     * not tried in that call; a later bind measures again.
     */
    private int width() {
        if (width > 0) {
            return width;
        }
        if ((ac != null) && (ac.getWindow() != null) && (ac.getWindow().getDecorView() != null)) {
            width = ac.getWindow().getDecorView().getMeasuredWidth();
        } else if (recycler != null) {
            width = recycler.getMeasuredWidth();
        }
        return width;
    }


}
