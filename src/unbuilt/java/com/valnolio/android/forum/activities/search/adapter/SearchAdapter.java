/*
 * Shows paged search results in a RecyclerView: one category row first, then a row per topic or ad
 * held in SearchModel, fetched page by page through ForumGetAPIV6. getList either sends a request
 * or, when there is no keyword, empties the model and stops. LoadUI stores each response in the
 * model, rebuilds the row list, advances page and redraws on completion. page, loading and done
 * are shared by getList, the prefetch in onBindViewHolder and LoadUI, and each request is
 * bracketed by utilDone.startAPI and endAPI.
 */
package com.valnolio.android.forum.activities.search.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.search.event.SearchParam;
import com.valnolio.android.forum.activities.search.interfaces.SearchListener;
import com.valnolio.android.forum.activities.search.model.SearchModel;
import com.valnolio.android.forum.activities.search.viewcontroller.CategoryViewController;
import com.valnolio.android.forum.activities.search.viewcontroller.SearchViewController;
import com.valnolio.android.forum.activities.search.viewholder.CategoryViewHolder;
import com.valnolio.android.forum.activities.search.viewholder.SearchViewHolder;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SearchList;
import com.valnolio.android.forum.bean.SearchTopicsItem;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the two fixed view types; ad rows instead use the ad type of their
     * SearchTopicsItem, which onCreateViewHolder matches against three string resource ids.
     */
    private final int TYPE_TOPIC = 1001;
    private final int TYPE_CATEGORY = 1002;
    private final Activity ac;
    private final SearchListener fragmentListener;
    private final SearchModel model;
    private final ForumGetAPIV6 api;
    private final UtilDone utilDone;
    private final AdTools adTools;
    /**
     * Rebuilt from the model by getHolders after every load; index 0 is always the category row,
     * so topic positions are shifted by one.
     */
    private ArrayList<HolderType> holders;
    /**
     * Next page to request; a refresh resets it to 1, and it grows by one after each response
     * whatever the result.
     */
    private int page = 1;
    /**
     * loading blocks overlapping requests; done stops further loads once a page failed, the first
     * page came back empty, or no keyword was given.
     */
    private boolean loading = false;
    private boolean done = false;

    public SearchAdapter(Activity ac, UtilDone utilDone, SearchListener fragmentListener, SearchModel model, AdTools adTools) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.fragmentListener = fragmentListener;
        this.model = model;
        this.api = new ForumGetAPIV6(ac);
        this.adTools = adTools;
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (holders != null && holders.size() > position) {
            return holders.get(position).type;
        }

        return TYPE_TOPIC;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }

        HolderType type = holders.get(position);

        if (holder instanceof SearchViewHolder) {
            SearchViewHolder _holder = (SearchViewHolder) holder;
            new SearchViewController(ac, _holder).fillData(type.topic);
        } else if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder _holder = (CategoryViewHolder) holder;
            new CategoryViewController(ac, fragmentListener, _holder).fillData();
        } else if (holder instanceof ADViewHolder) {
            ADViewHolder _holder = (ADViewHolder) holder;
            new ADViewController(ac, _holder).fillData(adTools);
        }

        // Prefetch by binding the second-to-last row. With 22 rows (category plus 21 items),
        // binding position 20 gives 22 == 20 + 2 and calls getList(false), unless a request is in
        // flight or done is set.
        if (holders.size() == position + 2 && !done && !loading) {
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ac == null) {
            return null;
        }

        if (viewType == TYPE_CATEGORY) {
            return CategoryViewHolder.newInstance(ac, parent);
        } else if (viewType == TYPE_TOPIC) {
            return SearchViewHolder.newInstance(ac, parent);
        } else if (viewType == R.string.banner_dfp_ad_unit_id_320x100_1
                || viewType == R.string.banner_dfp_ad_unit_id_320x100_2
                || viewType == R.string.banner_dfp_ad_unit_id_320x100_3) {
            return ADViewHolder.newInstance(ac, parent, viewType, true);
        }

        return null;
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> data = new ArrayList<>();

        if (data.size() == 0) {
            data.add(new HolderType(TYPE_CATEGORY));
        }

        ArrayList<SearchTopicsItem> topics = model.getTopics();

        for (int i = 0; topics != null && i < topics.size(); i++) {
            SearchTopicsItem topic = topics.get(i);
            // A null topic is not an ad, so it becomes a topic row holding null.
            if (topic != null && topic.isAd()) {
                data.add(new HolderType(topic.getAdType()));
            } else {
                data.add(new HolderType(TYPE_TOPIC, topic));
            }
        }

        return data;
    }

    /**
     * re true starts over from page 1 and clears done; re false fetches the current page. Past the
     * null check, each call opens startAPI, which is closed by endAPI either below or in
     * LoadUI.onNext.
     */
    public void getList(boolean re) {
        if (ac == null || fragmentListener == null) {
            return;
        }

        done = !re && done;
        page = re ? 1 : page;

        utilDone.startAPI();

        HashMap<String, String> m = new HashMap<>();
        m.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, m);

        SearchParam searchParam = fragmentListener.getSearchParam();

        // Without a keyword no request is sent: the model is emptied, the list drops to the
        // category row alone and done blocks further loads.
        if (searchParam == null || TextUtils.isEmpty(searchParam.getKeyword())) {
            String message = ac.getString(R.string.search_keyword_hint);
            model.clearResponse();

            done = true;
            holders = getHolders();
            notifyDataSetChanged();

            DefaultMetaBean defaultMetaBean = UtilAPI.getMetaBean(999, 999, message);
            utilDone.endAPI(defaultMetaBean);

            return;
        }

        loading = true;
        api.getSearch(page, searchParam, new LoadUI());
    }

    /**
     * onNext updates state and rebuilds the rows, but the view is only redrawn in onComplete.
     */
    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            SearchList searchList = (defaultMetaBean instanceof SearchList) ? (SearchList) defaultMetaBean : null;

            int error_code = RetrofitToolsV6.getCheckCode(defaultMetaBean);

            if (error_code == 200) {   // SUCCESS
                model.setResponse(page, searchList);

            } else if (page == 1 && error_code == 204) { // NO RESULT
                model.clearResponse();
                done = true;

            } else { // ERROR
                done = true;
            }

            holders = getHolders();

            loading = false;
            // Advances even after an error or empty result; done is what stops further requests.
            page += 1;

            utilDone.endAPI(defaultMetaBean);
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }

    /**
     * One row: type is its view type, and topic is set only for topic rows, staying null for the
     * category and ad rows.
     */
    private class HolderType {
        public int type = 0;
        public SearchTopicsItem topic = null;
        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, SearchTopicsItem topic) {
            this.type = type;
            this.topic = topic;
        }
    }
}
