/*
 * Lays out special-feature banners, each a cover image with the feature name, sized to the width
 * of the host RecyclerView, and opens the feature's event screen on tap. Binding asks width() for
 * the width, then derives a cover one third as tall as it is wide and loads the image at exactly
 * that size. The click listener created on each bind carries the feature's id into
 * SpecialEventActivity.
 */
package com.valnolio.android.forum.activities.topiclist.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeSpecialFeaturesAdapter extends RecyclerView.Adapter<HomeSpecialFeaturesAdapter.SpecialViewHolder> {

    private final Activity ac;
    private final RecyclerView recycler;
    private final ArrayList<SpecialFeature> items;

    /**
     * Cached measured width in pixels; the 640 fallback of width() is not cached.
     */
    private int width;


    public HomeSpecialFeaturesAdapter(Activity ac, RecyclerView recycler, ArrayList<SpecialFeature> specialFeatures) {
        this.ac = ac;
        this.items = specialFeatures;
        this.recycler = recycler;
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(SpecialViewHolder holder, int position) {
        if (items != null && items.size() > position) {
            SpecialFeature item = items.get(position);
            // The measured width is cached once positive; the 640 fallback is not, so a later bind
            // measures again.
            int width = width();

            float dpi = KeepParamTools.floatDPI(ac);

            // Ten density-scaled units come off the width and the height is a third of the rest. A
            // 1080 px width at density 3.0 gives 1050 by 350, and the 640 fallback at density 2.0
            // gives 620 by 206, since intValue truncates the float.
            int cover_width = Float.valueOf(width - (dpi * 10)).intValue();
            int cover_height = Float.valueOf(cover_width / 3.0F).intValue();

            holder.cover.getLayoutParams().width = cover_width;
            holder.cover.getLayoutParams().height = cover_height;

            holder.title.getLayoutParams().width = cover_width;
            holder.title.getLayoutParams().height = cover_height;

            if (!TextUtils.isEmpty(item.getCover())) {
                
                // Overriding the request size makes Glide decode the image at the cover's pixel
                // size rather than the source size.
                RequestOptions requestOptions = new RequestOptions()
                        .override(cover_width, cover_height);
                Glide.with(ac).load(item.getCover()).apply(requestOptions).into(holder.cover);
            } else {
                // Clearing matters for recycled holders: without it, an entry with no cover would
                // keep showing the previous feature's image or finish a pending load for it.
                Glide.with(ac).clear(holder.cover);
            }

            Mobile01UiTools.setText(holder.title,item.getName());
            OnClick click = new OnClick(item);
            holder.click.setOnClickListener(click);
        }
    }

    @Override
    public SpecialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ac).inflate(R.layout.home_special_item, parent, false);
        SpecialViewHolder holder = new SpecialViewHolder(v);
        return holder;
    }

    public class SpecialViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout click;
        public ImageView cover;
        public TextView live;
        public TextView title;

        public SpecialViewHolder(View v) {
            super(v);
            click = (FrameLayout) v.findViewById(R.id.click);
            cover = (ImageView) v.findViewById(R.id.cover);
            live = (TextView) v.findViewById(R.id.live);
            title = (TextView) v.findViewById(R.id.title);
            // Full configured font size, bolded through the paint, applied once per holder rather
            // than on each bind.
            title.setTextSize(KeepParamTools.font(ac));
            title.getPaint().setFakeBoldText(true);
        }
    }


    /**
     * Refreshes the cache from the recycler while it is still zero or negative; the recycler being
     * absent or not yet laid out is what leads to the 640 result.
     */
    private int width() {
        if (width <= 0 && recycler != null) {
            width = recycler.getMeasuredWidth();
        }
        if (width <= 0)
            return 640;
        return width;
    }

    private class OnClick implements View.OnClickListener {

        private final SpecialFeature item;

        public OnClick(SpecialFeature item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (ac != null && item != null) {
                // The feature id goes in the id extra; FLAG_ACTIVITY_CLEAR_TOP brings an instance
                // already in the task to the front and closes the activities above it.
                Intent i = new Intent(ac, SpecialEventActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("id", item.getId());
                ac.startActivity(i);
            }
        }

    }

}
