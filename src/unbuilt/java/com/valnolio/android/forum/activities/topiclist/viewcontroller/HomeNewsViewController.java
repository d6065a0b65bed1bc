/*
 * Fills the news row once per controller. It titles the holder, shows the topic items in a
 * horizontal RecyclerView through HomeNewsAdapter, and makes the "show all" subtitle open the
 * news_list package's NewsListActivity. Every call after the first successful fill returns early.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.news_list.NewsListActivity;
import com.valnolio.android.forum.activities.topiclist.adapter.HomeNewsAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeNewsViewController {

  private final Activity activity;
  private final HomeRecyclerViewViewHolder holder;
  private boolean done = false;

  public HomeNewsViewController(final Activity activity, final HomeRecyclerViewViewHolder holder) {
    this.activity = activity;
    this.holder = holder;
  }

  public void fillData(final ArrayList<TopicItem> items) {

    if (activity == null || holder == null) {
      return;
    }

    if (UtilTools.isEmpty(items)) {
      return;
    }

    // The first non-empty list wins; data passed later is dropped until a new controller is made.
    if (done) {
      return;
    }

    done = true;
    Mobile01UiTools.setText(holder.title, R.string.home_menu_news, true);
    Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
    // The listener takes no arguments, so the news list opens with no category or filter extra.
    holder.subtitle.setOnClickListener(new OnClick());

    addChild(items);

  }

  private void addChild(final ArrayList<TopicItem> topicItems) {

    final M01LinearLayoutManager linearLayoutManager = new M01LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

    holder.container.setLayoutManager(linearLayoutManager);
    holder.container.setAdapter(new HomeNewsAdapter(activity, holder.container, topicItems));

  }

  private class OnClick implements View.OnClickListener {

    @Override
    public void onClick(final View view) {

      if (activity == null) {
        return;
      }

      // This is the NewsListActivity from the news_list package, a different class from the
      // topiclist one that the headline row opens.
      final Intent intent = new Intent(activity, NewsListActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      activity.startActivity(intent);

    }

  }

}
