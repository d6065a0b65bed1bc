/*
 * Lays out a topic page as a fixed number of rows: the WebView detail row, a top ad and a bottom
 * ad when ads are enabled, and an empty row in the last slot. `isShowAd` is read once in the
 * constructor and fixes both the row count and the mapping from position to type.
 * `onCreateViewHolder` keeps references to the detail holder's WebView and to the bottom ad
 * holder. `showBottomAd` and `scrollToPB` do nothing until the matching row has been created. The
 * RecyclerView captured on attach is passed into the detail holder.
 */
package com.valnolio.android.forum.activities.content.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.content.model.TopicDetailModel;
import com.valnolio.android.forum.activities.content.tools.TopicDetailControl;
import com.valnolio.android.forum.activities.content.viewcontroller.TopicDetailADViewController;
import com.valnolio.android.forum.activities.content.viewholder.TopicDetailADViewHolder;
import com.valnolio.android.forum.activities.content.viewholder.TopicDetailEmptyViewHolder;
import com.valnolio.android.forum.activities.content.viewholder.TopicDetailViewHolder;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * 文章的 Adapter (WebView + 廣告 Banner)
 */
public class TopicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity ac;
    private final Fragment fragment;
    private final TopicDetailControl control;
    private final boolean isShowAd;
    /**
     * Assigned when the detail row is created and null before that; `scrollToPB` checks it.
     */
    public WebView webView = null;

    /**
     * These values are distinct so the switch in `onCreateViewHolder` can pick the holder for each
     * row kind.
     */
    private static final int ViewTypeDetail = 2000;
    private static final int ViewTypeADViewTop = 2001;
    private static final int ViewTypeADViewBottom = 2002;
    private static final int ViewTypeEmpty = 2003;

    private RecyclerView recycler = null;
    private final TopicDetailModel model;
    private TopicDetailADViewHolder bottomAdHolder = null;
    private final AdTools adTools;

    public TopicDetailAdapter(Activity activity, Fragment f, TopicDetailModel detailModel, TopicDetailControl control, AdTools adTools){
        ac = activity;
        fragment = f;
        model = detailModel;
        this.control = control;
        this.adTools = adTools;
        isShowAd = KeepParamTools.isShowAD(ac);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recycler = recyclerView;
    }

    @Override
    public int getItemCount() {
        if(isShowAd){
            // With ads the rows are top ad, detail, bottom ad and empty, which makes 4. Without
            // ads they are detail and empty, which makes 2.
            return 4;
        }
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The empty type is the default for the last position in both layouts, e.g. position 1
        // without ads and position 3 with ads.
        int type = ViewTypeEmpty;
        if(!isShowAd){
            type = position==0? ViewTypeDetail: type;
            return type;
        }
        switch (position){
            case 0: type = ViewTypeADViewTop; break;
            case 1: type = ViewTypeDetail; break;
            case 2: type = ViewTypeADViewBottom; break;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(ac == null) return;
        if(holder instanceof TopicDetailViewHolder){
            ((TopicDetailViewHolder) holder).bindData(position);
        }else if(holder instanceof TopicDetailADViewHolder){
            TopicDetailADViewHolder adHolder = (TopicDetailADViewHolder) holder;
            // A new controller is created on every bind and fills the holder from the shared
            // `adTools`.
            TopicDetailADViewController controller = new TopicDetailADViewController(ac, adHolder);
            controller.fillData(adTools);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case ViewTypeADViewTop:
                return TopicDetailADViewHolder.newInstance(ac, fragment, parent, AdTools.TYPE_AD_TYPE5);
            case ViewTypeADViewBottom:
                // The bottom ad holder is kept so `showBottomAd` can reveal it later. It starts
                // hidden with zero height so it takes no space until then.
                bottomAdHolder = TopicDetailADViewHolder.newInstance(ac, fragment, parent, AdTools.TYPE_AD_TYPE6);
                if(bottomAdHolder != null){
                    bottomAdHolder.itemView.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = bottomAdHolder.itemView.getLayoutParams();
                    if(params != null){
                        params.height = 0;
                        bottomAdHolder.itemView.setLayoutParams(params);
                    }
                }
                return bottomAdHolder;
            case ViewTypeDetail:
                // Passes the captured recycler, the model, the control and this adapter into the
                // detail holder.
                TopicDetailViewHolder holder = TopicDetailViewHolder.newInstance(ac, fragment, parent, recycler, model, control,this);
                webView = holder.webView;
                return holder;
            default:
                return TopicDetailEmptyViewHolder.newInstance(ac, parent);
        }
    }

    /**
     * Reverses the hiding done at creation by making the row visible and giving it `WRAP_CONTENT`
     * height. It does nothing when ads are off, because no bottom holder is ever created.
     */
    public void showBottomAd(){
        if(bottomAdHolder != null && bottomAdHolder.itemView != null){
            bottomAdHolder.itemView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = bottomAdHolder.itemView.getLayoutParams();
            if(params != null){
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                bottomAdHolder.itemView.setLayoutParams(params);
            }
        }
    }

    public void scrollToPB(){
        if(ac == null) return;
        if(webView == null) return;
        // Runs once, 250 ms later, on a Handler tied to the calling thread's Looper. The script
        // reads the `offsetTop` of the element with id 'pb' and passes it to
        // `mobile01js.scrollPosition`.
        new Handler().postDelayed(() -> {
            String script = "(function(){ var postDiv = document.getElementById('pb').offsetTop; mobile01js.scrollPosition(postDiv);})();";
            Mobile01UiTools.runJavaScript(webView, script);
        }, 250L);
    }
}
