/*
 * Binds one special-event group to a GroupViewHolder. fillData sets the title and sizes the cover
 * banner to the screen width. It then loads the cover image with Glide and attaches a click
 * listener that opens SpecialEventActivity for the group's id.
 */
package com.valnolio.android.forum.activities.special_event.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.activities.special_event.viewholder.GroupViewHolder;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class GroupViewController {

    private final Activity ac;
    private final GroupViewHolder holder;
    private boolean done = false;

    public GroupViewController(Activity ac, GroupViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(SpecialEventItem item) {

        if (ac == null || holder == null || item == null) {
            return;
        }
        // The done flag limits binding to one pass per controller, so a later fillData call, even
        // with a different item, leaves the views as first filled.
        if (done) return;
        done = true;
        Mobile01UiTools.setText(holder.title, item.getName(), false);
        initCover(item.getCover());

        holder.click.setOnClickListener(new OnClick(item));

    }

    private void initCover(String cover) {

        // Banner height is derived from the screen width (width * 6.5 / 10 / 2.5)
        int width = BasicTools.getMonitorWidthDpi(ac);
        // minWidth is the getMonitorWidthDpi value multiplied by getFloatDpi. For width 360 and
        // factor 3.0 it is 1080, so height becomes 1080 * 0.26 = 280.8, truncated to 280, while
        // dpHeight is 360 * 0.26 = 93.6, truncated to 93.
        int minWidth = Float.valueOf(width * BasicTools.getFloatDpi(ac)).intValue();
        int height = Float.valueOf((minWidth * 6.5F) / 10.0F / 2.5F).intValue();
        int dpHeight = Float.valueOf((width * 6.5F) / 10.0F / 2.5F).intValue();
        // The unscaled width and dpHeight size both the image and its clickable container, so they
        // cover the same area.
        Mobile01UiTools.updateViewDipSize(ac, holder.cover, width, dpHeight);
        Mobile01UiTools.updateViewDipSize(ac, holder.click, width, dpHeight);

        if (!TextUtils.isEmpty(cover)) {
            // The scaled pair goes to Glide's override so the decoded image matches the banner. An
            // empty or null cover skips loading.
            RequestOptions myOptions = new RequestOptions().override(minWidth, height);
            Glide.with(ac).load(cover).apply(myOptions).into(holder.cover);
        }
    }

    private class OnClick implements View.OnClickListener {

        private final SpecialEventItem item;

        public OnClick(SpecialEventItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (ac == null) {
                return;
            }
            if (item == null) {
                return;
            }
            // Ids of zero or below make the click do nothing.
            if (item.getId() <= 0) {
                return;
            }

            Intent intent = new Intent(ac, SpecialEventActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", item.getId());
            ac.startActivity(intent);
        }
    }
}
