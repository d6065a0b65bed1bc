/*
 * Holds one reply row in a list. newInstance chooses the light or night reply layout, inflates it
 * unattached, and returns null when there is no activity. The constructor binds the cover, the
 * text fields and the clickable container, then applies text sizes and padding taken from the
 * stored preferences.
 */
package com.valnolio.android.forum.activities.topiclist.viewholder;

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

public class ReplyViewHolder extends RecyclerView.ViewHolder {
    public ImageView cover;
    public TextView username, title, summary, info, tag;
    public LinearLayout click;

    public static ReplyViewHolder newInstance(Activity ac, ViewGroup viewGroup) {
        if (ac == null) {
            return null;
        }
        int layout = R.layout.light_forum_reply_item;
        if (KeepParamTools.isNight(ac)) {
            layout = R.layout.black_forum_reply_item;
        }
        View v = LayoutInflater.from(ac).inflate(layout, viewGroup, false);
        return new ReplyViewHolder(ac, v);
    }

    public ReplyViewHolder(Activity ac, View l) {
        super(l);
        click = l.findViewById(R.id.click);
        cover = l.findViewById(R.id.cover);
        title = l.findViewById(R.id.title);
        summary = l.findViewById(R.id.summary);
        username = l.findViewById(R.id.username);
        info = l.findViewById(R.id.info);
        tag = l.findViewById(R.id.tag);
        int font = KeepParamTools.font(ac) - 2;
        // The size is the stored font minus two, capped at 16. With a setting of 20, the title and
        // summary get 16, the username and info 15, and the tag 12.
        font = (font > 16) ? 16 : font;
        int padding = KeepParamTools.tabletPadding(ac);
        // Side padding follows the tablet padding value, the top padding is a fixed 10 and the
        // bottom padding is zero.
        click.setPadding(padding, 10, padding, 0);
        title.setTextSize(font);
        summary.setTextSize(font);
        username.setTextSize(font - 1);
        info.setTextSize(font - 1);
        tag.setTextSize(font - 4);
    }
}
