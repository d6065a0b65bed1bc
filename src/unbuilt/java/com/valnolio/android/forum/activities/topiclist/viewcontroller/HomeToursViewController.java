/*
 * Fills a home-page tours section: a fixed tours header, a show-all subtitle that opens
 * TourActivity, and a horizontal RecyclerView of TourItem entries backed by HomeToursAdapter.
 * fillData checks its inputs, marks the controller done, sets the texts and the listener, then
 * calls addChild to attach the layout manager and adapter. The done flag limits this to one fill
 * per controller instance.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.adapter.HomeToursAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.TourItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeToursViewController {

    private final Activity ac;
    private final HomeRecyclerViewViewHolder holder;
    /**
     * Never reset, so the first accepted list is the one the section keeps showing.
     */
    private boolean done = false;

    public HomeToursViewController(Activity ac, HomeRecyclerViewViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ArrayList<TourItem> inputItems) {

        if (this.ac == null || this.holder == null)
            return;

        // A list that UtilTools.isEmpty rejects returns before done is set, leaving the section
        // unfilled so a later call with tours can still fill it.
        if (UtilTools.isEmpty(inputItems))
            return;

        // 防呆 不重複執行
        if (done)
            return;

        done = true;

        //set title
        Mobile01UiTools.setText(holder.title,  R.string.home_category_tour, true);
        Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
        // The listener reads the activity from the outer controller at click time rather than
        // holding its own copy.
        holder.subtitle.setOnClickListener(new OnClick());

        //set container
        addChild(inputItems);
    }

    private void addChild(ArrayList<TourItem> inputItems) {
        //初始化RecyclerView元件 (橫向)
        final M01LinearLayoutManager mtLayoutManager =
                new M01LinearLayoutManager(this.ac, 0, false);

        // 設定顯示內容容器
        this.holder.container.setLayoutManager(mtLayoutManager);
        // The adapter is given the container view as well as the full tour list.
        this.holder.container.setAdapter(new HomeToursAdapter(this.ac, holder.container, inputItems));


    }

    private class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // The null check gives the listener the same guard as fillData, because it runs later,
            // on a tap.
            if (ac == null)
                return;

            Intent intent = new Intent(ac, TourActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse a TourActivity already in the task and
            // finish the activities above it, rather than stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
        }
    }

}
