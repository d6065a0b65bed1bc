/*
 * Shows the first two home news items side by side as image cards, each with a title and a
 * category label, plus a "show all" link. fillData needs at least two items; it fills card one
 * from index 0 and card two from index 1 through the per-card overload, then marks the section
 * done. Each card's text container stays hidden until Glide reports its image as loaded or failed,
 * through one listener that both cards share. Tapping an image opens the topic through a
 * PopularTopicsTopicsItem copy, and the subtitle opens HeadlinesActivity with the whole list.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.headlines.HeadlinesActivity;
import com.valnolio.android.forum.activities.topiclist.click.ContentClick;
import com.valnolio.android.forum.activities.topiclist.click.ContentLongClick;
import com.valnolio.android.forum.activities.topiclist.viewholder.HeadlineDualViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeHeadlineDualViewController {

  private final Activity activity;
  private final HeadlineDualViewHolder holder;
  /**
   * Whichever card's image finishes first reveals both containers. Returning false lets Glide go
   * on with its usual handling of the image or the failure.
   */
  private final RequestListener listener;
  private boolean done = false;

  public HomeHeadlineDualViewController(final Activity activity, final HeadlineDualViewHolder holder) {
    this.activity = activity;
    this.holder = holder;

    listener = new RequestListener() {
      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.container1.setVisibility(View.VISIBLE);
        holder.container2.setVisibility(View.VISIBLE);
        return false;
      }

      @Override
      public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.container1.setVisibility(View.VISIBLE);
        holder.container2.setVisibility(View.VISIBLE);
        return false;
      }
    };

  }

  public void fillData(final ArrayList<TopicItem> items) {

    if (activity == null || holder == null) {
      return;
    }

    // With fewer than two items the section is left untouched. Items past the second are not
    // drawn, but they still go to the show-all screen.
    if (UtilTools.getSize(items, 0) < 2) {
      return;
    }

    if (done) {
      return;
    }

    done = true;
    Mobile01UiTools.setText(holder.title, R.string.home_menu_home_news, true);
    Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
    holder.subtitle.setOnClickListener(new OnClick(items));

    TopicItem item;

    item = items.get(0);
    fillData(item, holder.container1, holder.title1, holder.category1, holder.image1);

    item = items.get(1);
    fillData(item, holder.container2, holder.title2, holder.category2, holder.image2);

  }

  /**
   * categoryText may be null; then only the title and image are filled.
   */
  public void fillData(final TopicItem item, LinearLayout container, TextView title, TextView categoryText, ImageView image) {

    if (activity == null || item == null) {
      return;
    }

    Mobile01UiTools.setText(title, item.getTitle(), true);

    Category category = item.getCategory();

    if (categoryText != null) {
      Mobile01UiTools.setText(categoryText, category.getName(), false);
    }

    // The container stays hidden until the shared listener fires, so the text overlay does not
    // show before the image.
    container.setVisibility(View.GONE);

    int width = BasicTools.getForDPISize(activity, 432);
    int height = BasicTools.getForDPISize(activity, 312);
    // Glide decodes at the size BasicTools.getForDPISize gives for 432 by 312 and centre-crops
    // into it. This is the decoded bitmap size; initImageSize sets the view size.
    RequestOptions options = new RequestOptions().override(width, height).centerCrop();

    if (!TextUtils.isEmpty(item.getCover())) {
      Glide.with(activity).load(item.getCover()).apply(options).listener(listener).into(image);
    }
    else {
      // An item without a cover falls back to the bundled headlines drawable, so the listener
      // still fires and the container still appears.
      Glide.with(activity).load(R.drawable.headlines).apply(options).listener(listener).into(image);
    }

    initImageSize(container, image);

    image.setOnClickListener(new ContentClick(activity, getTopicItem(item), false));
    image.setOnLongClickListener(new ContentLongClick(activity, getTopicItem(item)));
  }

  private void initImageSize(LinearLayout container, ImageView image) {

    // The card takes the window's width and a height of 0.74 of it; for example, width 1080 gives
    // height 799 and a text container 266 tall.
    int width = width(image);
    int height = Float.valueOf(width * 0.74F).intValue();

    image.getLayoutParams().width = width;
    image.getLayoutParams().height = height;

    container.getLayoutParams().width = width;
    container.getLayoutParams().height = height / 3;

  }

  /**
   * Prefers the decor view's measured width, then the image's own, then 0. A view that has not yet
   * been measured reports 0.
   */
  private int width(ImageView image) {
    if (activity != null && activity.getWindow() != null) {
      return activity.getWindow().getDecorView().getMeasuredWidth();
    }
    else if (image != null) {
      return image.getMeasuredWidth();
    }
    return 0;
  }

  /**
   * Builds a fresh click model each time. The title is always copied; the id and category are
   * copied only when the item has a topic, so an item without one yields a model with no id.
   */
  private PopularTopicsTopicsItem getTopicItem(final TopicItem item) {
    final PopularTopicsTopicsItem popularTopicsTopicsItem = new PopularTopicsTopicsItem();
    popularTopicsTopicsItem.setTitle(item.getTitle());
    if (item.getTopic() != null) {
      popularTopicsTopicsItem.setId(String.valueOf(item.getTopic().getId()));
      popularTopicsTopicsItem.setCategory(item.getTopic().getCategory());
    }
    return popularTopicsTopicsItem;
  }

  private class OnClick implements View.OnClickListener {

    private final ArrayList<TopicItem> items;

    public OnClick(final ArrayList<TopicItem> items) {
      this.items = items;
    }

    @Override
    public void onClick(final View view) {

      if (activity == null) {
        return;
      }

      final Intent intent = new Intent(activity, HeadlinesActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // The whole list goes along, not just the two items shown.
      intent.putExtra("headlines", items);

      activity.startActivity(intent);

    }

  }

}
