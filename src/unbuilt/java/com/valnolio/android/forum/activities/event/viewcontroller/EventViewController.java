/*
 * Fills one event card from an Event. It sets the first photo as cover, the title, and a coloured
 * date range with state wording. It also wires a tap that opens TopicDetailActivity with ids taken
 * from the event. Binding happens only once per controller.
 */
package com.valnolio.android.forum.activities.event.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.event.viewholder.EventViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Event;
import com.valnolio.android.forum.bean.EventTime;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventViewController {

    private final Activity ac;
    private final EventViewHolder holder;

    private final SimpleDateFormat sdf ;
    private boolean done = false;

    public EventViewController(Activity ac, EventViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
        // The formatter gives month/day only, so the time range shows no year.
        sdf = new SimpleDateFormat("MM/dd", Locale.TAIWAN);
    }

    public void fillData(Event data) {
        if (ac == null || holder == null) return;
        // A second fillData call on the same controller is ignored, even with a different event.
        if (!done) {
            done = true;
            String cover = data.getPhotos().getFirstItem();
            Mobile01UiTools.setCover(ac, holder.cover, cover, 240);
            Mobile01UiTools.setText(holder.title, data.getTitle());
            initTime(data.getEventTime());
            holder.click.setOnClickListener(new OnClick(data));
        }
    }

    private class OnClick implements View.OnClickListener {

        private final Event item;

        public OnClick(Event item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || item == null) return;
            Category category = item.getCategory();
            Intent intent = new Intent(ac, TopicDetailActivity.class);
            // A forum id is passed only when the category type is exactly "forum".
            if (category != null && "forum".equals(category.getType())) {
                intent.putExtra("fid", String.valueOf(category.getId()));
            }

            // The topic id is sent as a long only when the event id is non-empty and all digits,
            // so Long.parseLong never sees letters.
            if (!TextUtils.isEmpty(item.getId()) &&
                    TextUtils.isDigitsOnly(item.getId())) {
                intent.putExtra("tid", Long.parseLong(item.getId()));
            }

            if (!TextUtils.isEmpty(item.getTitle())) {
                intent.putExtra("title", item.getTitle());
            }

            ac.startActivity(intent);
        }
    }

    private void initTime(EventTime data) {
        if (ac == null || data == null) return;
        // Event times are compared in seconds, so the millisecond clock is divided by 1000 here
        // and times are multiplied by 1000 when formatting.
        long now = System.currentTimeMillis() / 1000;
        long start = data.getStartDate();
        long end = data.getEndDate();

        boolean start_check = now >= start;
        boolean end_check = true;
        // Nothing is set unless a positive end lies at or after the start. With end 0, or end
        // before start, the time view keeps its previous text and colour.
        if (end > 0 && end >= start) {
            end_check = end <= now;
            int color = R.color.color_red2;
            // Example with now=1000: start=500 and end=2000 give green, still running. An end of
            // 800 gives red, since it has already ended.
            if (!end_check) color = R.color.new_green_color;
            int color2 = ContextCompat.getColor(ac, color);
            holder.time.setTextColor(color2);

            String tr = sdf.format(new Date(start*1000)) +
                    " ~ " +
                    sdf.format(new Date(end*1000));
            // An ended event has its range wrapped in the expire string; with end 800 and now 1000
            // that wording is used.
            if (end_check)
                tr = ac.getString(R.string.expire, tr);

            // An event that has neither started nor ended gets the not-started wording, for
            // example start 1500 and end 2000 with now 1000.
            if (!end_check && !start_check)
                tr = ac.getString(R.string.not_started, tr);

            holder.time.setText(tr);
        }
    }

}
