/*
 * Feeds the topic detail screen's RecyclerView with a single detail row, or with three rows when
 * ads are enabled: a top banner, the detail row and a bottom banner. Each position is its own view
 * type, so onCreateViewHolder picks the holder by position and keeps the WebView and both ad views
 * it creates. onBindViewHolder hands each holder to a new controller that fills it. The host calls
 * onAction with "resume", "pause" or "destroy" to pass lifecycle events on to the kept views.
 */
package com.valnolio.android.forum.activities.tour.detail.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.tour.detail.model.DetailModel;
import com.valnolio.android.forum.activities.tour.detail.tools.TopicDetailControl;
import com.valnolio.android.forum.activities.tour.detail.viewcontroller.DetailADViewController;
import com.valnolio.android.forum.activities.tour.detail.viewcontroller.DetailViewController;
import com.valnolio.android.forum.activities.tour.detail.viewholder.DetailADViewHolder;
import com.valnolio.android.forum.activities.tour.detail.viewholder.DetailViewHolder;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TopicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set in onCreateViewHolder and read by onAction. It stays null until its row is created,
     * which onAction tolerates.
     */
    public WebView              webView      = null;
    public AdManagerAdView      adViewTop    = null;
    public AdManagerAdView      adViewBottom = null;
    private RecyclerView        recycler     = null;
    private final Activity      hostActivity;
    private final DetailModel   model;
    private final TopicDetailControl topicDetailControl;
    private final AdTools       adTools;
    private final boolean       isShowAD;

    public TopicDetailAdapter(Activity activity, DetailModel model, TopicDetailControl responser, AdTools adTools) {
        super();
        hostActivity = activity;
        this.model = model;
        topicDetailControl = responser;
        this.adTools = adTools;
        // Read once, so the row count cannot change while this adapter lives.
        isShowAD = KeepParamTools.isShowAD(activity);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stays null until the adapter is attached, and it is passed to every
        // DetailViewController.
        recycler = recyclerView;
    }

    @Override
    public int getItemCount() {
        // With ads the rows are 0 top ad, 1 detail and 2 bottom ad. Without ads the only row is 0,
        // the detail.
        return isShowAD ? 3 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (hostActivity == null) {
            return;
        }

        if (holder instanceof DetailViewHolder) {
            new DetailViewController(hostActivity, recycler, model, (DetailViewHolder) holder, topicDetailControl).fillData(position);
        } else if (holder instanceof DetailADViewHolder) {
            new DetailADViewController(hostActivity, (DetailADViewHolder) holder).fillData(adTools);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The !isShowAD test is needed because without ads the detail row sits at position 0. Its
        // view type 0 would otherwise select the top banner.
        if (!isShowAD || viewType == 1) {
            DetailViewHolder holder = DetailViewHolder.newInstance(hostActivity, parent);
            webView = holder.webView;
            return holder;
        } else if (viewType == 0) {
            DetailADViewHolder adViewHolder = DetailADViewHolder.newInstance(hostActivity, parent, R.string.banner_dfp_ad_unit_id_320x50_1);
            adViewTop = adViewHolder.adView;
            return adViewHolder;
        } else {
            // Any view type above 1, which with three rows means 2, gets the bottom banner with
            // the second ad unit id.
            DetailADViewHolder adViewHolder = DetailADViewHolder.newInstance(hostActivity, parent, R.string.banner_dfp_ad_unit_id_320x50_2);
            adViewBottom = adViewHolder.adView;
            return adViewHolder;
        }
    }

    /**
     * Empty or unrecognised actions do nothing. Each recognised action is applied to whichever of
     * the WebView and the two ad views exist.
     */
    public void onAction(String action) {
        if (hostActivity == null || TextUtils.isEmpty(action)) {
            return;
        }

        try {
            switch (action) {
                case "resume":
                    if (webView != null) {
                        webView.onResume();
                    }

                    if (adViewTop != null) {
                        adViewTop.resume();
                    }

                    if (adViewBottom != null) {
                        adViewBottom.resume();
                    }

                    break;

                case "destroy":
                    if (webView != null) {
                        webView.loadUrl("about:blank");
                        webView.destroy();
                    }

                    if (adViewTop != null) {
                        adViewTop.destroy();
                    }

                    if (adViewBottom != null) {
                        adViewBottom.destroy();
                    }

                    break;

                case "pause":
                    if (webView != null) {
                        webView.onPause();
                    }

                    if (adViewTop != null) {
                        adViewTop.pause();
                    }

                    if (adViewBottom != null) {
                        adViewBottom.pause();
                    }

                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type. The top and bottom banner
        // holders are therefore pooled separately and never reused in each other's slot.
        return position;
    }
}
