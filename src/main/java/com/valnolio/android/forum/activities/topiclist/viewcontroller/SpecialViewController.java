/*
 * Binds a SpecialFeature into a SpecialViewHolder as a banner five times wider than tall, loads or
 * clears its cover through Glide, sets its name, and wires a click that opens SpecialEventActivity
 * with the feature id. The banner width comes from the RecyclerView's measured width, which is
 * cached in a field once it is positive. fillData does nothing when the activity, holder or item
 * is null.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.activities.topiclist.viewholder.SpecialViewHolder;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class SpecialViewController {
    private final Activity ac;

    private final SpecialViewHolder holder;

    private final RecyclerView recycler;

    /**
     * Cached measured width of the recycler. It stays 0 until the recycler reports a positive
     * width.
     */
    private int width = 0;

    public SpecialViewController(Activity ac, SpecialViewHolder holder, RecyclerView recycler) {
        this.ac = ac;
        this.holder = holder;
        this.recycler = recycler;
    }

    public void fillData(SpecialFeature item) {
        if (ac == null || holder == null) {
            return;
        }

        if (item == null) {
            return;
        }

        int width = width();

        float dpi = KeepParamTools.floatDPI(ac);

        // Eight density-scaled units are taken off the list width, and the height is a fifth of
        // the result, truncated. For example, width 1080 at dpi 3 gives a cover of 1056 by 211.
        int coverWidth = Float.valueOf(width - (dpi * 8f)).intValue();
        int coverHeight = Float.valueOf(coverWidth / 5f).intValue();

        holder.cover.getLayoutParams().width = coverWidth;
        holder.cover.getLayoutParams().height = coverHeight;

        // The title view is given exactly the same box as the cover.
        holder.title.getLayoutParams().width = coverWidth;
        holder.title.getLayoutParams().height = coverHeight;

        if (!TextUtils.isEmpty(item.getCover())) {
            RequestOptions options = new RequestOptions()
                    .override(coverWidth, coverHeight);

            Glide.with(ac)
                    .load(item.getCover())
                    .apply(options)
                    .into(holder.cover);
        }
        else {
            // Clearing is needed because holders are recycled; without it a view reused for a
            // feature with no cover could keep the previous feature's image.
            Glide.with(ac).clear(holder.cover);
        }

        Mobile01UiTools.setText(holder.title, item.getName());

        // A new listener is made on each bind and captures this item, so a recycled holder opens
        // the feature it currently shows.
        OnClick onClick = new OnClick(item);

        holder.click.setOnClickListener(onClick);
    }

    private class OnClick implements View.OnClickListener {
        private final SpecialFeature item;

        public OnClick(SpecialFeature item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || item == null) {
                return;
            }

            Intent intent = new Intent(ac, SpecialEventActivity.class);
            // CLEAR_TOP finishes any activities above an existing SpecialEventActivity in the task
            // instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", item.getId());
            ac.startActivity(intent);
        }
    }

    /**
     * Before the RecyclerView is measured, its width is 0, so 640 is used as a fallback. That
     * fallback is not cached, so later binds measure again.
     */
    private int width() {
        if (width <= 0 && recycler != null) {
            width = recycler.getMeasuredWidth();
        }

        if (width <= 0) {
            return 640;
        }

        return width;
    }
}
