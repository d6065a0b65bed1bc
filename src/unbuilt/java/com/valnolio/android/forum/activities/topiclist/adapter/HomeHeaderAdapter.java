/*
 * Shows headline topic cards, each with a cover image, title, category name and a dot indicator of
 * its place among the first eight items; tapping a card opens TopicDetailActivity for its topic.
 * Card sizes come from the window width, measured once and cached by width(). In dual homepage
 * mode the first two cards use a different size from the rest. onCreateViewHolder picks a night or
 * light layout, HomeTopViewHolder applies font sizes, and onBindViewHolder sizes the views, loads
 * the cover through Glide and attaches an OnClick holding the bound item.
 */
package com.valnolio.android.forum.activities.topiclist.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeHeaderAdapter extends RecyclerView.Adapter<HomeHeaderAdapter.HomeTopViewHolder> {

    private final Activity ac;
    private final RecyclerView recycler;
    private final ArrayList<TopicItem> items;
    private final boolean isDualHomepage;

    /**
     * 0 means not measured yet; width() caches the first positive value.
     */
    private int width = 0;
    /**
     * Multiplies the fixed 10-unit margin subtracted in onBindViewHolder.
     */
    private final float dpi;


    public HomeHeaderAdapter(Activity ac, RecyclerView recycler, boolean isDualHomepage, ArrayList<TopicItem> items) {
        this.ac = ac;
        this.isDualHomepage = isDualHomepage;
        this.items = items;
        this.recycler = recycler;
        dpi = KeepParamTools.floatDPI(ac);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first two positions get their own view type. Both types inflate the same layout, but
        // separate types keep the lead cards' holders in a recycling pool apart from the rest.
        if (position < 2) {
            return 0;
        } else {
            return 1;
        }
    }

    public class HomeTopViewHolder extends RecyclerView.ViewHolder {

        public View click;
        public ImageView cover;
        public FrameLayout box;
        public TextView title, category, count;

        public HomeTopViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            box = itemView.findViewById(R.id.box);
            title = (TextView) itemView.findViewById(R.id.title);
            category = (TextView) itemView.findViewById(R.id.category);
            count = (TextView) itemView.findViewById(R.id.count);
            click = itemView.findViewById(R.id.click);
            // Sizes follow the user font setting: the title at full size, the category 2 smaller
            // and the dot indicator 8 smaller.
            title.setTextSize(KeepParamTools.font(ac));
            category.setTextSize(KeepParamTools.font(ac) - 2);
            count.setTextSize(KeepParamTools.font(ac) - 8);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHeaderAdapter.HomeTopViewHolder holder, int position) {
        if ((items != null) && (items.size() > position)) {
            TopicItem item = items.get(position);
            int width_value = 0;
            int height_value = 0;
            // Example with a 1080 window and a factor of 3: a dual lead card is 1080/1.5 − 30 =
            // 690 wide and 1080 × 0.74 = 799 high, with the height taken from the window width.
            // Other cards are 1050 wide and 777 high.
            if (isDualHomepage && position < 2) {
                float screenWidth = (float) width();
                float width = screenWidth / 1.5f - (10f * dpi);
                width_value = (int) width;
                float height = screenWidth * 0.74f;
                height_value = (int) height;
            } else {
                float width = ((float) width()) - (10f * dpi);
                width_value = (int) width;
                float height = ((float) width_value) * 0.74f;
                height_value = (int) height;
            }
            holder.cover.getLayoutParams().width = width_value;
            holder.cover.getLayoutParams().height = height_value;
            holder.title.getLayoutParams().width = width_value;
            if (!TextUtils.isEmpty(item.getCover())) {
                // Glide decodes at half the card size, for example 345×399 for the dual lead card
                // above. Clearing on an empty cover stops a recycled holder from keeping an
                // earlier image.
                RequestOptions requestOptions = new RequestOptions().override(width_value / 2, height_value / 2);
                Glide.with(ac).load(item.getCover()).apply(requestOptions).into(holder.cover);
            } else {
                Glide.with(ac).clear(holder.cover);
            }

            if (!UtilTools.isEmpty(items)) {
                initPhotoPosition(holder.count, items, position);
            } else {
                Mobile01UiTools.setText(holder.count, "");
            }
            Mobile01UiTools.setText(holder.title, item.getTitle(), true);
            if (item.getCategory() != null) {
                Mobile01UiTools.setText(holder.category, item.getCategory().getName(), true);
            }
            holder.click.setOnClickListener(new OnClick(item));
        }
    }

    @Override
    public HomeHeaderAdapter.HomeTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        if (KeepParamTools.isNight(ac)) {
            v = LayoutInflater.from(ac).inflate(R.layout.black_home_top_headline_item, parent,
                    false);
        } else {
            v = LayoutInflater.from(ac).inflate(R.layout.light_home_top_headline_item, parent, false);
        }
        HomeTopViewHolder holderObject = new HomeTopViewHolder(v);
        return holderObject;
    }

    private void initPhotoPosition(TextView view, ArrayList<TopicItem> topicItems, int current) {
        if (ac == null || view == null) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        // At most eight dots are drawn, and index 7 onward shares the eighth dot. Example: with 10
        // items, position 9 shows seven plain dots and then a highlighted one; with 5 items,
        // position 3 shows five dots with the fourth highlighted. The font tags are turned into
        // styled text by getFromHtml.
        if (topicItems.size() >= 8 && current >= 8) {
            buffer.append("● ● ● ● ● ● ● <font color='#00A651'>●</font> ");
        } else {
            for (int i = 0; (topicItems != null) && (i < topicItems.size()) && (i < 8); i++) {
                if (i == current) {
                    buffer.append("<font color='#00A651'>●</font> ");
                } else {
                    buffer.append("● ");
                }
            }
        }
        view.setText(Mobile01UiTools.getFromHtml(buffer.toString()));
    }

    private int width() {
        if (width > 0) {
            return width;
        }

        // The decor view width is preferred, and the recycler is used only when the window or
        // decor view is missing. Before layout this returns 0 and caches nothing, so the next call
        // measures again.
        if (ac != null && (ac.getWindow() != null) && (ac.getWindow().getDecorView() != null)) {
            width = ac.getWindow().getDecorView().getMeasuredWidth();
        } else {
            if (recycler != null) {
                width = recycler.getMeasuredWidth();
            }
        }
        return width;
    }

    private class OnClick implements View.OnClickListener {
        private final TopicItem item;

        public OnClick(TopicItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Without a topic, tapping does nothing.
            if (ac == null || item == null || item.getTopic() == null) {
                return;
            }

            // The topic's own category, when present, overrides the item's category.
            Category category = item.getCategory();
            Topic topic = item.getTopic();
            if (topic.getCategory() != null) {
                category = topic.getCategory();
            }

            Intent intent = new Intent(ac, TopicDetailActivity.class);
            intent.putExtra("tid", topic.getId());
            // fid is added only for a "forum" category. Likewise, title is added only when
            // non-empty, favorite only as 1, and reply only when the count is positive.
            if ((category != null) && "forum".equals(category.getType())) {
                intent.putExtra("fid", category.getId());
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                intent.putExtra("title", item.getTitle());
            }
            if (topic.isFavorite()) {
                intent.putExtra("favorite", 1);
            }

            if (topic.getReplyCount() > 0) {
                intent.putExtra("reply", topic.getReplyCount());
            }
            ac.startActivity(intent);

        }
    }
}
