/*
 * Builds a recycler-view row with a title and a subtitle, each paired with an icon. newInstance
 * picks the light or night layout from the stored preference, inflates it without attaching it to
 * the parent, and returns null when there is no activity. The constructor then looks up the four
 * views and sizes both text views.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class MoreViewHolder extends RecyclerView.ViewHolder {
    public ImageView titleIcon, subtitleIcon;
    public TextView title, subtitle;

    public static MoreViewHolder newInstance(Activity ac, ViewGroup viewGroup) {
        if (ac == null) {
            return null;
        }
        int layout = R.layout.light_title_list_item;
        if (KeepParamTools.isNight(ac)) {
            layout = R.layout.black_title_list_item;
        }
        View v = LayoutInflater.from(ac).inflate(layout, viewGroup, false);
        return new MoreViewHolder(ac, v);
    }

    public MoreViewHolder(Activity ac, View l) {
        super(l);
        titleIcon = l.findViewById(R.id.title_icon);
        subtitleIcon = l.findViewById(R.id.subtitle_icon);
        title = l.findViewById(R.id.title);
        subtitle = l.findViewById(R.id.subtitle);
        // Both lines use the stored font size minus two, so a setting of 18 gives text of size 16.
        int font = KeepParamTools.font(ac) - 2;
        title.setTextSize(font);
        subtitle.setTextSize(font);
    }
}
