/*
 * Fetches market listings page by page and turns them into rows: an optional category menu row,
 * then one row for each commodity, and some commodities are ads. getList reports a start through
 * apiDone, sends the request for the current page and category, and sends a screen view with the
 * page and category. The LoadUI reply stores the response in the model, rebuilds every row from
 * the model, advances the page and calls endAPI; the list is redrawn in onComplete. Binding the
 * second-to-last row requests the next page unless a request is pending or loading has stopped.
 * requestSerial lets a reply to a replaced request be dropped.
 */
package com.valnolio.android.forum.market.listings.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.listings.model.ListingsModel;
import com.valnolio.android.forum.market.listings.viewcontroller.CommoditiesViewController;
import com.valnolio.android.forum.market.listings.viewcontroller.MegaMenuViewController;
import com.valnolio.android.forum.market.listings.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.market.listings.viewholder.FlexboxViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDefaultUI;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every position and row kind gets its own view type. This lets onCreateViewHolder look up the row by position
 * and pick a commodity holder or an ad holder. The cost is that holders are never reused across
 * positions.
 */
public class ListingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The TYPE_ constants tag HolderType entries; they are not the view types returned to
     * RecyclerView.
     */
    private final int TYPE_MEGA_MENU = 1000;
    private final int TYPE_COMMODITY = TYPE_MEGA_MENU + 1;

    private final FragmentActivity ac;
    private final ListingsModel model;
    private final APIDone apiDone;
    private final MarketGetAPIV6 api;
    private final CategoryTools categoryTools;
    private final AdTools adTools;

    /**
     * Replaced as a whole from the model after each reply, never edited in place.
     */
    private ArrayList<HolderType> holders;
    /**
     * The next page to request: starts at 1, rises by one after each reply, and getList(true)
     * resets it.
     */
    private int page = 1;
    /**
     * done becomes true when a reply's check code is not 200, which stops further loads from
     * binding; loading blocks a repeat request while one is pending.
     */
    private boolean loading = false, done = false;
    /**
     * Incremented by each getList; each LoadUI keeps the value it had when it was created.
     */
    private int requestSerial = 0;

    public ListingsAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull APIDone apiDone, @NonNull ListingsModel model, AdTools adTools) {
        this.ac = fragmentActivity;
        this.apiDone = apiDone;
        this.model = model;
        this.api = new MarketGetAPIV6(fragmentActivity);
        this.categoryTools = new CategoryTools(fragmentActivity, true);
        this.adTools = adTools;
        this.holders = getHolders();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value encodes the position and the row kind, not a TYPE_ constant.
        // onCreateViewHolder depends on this mapping.
        HolderType holderType = holders.get(position);
        // kind is 0 for the menu, 1 for a plain commodity and 2 for an ad; for example, an ad at
        // position 4 gives 4*3+2 = 14, and onCreateViewHolder divides 14 by 3 to get back index 4.
        int kind = (holderType.type == TYPE_MEGA_MENU) ? 0
                : (holderType.commodity != null && holderType.commodity.isAd()) ? 2 : 1;
        return position * 3 + kind;
    }

    @Override
    public int getItemCount() {
        return (holders != null) ? holders.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null)
            return;

        HolderType holderType = holders.get(position);
        if (holder instanceof CommodityItemViewHolder) {
            CommodityItemViewHolder h = (CommodityItemViewHolder) holder;
            CommoditiesViewController controller = new CommoditiesViewController(ac, h);
            controller.fillData(holderType.commodity);
        } else if (holder instanceof FlexboxViewHolder) {
            FlexboxViewHolder h = (FlexboxViewHolder) holder;
            MegaMenuViewController controller = new MegaMenuViewController(ac, h);
            controller.fillData(holderType.categories);
        } else if (holder instanceof ADViewHolder) {
            ADViewHolder h = (ADViewHolder) holder;
            ADViewController controller = new ADViewController(ac, h);
            controller.fillData(adTools);
        }

        // For example, with 10 rows, binding position 8 satisfies 10 == 8+2 and asks for the next
        // page; a list with fewer than two rows never triggers this.
        if (holders.size() == position + 2 && !done && !loading) {
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type divided by 3 is an index into holders. If it is out of range, no holder is
        // built and null is returned.
        int index = viewType / 3;
        if (ac == null || holders == null || holders.size() <= index)
            return null;

        RecyclerView.ViewHolder holder = null;
        HolderType holderType = holders.get(index);
        // Any type other than these two leaves holder null.
        switch (holderType.type) {
            case TYPE_MEGA_MENU:
                holder = FlexboxViewHolder.newInstance(ac, parent, holderType.type);
                break;
            case TYPE_COMMODITY:
                if (holderType.commodity != null && holderType.commodity.isAd()) {
                    // Ad rows get an ADViewHolder keyed by the commodity's ad id; other
                    // commodities get a CommodityItemViewHolder.
                    holder = ADViewHolder.newInstance(ac, parent, holderType.commodity.getAdId(), true);
                } else {
                    holder = CommodityItemViewHolder.newInstance(ac, parent, holderType.type);
                }
                break;
        }
        return holder;
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();

        // If building the menu throws, the stack trace is printed and the menu row is left out,
        // but commodity rows are still added.
        try {
            Categories categories = new Categories(model.getCategory());
            ArrayList<Category> megaMenu = categoryTools.selectChildCategoryList(categories, false);
            // The menu row is added only when the child category list is not empty, so commodity
            // rows begin at index 0 or 1.
            if (!UtilTools.isEmpty(megaMenu)) {
                holders.add(new HolderType(TYPE_MEGA_MENU, megaMenu));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<MarketCommodity> commodities = model.getCommodities();
        // A null commodity list yields no commodity rows.
        for (int i=0; commodities != null && i<commodities.size(); i++) {
            MarketCommodity commodity = commodities.get(i);
            holders.add(new HolderType(TYPE_COMMODITY, commodity));
        }

        return holders;
    }

    public void getList(boolean refresh) {
        if (ac == null || apiDone == null || api == null) {
            return;
        }

        // A refresh clears done and sets page to 1; a call with refresh false keeps both, for
        // example done stays true after a failed reply.
        done = (!refresh) && done;
        page = (refresh) ? 1 : page;

        apiDone.startAPI();
        // Incremented before the new LoadUI is built, so the new LoadUI captures the new value and
        // older pending replies no longer match.
        requestSerial++;
        Category category = model.getCategory();
        Categories categories = getCategory(category);
        // The loading flag is set here and cleared when the reply arrives, so the bind site does not
        // request the same page again while it is pending.
        loading = true;
        api.getListingsList(categories, page, null, null, new LoadUI());

        // "p" records the page just requested, because page is only incremented when the reply
        // arrives; the category id and type are added under the same condition that getCategory
        // uses.
        HashMap<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));
        if (category != null && !TextUtils.isEmpty(category.getId()) && !TextUtils.isEmpty(category.getType())) {
            params.put("category_id", category.getId());
            params.put("category_type", category.getType());
        }
        MarketGA.SendScreenName(ac, null, params);
    }

    /**
     * Returns null when the category is missing or lacks an id or a type, and that null goes to
     * the API call unchanged.
     */
    private Categories getCategory(Category category) {
        Categories categories = null;
        if (category != null && !TextUtils.isEmpty(category.getId()) && !TextUtils.isEmpty(category.getType())) {
            CategoryTools tools = new CategoryTools(ac, true);
            categories = tools.selectCategoriesById(category.getId(), category.getType(), null);
        }
        return categories;
    }

    /**
     * startAPI is called before each request; endAPI gets the raw reply after the rows have been
     * rebuilt.
     */
    public interface APIDone {
        void startAPI();
        void endAPI(DefaultMetaBean iMeta);
    }

    /**
     * One row: the menu row sets categories, and a commodity row sets commodity.
     */
    private class HolderType {
        public int type = 0;
        public ArrayList<Category> categories = null;
        public MarketCommodity commodity = null;

        public HolderType(int type, ArrayList<Category> categories) {
            this.type = type;
            this.categories = categories;
        }

        public HolderType(int type, MarketCommodity commodity) {
            this.type = type;
            this.commodity = commodity;
        }
    }

    private class LoadUI extends UtilDefaultUI {
        /**
         * Captured when LoadUI is constructed, inside getList right after requestSerial is
         * incremented.
         */
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultBean iBean) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            // response is null when the reply is not a MarketListingsResponse, and it is still
            // passed to the model when the code is 200.
            MarketListingsResponse response = (iBean instanceof MarketListingsResponse) ? (MarketListingsResponse) iBean : null;

            if (RetrofitToolsV6.getCheckCode(iBean) == 200) {
                RetrofitToolsV6.updateMessageInbox(ac, iBean);
                // Stored under the page that was requested, before page is incremented.
                model.setResponse(page, response);
            } else {
                // A failed reply still rebuilds the rows and increments page; only done stops
                // automatic loading of more pages.
                done = true;
            }

            // Rows are rebuilt from the model first, then loading is cleared so that binding may
            // trigger the next page.
            holders = getHolders();
            loading = false;
            page++;
            apiDone.endAPI(iBean);
        }

        @Override
        public void onComplete() {
            // The RecyclerView sees the rebuilt rows only when this runs, after onNext has
            // replaced holders.
            notifyDataSetChanged();
        }
    }
}
