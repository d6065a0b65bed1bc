/*
 * Fills one EventHolder row from an Event. fillData loads the first photo when automatic image
 * loading is on, sets the title and shows the date range with an ongoing or ended badge. It then
 * attaches a click handler that opens the topic detail screen. The controller keeps the activity
 * and holder it was built with, and each fillData call rebinds that same row.
 */
package com.valnolio.android.forum.activities.event.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.event.viewholder.EventHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Event;
import com.valnolio.android.forum.bean.EventTime;
import com.valnolio.android.forum.bean.Photos;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventController {

    private Activity ac;
    private EventHolder holder;
    private SimpleDateFormat sdf;

    public EventController(final Activity ac, final EventHolder holder) {
        this.ac = ac;
        this.holder = holder;
        // Dates are shown as month/day, for example 03/05.
        sdf = new SimpleDateFormat("MM/dd", Locale.TAIWAN);
    }

    public void fillData(Event item) {
        if (ac == null || holder == null || item == null)
            return;
        String imglink = getFirstPhoto(item.getPhotos());
        if (KeepParamTools.isAutoLoadImage(ac))
            Mobile01UiTools.setImage(ac, holder.icon, imglink, R.drawable.mobile01_image, 88, 64);
        Mobile01UiTools.setText(holder.popularTitle, item.getTitle());
        initTime(item.getEventTime());
        holder.click.setOnClickListener(new OnClick(item));
    }

    public String getFirstPhoto(Photos photos) {
        // Returns null when image loading is off or the photo list is absent or empty; otherwise
        // it returns the first entry.
        if (!KeepParamTools.isAutoLoadImage(ac) || photos == null || UtilTools.isEmpty(photos.getItems()))
            return null;
        return photos.getItems().get(0);
    }

    private void initTime(EventTime mTime) {
        // Both labels are reset and hidden first because a recycled holder still shows the
        // previous event's values. An event with no times, or with a start or end of zero or
        // below, keeps them hidden.
        holder.eventTime.setText("");
        holder.eventTime.setVisibility(View.GONE);
        holder.eventAlert.setText("");
        holder.eventAlert.setVisibility(View.GONE);
        if (ac == null || mTime == null)
            return;
        long start_date = mTime.getStartDate();
        long end_date = mTime.getEndDate();
        if (start_date <= 0 || end_date <= 0)
            return;
        long today_date = System.currentTimeMillis();
        // whole days elapsed since the event end (negative while it is still running)
        long checkDate = (today_date - end_date * 1000L) / 86400000;
        // An end two days ahead gives -2 and the green ending badge, and an end twelve hours past
        // truncates to 0 and still gets it. An end thirty hours past gives 1 and the red ended
        // badge. An end ten days ahead gives -10 and no badge.
        if (checkDate >= -3 && checkDate <= 0) {
            holder.eventAlert.setVisibility(View.VISIBLE);
            holder.eventAlert.setText(R.string.event_end);
            holder.eventAlert.setBackgroundResource(R.color.new_green_color);
        } else if (checkDate > 0) {
            holder.eventAlert.setVisibility(View.VISIBLE);
            holder.eventAlert.setText(R.string.event_over);
            holder.eventAlert.setBackgroundResource(R.color.color_red2);
        }
        // Start and end are in seconds, so both are scaled to milliseconds. The label reads like
        // 03/05~03/12 and is shown even when no badge is.
        String times = sdf.format(new Date(start_date * 1000L)) + "~" + sdf.format(new Date(end_date * 1000L));
        holder.eventTime.setText(times);
        holder.eventTime.setVisibility(View.VISIBLE);
    }

    private class OnClick implements View.OnClickListener {

        private Event item;

        public OnClick(Event item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Events without a category do nothing on click.
            if (ac == null || item == null || item.getCategory() == null)
                return;
            Category cat = item.getCategory();
            Intent intent = new Intent(ac, TopicDetailActivity.class);
            if (cat != null && "forum".equals(cat.getType())) {
                intent.putExtra("fid", String.valueOf(cat.getId()));
            }
            // The empty check comes first because isDigitsOnly accepts an empty string, which
            // Long.parseLong would reject. Ids that are not numeric are left out of the intent.
            if (!TextUtils.isEmpty(item.getId()) && TextUtils.isDigitsOnly(item.getId()))
                intent.putExtra("tid", Long.parseLong(item.getId()));
            if (!TextUtils.isEmpty(item.getTitle()))
                intent.putExtra("title", item.getTitle());

            ac.startActivity(intent);
        }

    }

}
