/*
 * Binds one UserActivity onto a UserActivityHolder: title and attend status as text, the cover
 * loaded by Glide, an event date range, and a click that opens the item's URL through LinkTools. A
 * controller is tied to one holder. Each fillData call for a new item replaces every bound value,
 * including the visibility of the time view and the click listener.
 */
package com.valnolio.android.forum.activities.member.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.viewholder.UserActivityHolder;
import com.valnolio.android.forum.bean.EventTime;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.firebase.LinkTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserActivityController {
    private final Activity ac;
    private final UserActivityHolder holder;
    private final SimpleDateFormat sdf;

    public UserActivityController(Activity ac, UserActivityHolder holder) {
        this.ac = ac;
        this.holder = holder;
        // One formatter per controller, giving a two-digit month and a two-digit day separated by
        // a slash, in the Taiwan locale.
        sdf = new SimpleDateFormat("MM/dd", Locale.TAIWAN);
    }

    public void fillData(UserActivity item) {
        if (ac == null || holder == null || item == null) {
            return;
        }

        Mobile01UiTools.setText(holder.title, item.getTitle());
        Mobile01UiTools.setText(holder.status, item.getAttendStatusTitle());

        String img = item.getCover();

       // The cover is first center-cropped to the view and then given 20 px rounded corners.
       // Reversing the order would round the uncropped bitmap.
       Glide.with(holder.cover.getContext()).load(img)
                .transform(new CenterCrop(), new RoundedCorners(20))
                .into(holder.cover);

        // When the event time is null the eventTime view is hidden.
        initTime(item.getEventTime());
        holder.click.setOnClickListener(new OnClick(item));
    }

    private void initTime(EventTime time) {
        if (ac == null || time == null) {
            holder.eventTime.setVisibility(View.GONE);
            return;
        }

        // Start and end are stored in seconds. Multiplying by 1000L turns them into milliseconds
        // for Date using long arithmetic. The two formatted strings fill the placeholders of
        // user_activity_event_time_title.
        Object[] arr = {sdf.format(new Date(time.getStartDate() * 1000L)), sdf.format(new Date(time.getEndDate() * 1000L))};
        String title = ac.getString(R.string.user_activity_event_time_title, arr);

        holder.eventTime.setText(title);
        holder.eventTime.setVisibility(View.VISIBLE);
    }

    private class OnClick implements View.OnClickListener {
        private final UserActivity item;

        public OnClick(UserActivity item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || item == null) {
                return;
            }

            // Link failures are only printed, so an unusable URL leaves the row inert instead of
            // crashing.
            try {
                LinkTools.link(ac, item.getUrl());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
