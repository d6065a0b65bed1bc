/*
 * Shows the top carousel once per controller. It hides the holder's title and subtitle and fills
 * its RecyclerView with HomeHeaderAdapter in a horizontal layout that snaps one page at a time.
 * The isAutoPlay flag passes straight through to the adapter.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.valnolio.android.forum.activities.topiclist.adapter.HomeHeaderAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;

import java.util.ArrayList;

public class HomeHeaderViewController {

  private final Activity activity;
  private final HomeRecyclerViewViewHolder holder;
  private boolean done = false;

  public HomeHeaderViewController(final Activity activity, final HomeRecyclerViewViewHolder holder) {
    this.activity = activity;
    this.holder = holder;
  }

  public void fillData(final boolean isAutoPlay, final ArrayList<TopicItem> topicItems) {

    if (activity == null || holder == null) {
      return;
    }

    if (UtilTools.isEmpty(topicItems)) {
      return;
    }

    if (done) {
      return;
    }

    done = true;
    // The carousel has no header row, unlike the other sections in this package that use the same
    // holder type.
    holder.title.setVisibility(View.GONE);
    holder.subtitle.setVisibility(View.GONE);

    addChild(isAutoPlay, topicItems);

  }

  private void addChild(final boolean isAutoPlay, final ArrayList<TopicItem> topicItems) {

    final M01LinearLayoutManager linearLayoutManager = new M01LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

    holder.container.setLayoutManager(linearLayoutManager);
    holder.container.setAdapter(new HomeHeaderAdapter(activity, holder.container, isAutoPlay, topicItems));
    // A SnapHelper will not attach to a RecyclerView that already has a fling listener. Any
    // earlier listener, such as one left by a previous PagerSnapHelper on a reused holder, is
    // therefore cleared first.
    holder.container.setOnFlingListener(null);
    new PagerSnapHelper().attachToRecyclerView(holder.container);

  }

}
