/*
 * Inflates the WebView row layout for the tour detail list and keeps its WebView, along with a
 * flag recording whether the ad SDK has already registered that WebView.
 */
package com.valnolio.android.forum.activities.tour.detail.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;

public class DetailViewHolder extends RecyclerView.ViewHolder {
    public WebView webView;
    /**
     * Set by the controller after registration, so the registration happens once per holder even
     * when the row is filled again.
     */
    public boolean isWebViewAdsRegistered = false;
    public DetailViewHolder(View v) {
        super(v);
        webView = v.findViewById(R.id.webview);
    }


    /**
     * Returns null for a null activity; the row is inflated without being attached to the
     * container.
     */
    public static DetailViewHolder newInstance(Activity ac, ViewGroup container) {
        if (ac == null) {
            return null;
        }
        int layoutID = R.layout.webview_item;
        LayoutInflater inflater = LayoutInflater.from(ac);
        View view = inflater.inflate(layoutID, container, false);
        DetailViewHolder holder = new DetailViewHolder(view);
        return holder;
    }

}
