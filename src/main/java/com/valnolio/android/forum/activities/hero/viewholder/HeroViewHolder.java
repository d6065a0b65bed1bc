/*
 * Builds a RecyclerView row for a topic entry: a clickable container, an icon, and title, time and
 * user labels. The static factory picks the dark or light topic layout from the night setting and
 * inflates it without attaching it to the parent. The constructor then looks up the views and
 * scales the text from the stored font size.
 */
package com.valnolio.android.forum.activities.hero.viewholder;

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

public class HeroViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout click = null;
    public ImageView icon = null;
    public TextView title = null;
    public TextView time = null;
    public TextView user = null;

    public static HeroViewHolder newInstance(Activity ac, ViewGroup viewGroup){
        if(ac == null)
            return null;

        int rawViewID = R.layout.light_topic_item;
        if(KeepParamTools.isNight(ac))
            rawViewID = R.layout.black_topic_item;

        LayoutInflater inflater = LayoutInflater.from(ac);
        // Passing false lets the parent supply layout params, while adding the row to the list is
        // left to the RecyclerView.
        View rawView = inflater.inflate(rawViewID, viewGroup, false);

        return new HeroViewHolder(ac, rawView);
    }

    public HeroViewHolder(Activity ac, View rawView) {
        super(rawView);

        click = rawView.findViewById(R.id.click);
        icon = rawView.findViewById(R.id.icon);
        title = rawView.findViewById(R.id.title);//主題
        time = rawView.findViewById(R.id.time);//時間
        user = rawView.findViewById(R.id.user);//使用者

        // The title is two smaller than the stored size and the time and user labels are four
        // smaller, so a stored 18 gives 16 and 14.
        int font = KeepParamTools.font(ac);
        title.setTextSize(font - 2);
        time.setTextSize(font - 4);
        user.setTextSize(font - 4);
    }

}
