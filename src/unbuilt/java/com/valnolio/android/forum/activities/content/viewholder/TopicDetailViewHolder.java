/*
 * Hosts a WebView row in the topic detail list. newInstance inflates the webview_item layout, and
 * the constructor finds the WebView. It then builds a TopicDetailViewController from the list,
 * model, response and adapter together with this holder, and registers that controller with the
 * fragment's view lifecycle. bindData is the per-position entry point and hands the position to
 * the controller's fillData.
 */
package com.valnolio.android.forum.activities.content.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.adapter.TopicDetailAdapter;
import com.valnolio.android.forum.activities.content.model.TopicDetailModel;
import com.valnolio.android.forum.activities.content.response.TopicDetailResponse;
import com.valnolio.android.forum.activities.content.viewcontroller.TopicDetailViewController;

public class TopicDetailViewHolder extends RecyclerView.ViewHolder {
    private final TopicDetailViewController controller;
    public WebView webView;

    public static TopicDetailViewHolder newInstance(Activity ac,
                                                    Fragment f,
                                                    ViewGroup vg,
                                                    RecyclerView recycler,
                                                    TopicDetailModel model,
                                                    TopicDetailResponse response,
                                                    TopicDetailAdapter apdater) {
        // Without an Activity nothing is inflated and null is returned, so callers must check the
        // result.
        if (ac == null) return null;
        // Unlike the other rows, this layout is the same in night mode and light mode.
        int layoutRes = R.layout.webview_item;
        LayoutInflater lf = LayoutInflater.from(ac);
        View v = lf.inflate(layoutRes, vg, false);
        return new TopicDetailViewHolder(ac, f, v, recycler, model, response, apdater);
    }

    public TopicDetailViewHolder(Activity ac,
                                 Fragment f,
                                 View itemView,
                                 RecyclerView recycler,
                                 TopicDetailModel model,
                                 TopicDetailResponse response,
                                 TopicDetailAdapter adapter) {
        super(itemView);
        webView = itemView.findViewById(R.id.webview);
        // The controller is created after webView is looked up and receives this holder, so it can
        // reach the WebView through the public field.
        controller = new TopicDetailViewController(ac, recycler, model, this, response, adapter);
        // Each holder adds an observer to the fragment's view lifecycle, which holds one controller
        // per created holder until that view is destroyed.
        f.getViewLifecycleOwner().getLifecycle().addObserver(controller);
    }

    /**
     * Called on each bind; the holder keeps no position itself and passes the position through
     * unchanged.
     */
    public void bindData(int position) {
        if(controller == null) return;
        controller.fillData(position);
    }
}
