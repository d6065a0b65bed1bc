/*
 * Builds the home-page popular-topics section: a fixed header, a show-all subtitle that opens
 * ListingActivity on tab position 2 for the given category id, and up to ten title rows inflated
 * into a container. fillData checks its inputs and the done flag. addChild then chooses the night
 * or light row layout and calls initView for each item. ContentClick and ContentLongClick take a
 * PopularTopicsTopicsItem, so initView converts each PopularTopicsItem through getTopicItem before
 * wiring the listeners.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.topiclist.click.ContentClick;
import com.valnolio.android.forum.activities.topiclist.click.ContentLongClick;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeContainerViewHolder;
import com.valnolio.android.forum.bean.PopularTopicsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class PopularViewController {

    private final Activity ac;
    private final HomeContainerViewHolder holder;
    /**
     * Set once every guard passes and never cleared, so the rows are built at most once per
     * controller.
     */
    private boolean done = false;

    public PopularViewController(Activity ac, HomeContainerViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(String cid, ArrayList<PopularTopicsItem> items) {

        if (this.ac == null || this.holder == null)
            return;

        // A rejected list returns before done is set, so a later call can still fill the section.
        // The cid is checked only when the subtitle is tapped.
        if (UtilTools.isEmpty(items))
            return;

        // 防呆 不重複執行
        if (done)
            return;

        done = true;

        //set title
        Mobile01UiTools.setText(holder.title, R.string.popular_topics, true);
        Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
        holder.subtitle.setOnClickListener(new OnClick(cid));

        //set container
        addChild(items);
    }

    // 最多顯示 10 筆
    private void addChild(ArrayList<PopularTopicsItem> items) {

        int layout;

        // The theme is read on each build, so the rows follow the night setting current when
        // fillData runs.
        if (KeepParamTools.isNight(this.ac)) {
            layout = R.layout.black_textview_item;
        } else {
            layout = R.layout.light_textview_item;
        }

        //initial view
        holder.container.removeAllViews();

        // Capped at ten rows: 15 popular items give rows 0 to 9, and 3 items give 3 rows.
        for (int i = 0; ((items != null) && (i < items.size())) && (i < 10); i++) {
            initView(layout, items.get(i));
        }
    }

    private void initView(int layout, final PopularTopicsItem item)  {

        // A null item among the first ten is skipped, leaving one row fewer, because the cap
        // counts list positions rather than added rows.
        if (ac == null || item == null)
            return;

        View child = ac.getLayoutInflater().inflate(layout, null);

        //set value
        TextView value = (TextView) child.findViewById(R.id.title);
        // Text is two sp below the stored font size, the same as the recent-topics rows.
        value.setTextSize(KeepParamTools.font(ac) - 2);
        Mobile01UiTools.setText(value, item.getTitle(), false);

        // Each row gets its own converted bean, built once and shared by both listeners.
        PopularTopicsTopicsItem itemBean = getTopicItem(item);

        //set Listener
        value.setOnClickListener(new ContentClick(ac, itemBean, false));
        value.setOnLongClickListener(new ContentLongClick(ac, itemBean));

        // 加入至容器中
        holder.container.addView(child);
    }

    /**
     * Copies only id, title, category, favorite state and reply count into a new bean. Every other
     * field keeps the default of the new object, so the listeners see just these five values.
     */
    private PopularTopicsTopicsItem getTopicItem(PopularTopicsItem item) {

        PopularTopicsTopicsItem itemBean = new PopularTopicsTopicsItem();
        itemBean.setId(item.getId());
        itemBean.setTitle(item.getTitle());
        itemBean.setCategory(item.getCategory());
        itemBean.setFavorite(item.isFavorite());
        itemBean.setReplyCount(item.getReplyCount());

        return itemBean;

    }

    private class OnClick implements View.OnClickListener {

        private final String cid;

        public OnClick(String inputCid) {
            this.cid = inputCid;
        }

        @Override
        public void onClick(View v) {

            if (ac == null)
                return;

            // A null or empty cid makes the tap do nothing, because the listing is opened by
            // category id.
            if(TextUtils.isEmpty(this.cid)) {
                return;
            }

            Intent intent = new Intent(ac, ListingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Tab position 2 goes with the cid; NewViewController sends 3 for the recent-topics
            // section.
            intent.putExtra("tab_move_position" ,2);
            intent.putExtra("cid", this.cid);
            ac.startActivity(intent);
        }
    }
}
