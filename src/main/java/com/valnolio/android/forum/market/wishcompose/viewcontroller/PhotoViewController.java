/*
 * Shows the wish's photos in a horizontal RecyclerView held by a RecyclerViewViewHolder, snapping
 * to one photo per fling. fillData hides the holder's title and builds the list only once; later
 * calls return early because of the done flag. The photo list comes from
 * WishComposeModel.getPhotos, which may seed it from the cover, and the launcher is handed to
 * PhotoAdapter.
 */
package com.valnolio.android.forum.market.wishcompose.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.valnolio.android.forum.market.wishcompose.adapter.PhotoAdapter;
import com.valnolio.android.forum.market.wishcompose.model.WishComposeModel;
import com.valnolio.android.forum.market.wishcompose.viewholder.RecyclerViewViewHolder;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;

import java.util.ArrayList;

public class PhotoViewController {

    private final Activity ac;
    private final RecyclerViewViewHolder holder;

    /**
     * Set on the first complete fillData call, so the adapter and the snap helper are attached
     * only once per controller.
     */
    private boolean done = false;

    public PhotoViewController(final Activity ac, final RecyclerViewViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(final WishComposeModel model, ActivityResultLauncher<Intent> photoLauncher) {
        if (ac == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        if (model == null) {
            return;
        }
        if (photoLauncher == null) {
            return;
        }
        if (done) {
            return;
        }
        done = true;

        holder.title.setVisibility(View.GONE);
        addChild(photoLauncher, model.getPhotos());
    }

    private void addChild(ActivityResultLauncher<Intent> photoLauncher, ArrayList<String> photos) {

        PhotoAdapter adapter = new PhotoAdapter(ac, photoLauncher, photos);
        M01LinearLayoutManager manager = new M01LinearLayoutManager(ac, LinearLayoutManager.HORIZONTAL, false);

        holder.container.setLayoutManager(manager);
        holder.container.setAdapter(adapter);

        // 先清除既有的 OnFlingListener，才能掛上 PagerSnapHelper
        holder.container.setOnFlingListener(null);
        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, which is why that listener is cleared first.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(holder.container);
    }

}
