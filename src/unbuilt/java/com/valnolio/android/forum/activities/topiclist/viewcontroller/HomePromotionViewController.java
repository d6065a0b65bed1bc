/*
 * Fills the promotions row once per controller. It titles the holder, lists the promotion items
 * horizontally through HomePromotionAdapter, and makes the "show all" subtitle open
 * PromotionsActivity. The done flag is set only after the activity, holder and list checks pass,
 * so an empty first call does not block a later fill.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.promotion.PromotionsActivity;
import com.valnolio.android.forum.activities.topiclist.adapter.HomePromotionAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomePromotionViewController {

  private final Activity activity;
  private final HomeRecyclerViewViewHolder holder;
  /**
   * Once true, fillData ignores every further call, including calls with new promotions.
   */
  private boolean done = false;

  public HomePromotionViewController(final Activity activity, final HomeRecyclerViewViewHolder holder) {
    this.activity = activity;
    this.holder = holder;
  }

  public void fillData(final ArrayList<PromotionItem> items) {

    if (activity == null || holder == null) {
      return;
    }

    if (UtilTools.isEmpty(items)) {
      return;
    }

    if (done) {
      return;
    }

    done = true;
    Mobile01UiTools.setText(holder.title, R.string.home_menu_promotions, true);
    Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
    holder.subtitle.setOnClickListener(new OnClick());

    addChild(items);

  }

  private void addChild(final ArrayList<PromotionItem> items) {

    final M01LinearLayoutManager linearLayoutManager = new M01LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

    holder.container.setLayoutManager(linearLayoutManager);
    holder.container.setAdapter(new HomePromotionAdapter(activity, holder.container, items));

  }

  private class OnClick implements View.OnClickListener {

    @Override
    public void onClick(final View view) {

      if (activity == null) {
        return;
      }

      // Any exception from building or starting the intent is printed and swallowed, so a failed
      // launch leaves the user on the home screen with no message.
      try {

        final Intent intent = new Intent(activity, PromotionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

      }
      catch (final Exception e) {
        e.printStackTrace();
      }

    }

  }

}
