/*
 * Drives the market home page list, where each row is a section built from HomeModel and the row
 * order comes from a list of HolderType entries. getHolders builds that list: the official
 * carousel, the category menu, an optional ad, five fixed commodity sections, an optional ad, one
 * row per category, then a final ad when categories exist. getList asks MarketGetAPIV6 for the
 * index; LoadUI stores a reply with check code 200 in the model, rebuilds the holder list and
 * redraws on completion. Binding hands each row to a view controller chosen by the holder's class
 * and the section type.
 */
package com.valnolio.android.forum.market.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCategoryCommodities;
import com.valnolio.android.forum.bean.MarketIndexResponse;
import com.valnolio.android.forum.market.home.model.HomeModel;
import com.valnolio.android.forum.market.home.viewcontroller.CommoditiesViewController;
import com.valnolio.android.forum.market.home.viewcontroller.HeaderViewController;
import com.valnolio.android.forum.market.home.viewcontroller.MegaMenuViewController;
import com.valnolio.android.forum.market.home.viewholder.FlexboxViewHolder;
import com.valnolio.android.forum.market.home.viewholder.RecyclerViewViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDefaultUI;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity ac;
    /**
     * Told when a request starts and when each reply arrives, whatever its check code.
     */
    private final APIDone apiDone;
    private final HomeModel model;
    private final MarketGetAPIV6 api;
    private ArrayList<Category> categories = null;
    /**
     * Section identifiers stored in HolderType.type; they are also passed to
     * CommoditiesViewController, whose subtitle text and click target depend on them.
     */
    public static final int TYPE_NEW = 1001;
    public static final int TYPE_WISH = 1002;
    public static final int TYPE_BID = 1003;
    public static final int TYPE_HOT = 1004;
    public static final int TYPE_EXCHANGE = 1005;
    public static final int TYPE_OFFICIAL = 1006;
    public static final int TYPE_GARMIN = 1007;
    public static final int TYPE_MAGE_MENU = 1008;
    public static final int TYPE_CATEGORIES = 1009;
    /**
     * Read once when the adapter is built, so changing the ad setting afterwards adds or removes
     * no ad rows.
     */
    private final boolean isShowAD;
    private final AdTools adTools;
    private ArrayList<HolderType> holders;

    public HomeAdapter(FragmentActivity ac, APIDone apiDone, HomeModel model, AdTools adTools) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
        this.adTools = adTools;
        isShowAD = KeepParamTools.isShowAD(ac);
        // Built here from a model that may still be empty, so the first layout shows only the
        // fixed sections and ad rows, with no category rows and no final ad.
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }

    // The view type is the position times 2, plus 1 for an ad row; onCreateViewHolder looks the
    // holder type up by the position.
    @Override
    public int getItemViewType(int position) {
        // Every row gets its own view type, so RecyclerView never reuses a holder from one section
        // for another section, nor an ad holder for a category row that took the ad's position.
        int type = holders.get(position).type;
        boolean isAd = type == AdTools.TYPE_AD_MARKET_LIST_1 || type == AdTools.TYPE_AD_MARKET_LIST_2
                || type == AdTools.TYPE_AD_MARKET_LIST_3;
        // Example with ads shown: the first ad sits at position 2 and gets type 5, and the
        // new-items section at position 3 gets type 6; onCreateViewHolder maps 5 and 6 back to
        // positions 2 and 3.
        return position * 2 + (isAd ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }
        // The holder's class, chosen in onCreateViewHolder from the same position, picks the
        // controller; the official section shares RecyclerViewViewHolder with the commodity
        // sections, so it is split out by type first.
        HolderType holderType = holders.get(position);
        if (holder instanceof RecyclerViewViewHolder) {
            RecyclerViewViewHolder recyclerViewViewHolder = (RecyclerViewViewHolder) holder;
            if (holderType.type == TYPE_OFFICIAL) {
                new HeaderViewController(ac, recyclerViewViewHolder).fillData(model.getOfficialList());
            } else {
                CommoditiesViewController controller = new CommoditiesViewController(ac, holderType.type, recyclerViewViewHolder);
                switch (holderType.type) {
                    case TYPE_NEW:
                        controller.fillData("新上架商品", model.getNewList());
                        break;
                    case TYPE_HOT:
                        controller.fillData("人氣商品", model.getHotList());
                        break;
                    case TYPE_BID:
                        controller.fillData("競標商品", model.getBidList());
                        break;
                    case TYPE_WISH:
                        controller.fillDataWish("許願池", model.getWishList());
                        break;
                    case TYPE_EXCHANGE:
                        controller.fillData("熱門交換", model.getExchangeList());
                        break;
                    case TYPE_GARMIN:
                        controller.fillData("Garmin 專賣店", model.getGarminList());
                        break;
                    case TYPE_CATEGORIES:
                        // A category row with no commodities object is left unfilled.
                        if (holderType.commodities != null) {
                            controller.fillData(holderType.commodities.getCategory(), holderType.commodities.getItems());
                        }
                        break;
                }
            }
        } else if (holder instanceof FlexboxViewHolder) {
            FlexboxViewHolder flexboxViewHolder = (FlexboxViewHolder) holder;
            // The menu gets the categories collected by the latest getHolders call, not the
            // model's category list.
            new MegaMenuViewController(ac, flexboxViewHolder).fillData(categories);
        } else if (holder instanceof ADViewHolder){
            ADViewHolder adViewHolder = (ADViewHolder) holder;
            new ADViewController(ac, adViewHolder).fillData(adTools);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType divided by 2 is the position, so any type whose position is at or past the end
        // of holders has no section and yields a null holder.
        if (ac == null || holders == null || holders.size() <= viewType / 2) {
            return null;
        }
        HolderType holderType = holders.get(viewType / 2);
        int type = holderType.type;
        switch (type) {
            case TYPE_CATEGORIES:
            case TYPE_NEW:
            case TYPE_HOT:
            case TYPE_BID:
            case TYPE_WISH:
            case TYPE_EXCHANGE:
            case TYPE_OFFICIAL:
            case TYPE_GARMIN:
                return RecyclerViewViewHolder.newInstance(ac, parent, type);
            case TYPE_MAGE_MENU:
                return FlexboxViewHolder.newInstance(ac, parent, type);
            case AdTools.TYPE_AD_MARKET_LIST_1:
            case AdTools.TYPE_AD_MARKET_LIST_2:
            case AdTools.TYPE_AD_MARKET_LIST_3:
                return ADViewHolder.newInstance(ac, parent, type,false);
            default:
                return null;
        }
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();
        holders.add(new HolderType(TYPE_OFFICIAL));
        holders.add(new HolderType(TYPE_MAGE_MENU));
        if (isShowAD) {
            holders.add(new HolderType(AdTools.TYPE_AD_MARKET_LIST_1));
        }
        holders.add(new HolderType(TYPE_NEW));
        holders.add(new HolderType(TYPE_HOT));
        holders.add(new HolderType(TYPE_BID));
        holders.add(new HolderType(TYPE_EXCHANGE));
        holders.add(new HolderType(TYPE_GARMIN));
        if (isShowAD) {
            holders.add(new HolderType(AdTools.TYPE_AD_MARKET_LIST_2));
        }
        // The field is replaced on each call; the local of the same name below shadows it, so
        // this.categories is the list gathered for the menu.
        categories = new ArrayList<>();
        ArrayList<MarketCategoryCommodities> categories = model.getCategoriesList();
        for (int i = 0; categories != null && i < categories.size(); i++) {
            MarketCategoryCommodities commodities = categories.get(i);
            holders.add(new HolderType(commodities));
            // Every entry becomes a row, even one whose Category is null, but only non-null
            // Category objects go into the menu list.
            if (commodities.getCategory() != null) {
                this.categories.add(commodities.getCategory());
            }
        }
        // The last ad follows the category rows only when the reply had at least one category.
        if (isShowAD && categories != null && categories.size() > 0) {
            holders.add(new HolderType(AdTools.TYPE_AD_MARKET_LIST_3));
        }
        return holders;
    }

    /**
     * Callback to the screen that hosts the list: startAPI before the request, endAPI after each
     * reply with the received bean.
     */
    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean bean);
    }

    /**
     * One row: the section type, plus the category data when the row is a category section.
     */
    private class HolderType {
        public int type;
        public MarketCategoryCommodities commodities = null;

        public HolderType(MarketCategoryCommodities commodities) {
            this.type = TYPE_CATEGORIES;
            this.commodities = commodities;
        }

        public HolderType(int type) {
            this.type = type;
        }
    }

    /**
     * Signals the start before issuing the index request; the reply is handled in LoadUI.
     */
    public void getList() {
        apiDone.startAPI();
        api.getIndex(new LoadUI());
    }

    private class LoadUI extends UtilDefaultUI {
        @Override
        public void onNext(DefaultBean bean) {
            int checkCode = 0;
            // A bean of another class yields a null response, which setResponse ignores even when
            // the check code is 200.
            MarketIndexResponse response = bean instanceof MarketIndexResponse ? (MarketIndexResponse) bean : null;
            checkCode = RetrofitToolsV6.getCheckCode(bean);
            // Only a check code of 200 updates the inbox and the model; other codes still reach
            // endAPI and rebuild the rows from the model's earlier data.
            if(checkCode==200){
                RetrofitToolsV6.updateMessageInbox(ac, bean);
                model.setResponse(response);
            }
            apiDone.endAPI(bean);
            // Rebuilt after endAPI, and shown only when onComplete calls notifyDataSetChanged.
            holders = getHolders();
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }
}
