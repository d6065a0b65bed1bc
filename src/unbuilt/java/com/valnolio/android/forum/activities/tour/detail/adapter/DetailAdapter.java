/*
 * Backs the detail screen's RecyclerView with either one content row or three rows (top ad,
 * content, bottom ad), depending on an ad setting read once at construction. Each position is its
 * own view type, so onCreateViewHolder can tell from the type which holder to build. While
 * creating holders, the adapter keeps the content WebView and both ad views in public fields.
 * onAction later relies on those fields to pass resume, pause and destroy to them. Binding creates
 * a fresh controller on each call, which fills either the content or an ad slot.
 */
package com.valnolio.android.forum.activities.tour.detail.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.tour.detail.model.DetailModel;
import com.valnolio.android.forum.activities.tour.detail.tools.DetailControl;
import com.valnolio.android.forum.activities.tour.detail.viewcontroller.DetailADViewController;
import com.valnolio.android.forum.activities.tour.detail.viewcontroller.DetailViewController;
import com.valnolio.android.forum.activities.tour.detail.viewholder.DetailADViewHolder;
import com.valnolio.android.forum.activities.tour.detail.viewholder.DetailViewHolder;
import com.valnolio.android.forum.tools.KeepParamTools;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null activity makes both binding and onAction return without doing anything.
     */
    private final Activity ac;
    /**
     * The row count and the view-type mapping both depend on this value, so a later change to the
     * setting has no effect on an adapter that already exists.
     */
    private final boolean isShowAd;
    private final DetailModel model;
    private final DetailControl control;
    private final AdTools adTools;
    private RecyclerView recycler = null;

    /**
     * Each field holds the view from the most recently created holder of its kind. These are the
     * only views onAction touches.
     */
    public WebView webView = null;
    public AdManagerAdView adViewTop = null;
    public AdManagerAdView adViewBottom = null;

    public DetailAdapter(final Activity ac
            , final DetailModel model
            , final DetailControl control
            , final AdTools adTools
    ) {
        this.ac = ac;
        this.model = model;
        this.control = control;
        this.adTools = adTools;
        this.isShowAd = KeepParamTools.isShowAD(ac);
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        recycler = recyclerView;
    }

    @Override
    public int getItemCount() {
        // Without ads the single content row sits at position 0, which is why onCreateViewHolder
        // tests this flag before checking the type.
        if (!isShowAd) return 1;

        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (null == ac) return;

        if (holder instanceof DetailViewHolder) {
            final DetailViewHolder vh = (DetailViewHolder) holder;
            // Position is 1 when ads are shown and 0 when they are not, and the controller
            // receives that index.
            final DetailViewController vc = new DetailViewController(ac, model, vh, control);
            vc.fillData(position);

        } else if (holder instanceof DetailADViewHolder) {
            final DetailADViewHolder vh = (DetailADViewHolder) holder;
            final DetailADViewController vc = new DetailADViewController(ac, vh);
            // Ad slots are filled from the shared AdTools. The holder was already created with its
            // slot type.
            vc.fillData(adTools);
        }
    }

    // With ads the view type is the position: 0 = top ad, 1 = content, 2 = bottom ad.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Checking the flag first matters because view type 0 means the content row when ads are
        // off, not the top ad.
        if (!isShowAd || 1 == viewType) {
            final DetailViewHolder holder = DetailViewHolder.newInstance(ac, parent);
            webView = holder.webView;
            return holder;
        } else if (0 == viewType) {
            // The top slot uses TYPE_AD_TYPE5 and the bottom slot uses TYPE_AD_TYPE6, and each
            // view is stored so it can follow the lifecycle.
            final DetailADViewHolder holder = DetailADViewHolder.newInstance(ac, parent, AdTools.TYPE_AD_TYPE5);
            adViewTop = holder.adView;
            return holder;
        } else {
            final DetailADViewHolder holder = DetailADViewHolder.newInstance(ac, parent, AdTools.TYPE_AD_TYPE6);
            adViewBottom = holder.adView;
            return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each row a unique type keeps RecyclerView from reusing the top ad holder for the
        // bottom slot or the content row.
        return position;
    }

    /**
     * Only "resume", "pause" and "destroy" do anything. An empty or unrecognised type is ignored.
     */
    public void onAction(final String type) {
        if (null == ac) return;
        if (TextUtils.isEmpty(type)) return;

        try {
            switch (type) {
                case "resume":
                    if (null != webView) webView.onResume();
                    if (null != adViewTop) adViewTop.resume();
                    if (null != adViewBottom) adViewBottom.resume();
                    break;
                case "pause":
                    if (null != webView) webView.onPause();
                    if (null != adViewTop) adViewTop.pause();
                    if (null != adViewBottom) adViewBottom.pause();
                    break;
                case "destroy":
                    if (null != webView) {
                        // Clears the loaded page before the WebView is torn down.
                        webView.loadUrl("about:blank");
                        webView.destroy();
                    }
                    if (null != adViewTop) adViewTop.destroy();
                    if (null != adViewBottom) adViewBottom.destroy();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
