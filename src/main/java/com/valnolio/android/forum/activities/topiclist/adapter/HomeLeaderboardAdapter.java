/*
 * Shows a list of leaderboard members, each as a circular profile picture and a username, and
 * opens the member screen for the tapped entry. The constructor picks the title color once from
 * the night setting, and each view holder applies that color and a reduced font size when it is
 * created. Neither follows a later setting change until a new adapter is built. Binding fills the
 * holder from the list entry at its position and attaches a fresh click listener that carries that
 * entry.
 */
package com.valnolio.android.forum.activities.topiclist.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeLeaderboardAdapter extends RecyclerView.Adapter<HomeLeaderboardAdapter.LeaderboardViewHolder> {

    private final Activity ac;
    private final ArrayList<LeaderboardItem> items;
    private final int titleColor;

    public HomeLeaderboardAdapter(Activity ac, ArrayList<LeaderboardItem> items) {
        this.ac = ac;
        this.items = items;

        if (KeepParamTools.isNight(ac)) {
            this.titleColor = ContextCompat.getColor(ac,R.color.mockup_light_font_title);
        } else {
            this.titleColor = ContextCompat.getColor(ac,R.color.mockup_black_font_title);
        }
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(LeaderboardViewHolder holder, int position) {
        // A position at or past the list size leaves the holder as it was, including its earlier
        // title, image and listener.
        if (items != null && items.size() > position) {
            LeaderboardItem item = items.get(position);
            String profile_image = item.getProfileImage();
            Mobile01UiTools.setText(holder.title, item.getUsername());
            Mobile01UiTools.setCircleImage(ac, holder.icon,profile_image,R.drawable.profile_icon,54);
            // A new listener per bind replaces the one left on a recycled holder, so a tap always
            // refers to the entry now shown.
            HomeLeaderboardAdapter.OnClick click = new HomeLeaderboardAdapter.OnClick(item);
            holder.click.setOnClickListener(click);
        }
    }

    @Override
    public HomeLeaderboardAdapter.LeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ac).inflate(R.layout.home_leaderboard_item, parent, false);
        HomeLeaderboardAdapter.LeaderboardViewHolder holder = new HomeLeaderboardAdapter.LeaderboardViewHolder(v);
        return holder;
    }

    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout click;
        public ImageView icon;
        public TextView title;

        public LeaderboardViewHolder(View v) {
            super(v);
            click = (LinearLayout) v.findViewById(R.id.click);
            icon = (ImageView) v.findViewById(R.id.icon);
            title = (TextView) v.findViewById(R.id.title);
            // Set once per holder rather than on bind, four units below the configured size; for
            // example a font value of 18 gives 14.
            title.setTextSize(KeepParamTools.font(ac) - 4);
            title.setTextColor(titleColor);
        }
    }

    private class OnClick implements View.OnClickListener {

        private final LeaderboardItem item;

        public OnClick(LeaderboardItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (ac != null && item != null) {
                // The target activity is named by string and the entry id travels as the uid
                // extra; FLAG_ACTIVITY_CLEAR_TOP brings an instance already in the task to the
                // front and closes the activities above it.
                Intent i = new Intent().setClassName(ac, "com.valnolio.android.forum.activities.member.MemberActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("uid", item.getId());
                ac.startActivity(i);
            }
        }

    }

}
