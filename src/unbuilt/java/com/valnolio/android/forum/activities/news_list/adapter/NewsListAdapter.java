/*
 * Supplies the rows of the news list: one filter header, one card per news item, and up to two ad
 * banners. getList starts a request with the current filter. LoadUI then updates the shared
 * NewsListModel, rebuilds the row list from it and refreshes the view when the request completes.
 * Each bind creates a fresh view controller for the row's holder type, so no per-row state
 * survives between binds. The constructor also builds rows from whatever the model already holds,
 * so a model filled beforehand shows at once.
 */
package com.valnolio.android.forum.activities.news_list.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.news_list.model.NewsListModel;
import com.valnolio.android.forum.activities.news_list.viewcontroller.NewsCardViewController;
import com.valnolio.android.forum.activities.news_list.viewcontroller.NewsListHeaderViewController;
import com.valnolio.android.forum.activities.news_list.viewholder.NewsCardViewHolder;
import com.valnolio.android.forum.activities.news_list.viewholder.NewsListHeaderViewHolder;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.dialog.interfaces.FilterAllInterface;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The header and card types sit outside the range of the ad rows, whose view types are the
     * ad-unit string resource ids themselves.
     */
    public static final int TYPE_HEADER = 1001;
    public static final int TYPE_ITEM = 1002;

    private final Activity ac;
    private final UtilDone utilDone;
    private final NewsListModel model;
    private final ForumGetAPIV6 api;
    private final AdTools adTools;
    private final boolean isShowAD;
    private final boolean isTablet;
    /**
     * The flattened row list is rebuilt whole after each response. getItemCount and
     * getItemViewType read it, and positions index straight into it.
     */
    private ArrayList<HolderType> holders;
    /**
     * Set by getList and passed to the header on each bind, so the header shows the filter of the
     * latest request.
     */
    private FilterAllInterface filterInterface = null;

    public NewsListAdapter(Activity ac, final UtilDone utilDone, NewsListModel model, AdTools adTools) {
        super();

        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;
        this.api = new ForumGetAPIV6(ac);
        this.adTools = adTools;
        this.isShowAD = KeepParamTools.isShowAD(ac);
        this.isTablet = KeepParamTools.isTablet(ac);
        this.holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if (holders != null)
            return holders.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (holders == null)
            return 0;
        return holders.get(position).type;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (ac == null || holder == null)
            return;

        // The holder's class decides which controller fills it. The row supplies the news item,
        // which is null for header and ad rows.
        HolderType holderType = holders.get(position);

        if (holder instanceof NewsCardViewHolder) {
            NewsCardViewHolder holder1 = (NewsCardViewHolder) holder;
            new NewsCardViewController(ac, holder1).fillData(holderType.item);
        } else if (holder instanceof NewsListHeaderViewHolder) {
            NewsListHeaderViewHolder holder1 = (NewsListHeaderViewHolder) holder;
            new NewsListHeaderViewController(ac, holder1).fillData(filterInterface);
        } else if (holder instanceof ADViewHolder) {
            ADViewHolder holder1 = (ADViewHolder) holder;
            new ADViewController(ac, holder1).fillData(adTools);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int holderType) {

        if (ac == null)
            return null;

        if (holderType == TYPE_ITEM) {
            return NewsCardViewHolder.newInstance(ac, parent, holderType);
        } else if (holderType == TYPE_HEADER) {
            return NewsListHeaderViewHolder.newInstance(ac, parent);
        } else if (holderType == R.string.banner_dfp_ad_unit_id_320x100_1
                || holderType == R.string.banner_dfp_ad_unit_id_320x100_2) {
            return ADViewHolder.newInstance(ac, parent, holderType, true);
        }
        return null;
    }

    /**
     * Builds the rows from the model's current list. The header is always at index 0, and a null
     * list yields only the header.
     */
    private ArrayList<HolderType> getHolders() {

        ArrayList<HolderType> list = new ArrayList<>();

        list.add(new HolderType(TYPE_HEADER));

        ArrayList<PopularTopicsNewsItem> clickList = model.getList();
        for (int i = 0; clickList != null && i < clickList.size(); i++) {
            PopularTopicsNewsItem e = clickList.get(i);
            list.add(new HolderType(TYPE_ITEM, e));
        }

        // The size counts the header. For example, 12 items give 13 rows, which is at least 10, so
        // the first ad goes to index 5, after four cards.
        if (isShowAD && list.size() >= 10)
            list.add(5, new HolderType(R.string.banner_dfp_ad_unit_id_320x100_1));

        // Checked after the first ad is inserted, so the size already includes it. For example, 30
        // items give 31 rows, 32 with the first ad. The second ad then lands at index 20 on phones
        // or 22 on tablets.
        if (isShowAD && list.size() >= 24)
            list.add(isTablet ? 22 : 20, new HolderType(R.string.banner_dfp_ad_unit_id_320x100_2));

        return list;
    }

    /**
     * Stores the filter before the request so the next header bind can show it. Without a filter,
     * the default month and all categories are requested.
     */
    public void getList(FilterAllInterface filterInterface) {

        this.filterInterface = filterInterface;
        utilDone.startAPI();

        // yyyyMM, used when no filter is set
        String date = "202501";

        if (filterInterface != null) {
            // Pads the month to two digits, so year 2024 with month 3 gives "202403".
            DecimalFormat df = new DecimalFormat("00");
            String month = df.format(filterInterface.getMonth());
            date = filterInterface.getYear() + month;
        }

        String catId = null;
        Category category = null;

        if (filterInterface != null)
            category = filterInterface.getCategory();

        if (category != null)
            catId = category.getId();

        // The category id stays null when there is no filter or no category, so all categories are
        // fetched.
        api.getNewsList(2, date, catId, new LoadUI());

        HashMap<String, String> map = new HashMap<>();
        UtilGA.SendScreenName(ac, null, map);
    }

    /**
     * Applies a finished request to the model and rows. The screen redraw waits for onComplete.
     */
    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean baseBean) {

            ForumTopics responseBean = null;

            if (baseBean instanceof ForumTopics)
                responseBean = (ForumTopics) baseBean;

            // Any code other than 200 clears the model, leaving only the header. A non-ForumTopics
            // bean with code 200 passes null, and setResponse ignores it, so the old items remain.
            int code = RetrofitToolsV6.getCheckCode(baseBean);

            if (code == 200) {
                model.setResponse(responseBean);
            } else {
                model.clear();
            }

            // Rebuilt even on failure, so the ad positions always match the current item count.
            holders = getHolders();

            utilDone.endAPI(baseBean);
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }

    /**
     * One row of the list: its view type and, for card rows only, the news item it shows.
     */
    private class HolderType {

        public int type;
        public PopularTopicsNewsItem item = null;

        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, PopularTopicsNewsItem item) {
            this.type = type;
            this.item = item;
        }
    }
}
