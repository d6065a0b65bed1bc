/*
 * Fills the home-page news section: a fixed news header, a show-all subtitle that opens
 * NewsListActivity, and a horizontal RecyclerView of news items backed by NewsAdapter. fillData
 * checks its inputs, sets done, sets the texts and the listener, then calls addChild to attach the
 * layout manager and adapter. The done flag limits this to one fill per controller. The Category
 * passed in is held only by the subtitle listener.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.news_list.NewsListActivity;
import com.valnolio.android.forum.activities.topiclist.adapter.NewsAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class NewsViewController {

    private final Activity ac;
    private final HomeRecyclerViewViewHolder holder;
    /**
     * Never reset, so only the first call that passes the guards fills the section.
     */
    private boolean done = false;

    public NewsViewController(Activity ac, HomeRecyclerViewViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(Category category, ArrayList<PopularTopicsNewsItem> inputItems) {

        if (this.ac == null || this.holder == null)
            return;

        // A rejected list returns before done is set, so the section can still be filled by a
        // later call. A null category is allowed here.
        if (UtilTools.isEmpty(inputItems))
            return;

        // 防呆 不重複執行
        if (done)
            return;

        done = true;

        //set title
        Mobile01UiTools.setText(holder.title,  R.string.home_menu_news, true);
        Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
        holder.subtitle.setOnClickListener(new OnClick(category));

        //set container
        addChild(inputItems);
    }

    private void addChild(ArrayList<PopularTopicsNewsItem> inputItems) {
        //初始化RecyclerView元件 (橫向)
        final M01LinearLayoutManager mtLayoutManager =
                new M01LinearLayoutManager(this.ac, 0, false);

        // 設定顯示內容容器
        this.holder.container.setLayoutManager(mtLayoutManager);
        // The adapter gets the container view and the full news list, uncapped.
        this.holder.container.setAdapter(new NewsAdapter(this.ac, holder.container, inputItems));

    }

    private class OnClick implements View.OnClickListener {

        private final Category category;

        public OnClick(Category inputCategory) {
            category = inputCategory;
        }

        @Override
        public void onClick(View v) {

            // The tap can come long after fillData, so the activity is checked again.
            if (ac == null)
                return;

            Intent intent = new Intent(ac, NewsListActivity.class);
            // CLEAR_TOP reuses a NewsListActivity already in the task and finishes the activities
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The category is added only when present, so the news list opens without a category
            // extra when none was given.
            if(category!=null) {
                intent.putExtra("category", category);
            }

            ac.startActivity(intent);
        }
    }

}
