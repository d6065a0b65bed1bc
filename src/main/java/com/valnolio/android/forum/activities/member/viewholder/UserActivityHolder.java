/*
 * Holds the views of one user-activity row in a RecyclerView list. newInstance inflates the dark
 * or light row layout according to the night setting. The constructor then finds the clickable
 * container, the cover image and three text views, and scales their text from the stored font
 * size.
 */
package com.valnolio.android.forum.activities.member.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class UserActivityHolder extends RecyclerView.ViewHolder {
    public LinearLayout click;
    public ImageView cover;
    public TextView title;
    public TextView eventTime;
    public TextView status;

    /**
     * Returns null when ac is null, so callers must check before binding. The row is inflated with
     * attachToRoot false because the RecyclerView attaches it itself.
     */
    public static UserActivityHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(ac);
        View view;

        if (KeepParamTools.isNight(ac)) {
            view = inflater.inflate(R.layout.black_user_activity_item, parent, false);
        } else {
            view = inflater.inflate(R.layout.light_user_activity_item, parent, false);
        }

        return new UserActivityHolder(ac, view);
    }

    public UserActivityHolder(Activity ac, View view) {
        super(view);

        // With a null activity or view, every field stays null.
        if (ac == null || view == null) {
            return;
        }

        click = (LinearLayout) view.findViewById(R.id.click);
        cover = (ImageView) view.findViewById(R.id.cover);
        title = (TextView) view.findViewById(R.id.title);
        eventTime = (TextView) view.findViewById(R.id.event_time);
        status = (TextView) view.findViewById(R.id.status);

        // The title gets the font minus 1 and the time and status get the font minus 3; a font of
        // 16 gives 15 and 13 (sp, as setTextSize takes sp).
        int font = KeepParamTools.font(ac);
        title.setTextSize(font - 1);
        eventTime.setTextSize(font - 3);
        status.setTextSize(font - 3);
    }
}
