/*
 * Builds the headline section once per controller. It titles the holder, lays the headline items
 * out in a horizontal RecyclerView through HeadlineAdapter, and makes the "show all" subtitle open
 * NewsListActivity. The category id given to fillData goes into the click listener and from there
 * into the intent. A done flag turns every call after the first successful one into a no-op.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.NewsListActivity;
import com.valnolio.android.forum.activities.topiclist.adapter.HeadlineAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HeadlineViewController {

  private final Activity activity;
  private final HomeRecyclerViewViewHolder holder;
  private boolean done = false;

  public HeadlineViewController(final Activity activity, final HomeRecyclerViewViewHolder holder) {
    this.activity = activity;
    this.holder = holder;
  }

  /**
   * cid may be null or empty; it is only stored here and is checked when the subtitle is tapped.
   */
  public void fillData(final String cid, final ArrayList<PopularTopicsHeadlineItem> items) {
    if (activity == null || holder == null) {
      return;
    }

    if (UtilTools.isEmpty(items)) {
      return;
    }

    if (done) {
      return;
    }

    // Flagged before any view work, but only after the activity, holder and item checks pass, so
    // an empty list does not use up the single fill.
    done = true;
    Mobile01UiTools.setText(holder.title, R.string.label_headline, true);
    Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
    holder.subtitle.setOnClickListener(new OnClick(cid));

    addChild(items);

  }

  private void addChild(final ArrayList<PopularTopicsHeadlineItem> items) {

    final M01LinearLayoutManager linearLayoutManager = new M01LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

    holder.container.setLayoutManager(linearLayoutManager);
    holder.container.setAdapter(new HeadlineAdapter(activity, holder.container, items));

  }

  private class OnClick implements View.OnClickListener {

    private final String cid;

    public OnClick(final String cid) {
      this.cid = cid;
    }

    @Override
    public void onClick(final View view) {

      if (activity == null) {
        return;
      }

      final Intent intent = new Intent(activity, NewsListActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      // Without a cid the listing opens with no "cid" extra at all rather than an empty one; for
      // example, cid "" adds nothing and cid "12" adds "cid" = "12".
      if (!TextUtils.isEmpty(cid)) {
        intent.putExtra("cid", cid);
      }

      activity.startActivity(intent);

    }

  }

}
