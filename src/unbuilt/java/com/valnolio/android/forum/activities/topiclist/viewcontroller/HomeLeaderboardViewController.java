/*
 * Fills the leaderboard row on the home screen once per controller. It sets the title and a "show
 * all" subtitle, lists the items horizontally through HomeLeaderboardAdapter, and makes the
 * subtitle open LeaderboardActivity. The done flag is set only after the activity, holder and list
 * checks pass, and it keeps later calls from redrawing the row.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.leaderboard.LeaderboardActivity;
import com.valnolio.android.forum.activities.topiclist.adapter.HomeLeaderboardAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeLeaderboardViewController {

  private final Activity activity;
  private final HomeRecyclerViewViewHolder holder;
  private boolean done = false;

  public HomeLeaderboardViewController(final Activity activity, final HomeRecyclerViewViewHolder holder) {
    this.activity = activity;
    this.holder = holder;
  }

  public void fillData(final ArrayList<LeaderboardItem> items) {

    if (activity == null || holder == null) {
      return;
    }

    // An empty list returns before the done flag is set, so a later call with data can still fill
    // the row.
    if (UtilTools.isEmpty(items)) {
      return;
    }

    if (done) {
      return;
    }

    done = true;
    Mobile01UiTools.setText(holder.title, R.string.leaderboard_title, true);
    Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
    holder.subtitle.setOnClickListener(new OnClick());

    addChild(items);

  }

  private void addChild(final ArrayList<LeaderboardItem> items) {

    final M01LinearLayoutManager linearLayoutManager = new M01LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

    holder.container.setLayoutManager(linearLayoutManager);
    // Unlike the other home rows here, this adapter is built from the activity and items alone,
    // without the RecyclerView.
    holder.container.setAdapter(new HomeLeaderboardAdapter(activity, items));

  }

  private class OnClick implements View.OnClickListener {

    @Override
    public void onClick(final View view) {

      if (activity == null) {
        return;
      }

      final Intent intent = new Intent(activity, LeaderboardActivity.class);
      // CLEAR_TOP brings back a LeaderboardActivity already running in this task and closes the
      // activities above it, rather than opening another.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      activity.startActivity(intent);

    }

  }

}
