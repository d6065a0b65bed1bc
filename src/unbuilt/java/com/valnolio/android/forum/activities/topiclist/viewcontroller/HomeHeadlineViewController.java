/*
 * Fills one category's headline row once per controller. It titles the holder with the category
 * name, shows the category's topics in a horizontal RecyclerView through HomeHeadlineAdapter, and
 * makes the "show all" subtitle open ListingActivity for that category. The title and the click
 * listener both take the Category from the same CategoryHeadline.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.topiclist.adapter.HomeHeadlineAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.CategoryHeadline;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeHeadlineViewController {

  private final Activity activity;
  private final HomeRecyclerViewViewHolder holder;
  /**
   * Set on the first non-null headline; later calls keep the first category's row.
   */
  private boolean done = false;

  public HomeHeadlineViewController(final Activity activity, final HomeRecyclerViewViewHolder holder) {
    this.activity = activity;
    this.holder = holder;
  }

  public void fillData(final CategoryHeadline categoryHeadline) {

    if (activity == null || holder == null) {
      return;
    }

    // Only null is rejected here. An empty item list still passes, marks the section done and gets
    // an adapter with no items.
    if (categoryHeadline == null || categoryHeadline.getItems() == null) {
      return;
    }

    if (done) {
      return;
    }

    done = true;

    final Category category = categoryHeadline.getCategory();
    final ArrayList<TopicItem> items = categoryHeadline.getItems();

    // The header text is the category's own name rather than a fixed string resource, so each
    // category row is labelled differently.
    Mobile01UiTools.setText(holder.title, category.getName(), true);
    Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);

    holder.subtitle.setOnClickListener(new OnClick(category));

    addChild(items);

  }

  private void addChild(final ArrayList<TopicItem> items) {

    final M01LinearLayoutManager linearLayoutManager = new M01LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

    holder.container.setLayoutManager(linearLayoutManager);
    holder.container.setAdapter(new HomeHeadlineAdapter(activity, holder.container, items));

  }

  private class OnClick implements View.OnClickListener {

    private final Category category;

    public OnClick(final Category category) {
      this.category = category;
    }

    @Override
    public void onClick(final View view) {

      if (activity == null || category == null) {
        return;
      }

      final Intent intent = new Intent(activity, ListingActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // Whatever getId returns is passed under the "cid" key, which ties the listing to the
      // category shown in the header.
      intent.putExtra("cid", category.getId());

      activity.startActivity(intent);

    }

  }

}
