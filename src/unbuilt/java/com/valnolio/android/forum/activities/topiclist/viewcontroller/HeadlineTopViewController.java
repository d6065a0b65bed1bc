/*
 * Renders a single headline card with a title, a category, a cover image scaled to the window
 * width, and a text overlay on the image. fillData runs once per controller. It hides the overlay,
 * asks Glide for the cover or a bundled fallback, then sizes the image and overlay and sets click
 * and long-click handlers that open the linked topic. The listener makes the overlay visible again
 * when the load ends, whether it succeeded or failed.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.click.ContentClick;
import com.valnolio.android.forum.activities.topiclist.click.ContentLongClick;
import com.valnolio.android.forum.activities.topiclist.viewholder.HeadlineTopViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * HeadlineTop
 *
 */
public class HeadlineTopViewController {
    private final Activity ac; // activity
    private final HeadlineTopViewHolder holder; // view holder
    /**
     * Flipped by the first fillData call that passes the checks; after that, fillData returns
     * immediately.
     */
    private boolean done = false; // 是否已經做過顯示

    /**
     * Constructor.
     * @param a Activity
     * @param h HeadlineTopViewHolder
     */
    public HeadlineTopViewController(final Activity a, final HeadlineTopViewHolder h) {
        // fields
        ac = a;
        this.holder = h;
    }

    /**
     * Fill data.
     * @param obj PopularTopicsHeadlineItem
     */
    public void fillData(final PopularTopicsHeadlineItem obj) {
        // 防呆
        if (ac == null || holder == null || obj == null || done) {
            // Null input returns before done is set, so a later valid call can still fill the
            // card.
            return;
        }

        // 已經做過
        done = true;

        // title
        String title = obj.getTitle();
        Mobile01UiTools.setText(holder.title, title, true);

        // category
        Category category = obj.getCategory();
        if (category != null) {
            // Skipped when the item has no category, leaving that view's existing text in place.
            Mobile01UiTools.setText(holder.category, category.getName(), false);
        }

        // 圖片載入前先隱藏文字區
        holder.container.setVisibility(View.GONE);

        // 先設定檯面大小
        int w = BasicTools.getForDPISize(ac, 432);
        int h = BasicTools.getForDPISize(ac, 312);

        // image with listener
        RequestOptions options = new RequestOptions().override(w, h).centerCrop();
        // A null or empty cover loads R.drawable.headlines instead, which still triggers the
        // listener that restores the overlay.
        if (!TextUtils.isEmpty(obj.getCover())) {
            Glide.with(ac)
                    .load(obj.getCover())
                    .apply(options)
                    .listener(listener)
                    .into(holder.image);

        } else {
            Glide.with(ac)
                    .load(R.drawable.headlines)
                    .apply(options)
                    .listener(listener)
                    .into(holder.image);
        }

        // init view
        initImageSize();

        // listener
        ContentClick click = new ContentClick(ac, getTopicItem(obj), false);
        // Each handler receives a separately built bean from its own getTopicItem call.
        holder.image.setOnClickListener(click);
        ContentLongClick longClick = new ContentLongClick(ac, getTopicItem(obj));
        holder.image.setOnLongClickListener(longClick);
    }


    /**
     * Listener.
     *
     */
    private RequestListener listener = new RequestListener() {
        @Override
        public boolean onLoadFailed(final GlideException e, final Object model, final Target target, final boolean isFirstResource) {

            // Restoring the overlay on failure keeps the title visible without a cover. holder is
            // read at callback time, after the constructor has set it.
            holder.container.setVisibility(View.VISIBLE);

            // false: 表示Glide 會繼續幫忙把光張放到imageView上
            // true: 表示Glide 不會管來張的事了
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

            holder.container.setVisibility(View.VISIBLE);

            // false: 表示Glide 會繼續幫忙把光張放到imageView上
            // true: 表示Glide 不會管來張的事了
            return false;
        }
    };


    /**
     * Init image size.
     */
    private void initImageSize() {

        int width = width();
        // For a 720 px width: 720 × 0.74 = 532.8, truncated to 532, and the overlay height is 532
        // / 3 = 177.
        int height = Float.valueOf(width * 0.74f).intValue();
        holder.image.getLayoutParams().width = width;
        holder.image.getLayoutParams().height = height;

        holder.container.getLayoutParams().width = width;
        holder.container.getLayoutParams().height = height / 3;
    }


    /**
     * Get view width.
     * @return int
     */
    private int width() {

        int width = 0;

        if (ac != null && ac.getWindow() != null) {
            // Uses the decor view's measured width when a window exists, otherwise the image
            // view's measured width. Both are 0 until measured.
            width = ac.getWindow().getDecorView().getMeasuredWidth();

        } else if (holder.image != null) {
            width = holder.image.getMeasuredWidth();
        }

        return width;
    }


    /**
     * Get topic item bean. 用於點擊移動到文章, 只需要設定 id & category
     * @param obj PopularTopicsHeadlineItem
     * @return PopularTopicsTopicsItem
     */
    private PopularTopicsTopicsItem getTopicItem(final PopularTopicsHeadlineItem obj) {
        PopularTopicsTopicsItem bean = new PopularTopicsTopicsItem();
        bean.setTitle(obj.getTitle());

        // 特別處理
        if (obj.getTopic() != null) {
            // The bean gets the topic's id converted with String.valueOf and the topic's category;
            // without a topic, only the title is set.
            bean.setId(String.valueOf(obj.getTopic().getId()));
            bean.setCategory(obj.getTopic().getCategory());
        }

        return bean;
    }

}
