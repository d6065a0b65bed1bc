/*
 * Fills a HomeRecyclerViewViewHolder with a video section: a title, a "show all" subtitle that
 * opens VideoActivity, and a horizontal list backed by VideosAdapter. fillData does its work at
 * most once per controller because of the done flag, and only when the activity, holder and a
 * non-empty video list are present. The category given to fillData is forwarded to VideoActivity
 * as an extra when it is not null.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.adapter.VideosAdapter;
import com.valnolio.android.forum.activities.topiclist.viewholder.HomeRecyclerViewViewHolder;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class VideosViewController {

    private final Activity ac;

    private final HomeRecyclerViewViewHolder holder;

    /**
     * Set to true just before binding, so later fillData calls return early even with different
     * items. Calls with a null or empty list leave it false, so a later non-empty call still
     * binds.
     */
    private boolean done = false;

    public VideosViewController(Activity ac, HomeRecyclerViewViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(Category category, ArrayList<Video> items) {
        if (ac == null || holder == null) {
            return;
        }

        if (UtilTools.isEmpty(items)) {
            return;
        }

        if (done) {
            return;
        }

        done = true;

        Mobile01UiTools.setText(holder.title, R.string.section_video, true);

        Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);

        OnClick onClick = new OnClick(category);

        holder.subtitle.setOnClickListener(onClick);

        addChild(items);
    }

    private void addChild(ArrayList<Video> items) {
        // The list scrolls horizontally and is not reversed. The layout manager and adapter are
        // created here, and addChild runs once per controller because of the done flag.
        M01LinearLayoutManager manager = new M01LinearLayoutManager(ac, RecyclerView.HORIZONTAL, false);
        holder.container.setLayoutManager(manager);

        VideosAdapter adapter = new VideosAdapter(ac, holder.container, items);
        holder.container.setAdapter(adapter);
    }

    private class OnClick implements View.OnClickListener {
        private final Category category;

        public OnClick(Category category) {
            this.category = category;
        }

        @Override
        public void onClick(View view) {
            if (ac == null) {
                return;
            }

            Intent intent = new Intent(ac, VideoActivity.class);
            // CLEAR_TOP finishes any activities above an existing VideoActivity in the task
            // instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (category != null) {
                // The extra is omitted when the category is null, so VideoActivity then starts
                // without it; putExtra accepting a Category means the type is Serializable or
                // Parcelable.
                intent.putExtra("category", category);
            }
            ac.startActivity(intent);
        }
    }
}
