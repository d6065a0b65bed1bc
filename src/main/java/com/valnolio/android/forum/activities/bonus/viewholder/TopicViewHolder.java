/*
 * Row holder for a topic list. newInstance inflates the topic_item layout, and the constructor
 * binds the row's views and sizes three of its text views from the user's font setting.
 */
package com.valnolio.android.forum.activities.bonus.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;

public class TopicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.click) public ConstraintLayout click;
    @BindView(R.id.icon) public ImageView icon;
    @BindView(R.id.title) public M01TextView title;
    @BindView(R.id.time) public M01TextView time;
    @BindView(R.id.user) public M01TextView user;

    /**
     * Returns null when no activity is given; attachToRoot is false because the RecyclerView adds
     * the row itself.
     */
    public static TopicViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(R.layout.topic_item, parent, false);
        return new TopicViewHolder(ac, view);
    }

    public TopicViewHolder(Activity ac, View itemView) {
        super(itemView);
        // Binding must come before the size calls, since the view fields are null until then.
        ButterKnife.bind(this, itemView);
        // Sizes step down from the stored font: with font 16, title gets 14 and time and user get
        // 12. The click area and icon are not resized.
        int font = KeepParamTools.font(ac);
        title.setTextSize(font - 2);
        time.setTextSize(font - 4);
        user.setTextSize(font - 4);
    }
}
