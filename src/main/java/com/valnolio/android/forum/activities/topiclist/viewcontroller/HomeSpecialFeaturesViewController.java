/*
 * Fills one home-screen section with a horizontal list of special features, once per controller.
 * fillData checks its inputs, sets the section title and a "show all" subtitle, then hands the
 * items to HomeSpecialFeaturesAdapter on the holder's RecyclerView. Tapping the subtitle opens
 * SpecialEventGroupActivity. The done flag is the only state, and after the first successful fill
 * every further call returns without touching the views.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.special_event.SpecialEventGroupActivity;
import com.valnolio.android.forum.activities.topiclist.adapter.HomeSpecialFeaturesAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeSpecialFeaturesViewController {

  private final Activity activity;
  private final HomeRecyclerViewViewHolder holder;
  /**
   * Set only after every guard in fillData has passed, so a call with no items leaves the section
   * free to be filled by a later call.
   */
  private boolean done = false;

  public HomeSpecialFeaturesViewController(final Activity activity, final HomeRecyclerViewViewHolder holder) {
    this.activity = activity;
    this.holder = holder;
  }

  public void fillData(final ArrayList<SpecialFeature> items) {

    if (activity == null || holder == null) {
      return;
    }

    if (UtilTools.isEmpty(items)) {
      return;
    }

    // Later calls are ignored even when they carry different items, so redrawing the section takes
    // a new controller.
    if (done) {
      return;
    }

    done = true;
    Mobile01UiTools.setText(holder.title, R.string.section_special, true);
    Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
    holder.subtitle.setOnClickListener(new OnClick());

    addChild(items);

  }

  private void addChild(final ArrayList<SpecialFeature> items) {

    final M01LinearLayoutManager linearLayoutManager = new M01LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

    holder.container.setLayoutManager(linearLayoutManager);
    holder.container.setAdapter(new HomeSpecialFeaturesAdapter(activity, holder.container, items));

  }

  private class OnClick implements View.OnClickListener {

    @Override
    public void onClick(final View view) {

      if (activity == null) {
        return;
      }

      final Intent intent = new Intent(activity, SpecialEventGroupActivity.class);
      // CLEAR_TOP reuses a SpecialEventGroupActivity already in this task and finishes the
      // activities above it, instead of stacking a second copy.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      activity.startActivity(intent);

    }

  }

}
