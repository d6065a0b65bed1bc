/*
 * Builds a home-page section from a Top bean: its title goes into the header, a fixed show-all
 * string into the subtitle, and its topic items into a horizontal RecyclerView backed by
 * HomeHeadlineAdapter. fillData is the entry point and calls addChild once its guards pass. The
 * done flag means each controller fills its holder at most once.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.adapter.HomeHeadlineAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.Top;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeTopViewController {

    private final Activity ac;
    private final HomeRecyclerViewViewHolder holder;
    /**
     * Set only after every guard passes and never reset, so later calls are ignored even if they
     * carry new data.
     */
    private boolean done = false;

    public HomeTopViewController(Activity ac, HomeRecyclerViewViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(Top inputItem) {

        if (this.ac == null || this.holder == null)
            return;

        // Both the bean and its item wrapper must be present; a missing one returns before done is
        // set, so a later call can still fill the section.
        if (inputItem == null || inputItem.getItems() == null)
            return;

        // 防呆 不重複執行
        if (done)
            return;

        done = true;
        ArrayList<TopicItem> items = inputItem.getItems().getItems();

        //set title
        Mobile01UiTools.setText(holder.title, inputItem.getTitle(), true);
        // Unlike the tours, videos and news sections, no click listener is attached to this
        // subtitle.
        Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);

        //set container
        addChild(items);
    }

    private void addChild(ArrayList<TopicItem> inputItems) {
        //初始化RecyclerView元件 (橫向)
        final M01LinearLayoutManager mtLayoutManager =
                new M01LinearLayoutManager(this.ac, 0, false);

        // 設定顯示內容容器
        this.holder.container.setLayoutManager(mtLayoutManager);
        // A new adapter is created on each fill; it receives the container and the whole item
        // list, which is neither filtered nor capped here.
        this.holder.container.setAdapter(new HomeHeadlineAdapter(this.ac, holder.container, inputItems));

    }
}
