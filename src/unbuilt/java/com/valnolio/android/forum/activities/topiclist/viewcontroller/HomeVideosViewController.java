/*
 * Fills the home-page videos section: a fixed video header, a show-all subtitle that opens
 * VideoActivity, and a horizontal RecyclerView of Video items backed by VideosAdapter. fillData
 * checks its inputs, sets done, sets the texts and the listener, then calls addChild to attach the
 * layout manager and adapter. The done flag limits this to one fill per controller instance.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.adapter.VideosAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeVideosViewController {

    private final Activity ac;
    private final HomeRecyclerViewViewHolder holder;
    /**
     * Never reset, so a controller fills its holder only on the first call that passes the guards.
     */
    private boolean done = false;

    public HomeVideosViewController(Activity ac, HomeRecyclerViewViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ArrayList<Video> inputItems) {

        if (this.ac == null || this.holder == null)
            return;

        // A list that UtilTools.isEmpty rejects returns before done is set, so the section stays
        // blank until a call supplies videos.
        if (UtilTools.isEmpty(inputItems))
            return;

        // 防呆 不重複執行
        if (done)
            return;

        done = true;

        //set title
        Mobile01UiTools.setText(holder.title,  R.string.section_video, true);
        Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
        // The listener reads the activity from the outer controller when the subtitle is tapped.
        holder.subtitle.setOnClickListener(new OnClick());

        //set container
        addChild(inputItems);
    }

    private void addChild(ArrayList<Video> inputItems) {
        //初始化RecyclerView元件 (橫向)
        final M01LinearLayoutManager mtLayoutManager =
                new M01LinearLayoutManager(this.ac, 0, false);

        // 設定顯示內容容器
        this.holder.container.setLayoutManager(mtLayoutManager);
        // The adapter receives the container view and the full video list, with no cap applied
        // here.
        this.holder.container.setAdapter(new VideosAdapter(this.ac, holder.container, inputItems));

    }

    private class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // A tap can arrive long after fillData, so the activity is checked again here.
            if (ac == null)
                return;

            Intent intent = new Intent(ac, VideoActivity.class);
            // CLEAR_TOP brings back a VideoActivity already in the task, finishing the screens
            // above it, instead of opening a duplicate.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
        }
    }

}
