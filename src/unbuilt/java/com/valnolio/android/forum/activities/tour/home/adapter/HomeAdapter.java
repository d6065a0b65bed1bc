/*
 * Fetches the tour home data and lists its sections, giving sections marked for ads a banner ad
 * row. getList starts a request through TourGetAPIV6 with a LoadHome callback. LoadHome stores a
 * good result in the shared HomeModel, reports back through APIDone and redraws the list in
 * onComplete. Ad rows bind from the shared AdTools; other rows bind their model section through
 * HomeViewController.
 */
package com.valnolio.android.forum.activities.tour.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.activities.tour.entities.HomeBean;
import com.valnolio.android.forum.activities.tour.home.model.HomeModel;
import com.valnolio.android.forum.activities.tour.home.viewcontroller.HomeViewController;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.TourGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.TourGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and read back in onCreateViewHolder to pick the
     * holder.
     */
    private final int MEDIA = 1000;
    private final int AD = 1001;
    private final Activity ac;
    private final TourGetAPIV6 api;
    private final APIDone apiDone;
    private final HomeModel model;
    private final AdTools adTools;

    public HomeAdapter(Activity ac, APIDone apiDone, HomeModel model, AdTools adTools) {
        this.ac = ac;
        api = new TourGetAPIV6(ac);
        this.apiDone = apiDone;
        this.model = model;
        this.adTools = adTools;
    }

    /**
     * Calls startAPI(0) before the request so the host can show progress; it also reports a screen
     * view on every load.
     */
    public void getList(boolean isNext) {
        apiDone.startAPI(0);
        api.getHome(new LoadHome());
        screenName();
    }

    private void screenName(){
        HashMap<String, String> custom = new HashMap<>();
        TourGA.SendScreenName(ac, null, custom);
    }

    @Override
    public int getItemViewType(int position) {
        HomeBean.ContentsBean list = null;
        if (model != null) {
            list = model.getList(position);
        }
        if (list == null) {
            return MEDIA;
        } else {
            if ("AD_HOME".equals(list.getHeader())) {
                return AD;
            } else {
                return MEDIA;
            }
        }
    }

    @Override
    public int getItemCount() {
        return model.getList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (ac != null) {
            // Looks up the section by the holder's layout position instead of the position
            // argument.
            int p = holder.getLayoutPosition();
            if (holder instanceof HomeViewHolder) {
                HomeViewHolder myHolder = (HomeViewHolder) holder;
                HomeViewController controller = new HomeViewController(ac, myHolder);
                controller.fillData(model.getList(p));
            } else if (holder instanceof ADViewHolder) {
                ADViewHolder myHolder = (ADViewHolder) holder;
                ADViewController controller = new ADViewController(ac, myHolder);
                // Ad rows take no section data; every ad row is filled from the same AdTools.
                controller.fillData(adTools);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == AD) {
            return ADViewHolder.newInstance(ac, parent, R.string.banner_dfp_ad_unit_id_tour_gold1, true);
        } else {
            return HomeViewHolder.newInstance(ac, parent);
        }
    }

    private class LoadHome extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean m) {
            HomeBean h = null;
            if (m instanceof HomeBean) {
                h = (HomeBean) m;
            }
            // The model changes only for check code 200 with a HomeBean carrying a non-null
            // response. Any other reply keeps the previous data, yet endAPI still runs so the host
            // can hide progress and show error pages.
            if (RetrofitToolsV6.getCheckCode(m) == 200) {
                if(h != null && h.getResponse() != null) {
                    model.setHomeBean(h);
                }
            }
            apiDone.endAPI(m);
        }

        @Override
        public void onComplete() {
            // The list is redrawn here rather than in onNext.
            notifyDataSetChanged();
        }
    }

    public interface APIDone {
        void startAPI(int page);
        void endAPI(DefaultMetaBean m);
    }
}
