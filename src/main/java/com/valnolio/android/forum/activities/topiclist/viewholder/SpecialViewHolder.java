/*
 * Holds a highlighted row with a cover image, a title and a live label inside a clickable frame.
 * Unlike the list rows, it inflates one layout regardless of night mode. newInstance returns null
 * without an activity.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class SpecialViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout click;
    public ImageView cover;
    public TextView title, live;

    public static SpecialViewHolder newInstance(Activity ac, ViewGroup viewGroup) {
        if (ac == null) {
            return null;
        }
        View v = LayoutInflater.from(ac).inflate(R.layout.home_top_special_item, viewGroup, false);
        return new SpecialViewHolder(ac, v);
    }

    public SpecialViewHolder(Activity ac, View l) {
        super(l);
        click = l.findViewById(R.id.click);
        cover = l.findViewById(R.id.cover);
        live = l.findViewById(R.id.live);
        title = l.findViewById(R.id.title);
        // The title is drawn two units larger than the stored font size and with synthetic bold,
        // so a setting of 16 gives 18.
        title.setTextSize(KeepParamTools.font(ac) + 2);
        title.getPaint().setFakeBoldText(true);
    }
}
