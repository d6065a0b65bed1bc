/*
 * Lays out a commodity page as a fixed sequence of sections built by getHolders: photos, content,
 * an optional ad, Q&A and an optional question form. getItemViewType returns the position itself,
 * so onCreateViewHolder uses the type as an index into holders. Binding dispatches on the holder's
 * class, and each controller reads model.getCommodity(). getList signals startAPI and requests the
 * listing by id. LoadUI stores a successful response in the model, calls endAPI, rebuilds the
 * sections, and refreshes the whole list on completion.
 */
package com.valnolio.android.forum.market.commodity.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodityResponse;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.commodity.model.CommodityModel;
import com.valnolio.android.forum.market.commodity.viewcontroller.CommodityViewController;
import com.valnolio.android.forum.market.commodity.viewcontroller.HeaderViewController;
import com.valnolio.android.forum.market.commodity.viewcontroller.QARecyclerViewViewController;
import com.valnolio.android.forum.market.commodity.viewcontroller.QuestionViewController;
import com.valnolio.android.forum.market.commodity.viewholder.CommodityViewHolder;
import com.valnolio.android.forum.market.commodity.viewholder.QARecyclerViewViewHolder;
import com.valnolio.android.forum.market.commodity.viewholder.QuestionViewHolder;
import com.valnolio.android.forum.market.commodity.viewholder.RecyclerViewViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.ArrayList;

/**
 * 二手市場商品頁 Adapter
 */
@SuppressWarnings("unused")
public class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity ac;
    private APIDone apiDone;
    private MarketGetAPIV6 api;
    private CommodityModel model;
    private long id, userId;
    private AdTools adTools;

    /**
     * Section markers stored in holders; the ad section uses a string resource id instead of one
     * of these constants.
     */
    private final int TYPE_PHOTO = 1001;
    private final int TYPE_CONTENT = 1002;
    private final int TYPE_QA = 1003;
    private final int TYPE_QUESTION = 1004;

    private ArrayList<Integer> holders;
    /**
     * Read once in the constructor, so a later change to the setting applies only to a new
     * adapter.
     */
    private boolean isHiddenAD = false;

    public CommodityAdapter(Activity activity, APIDone apiDone, CommodityModel model, long id, AdTools adTools) {

        this.ac = activity;
        this.apiDone = apiDone;
        this.model = model;
        this.api = new MarketGetAPIV6(ac);
        this.id = id;
        this.adTools = adTools;
        this.isHiddenAD = KeepParamTools.isToolsHiddenAd(activity);
        this.userId = BasicTools.getUserId(activity);

        // Built before any response is loaded and rebuilt in LoadUI.onNext after each reply.
        holders = getHolders();
    }

    @Override
    public int getItemCount() {

        return (holders != null) ? holders.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (ac == null || holder == null) return;

        if (holder instanceof RecyclerViewViewHolder) {

            RecyclerViewViewHolder vh1 = (RecyclerViewViewHolder) holder;

            // Every bind creates a new controller, and each controller reads the current commodity
            // from the shared model.
            new HeaderViewController(ac, vh1).fillData(model.getCommodity());
        } else if (holder instanceof CommodityViewHolder) {

            CommodityViewHolder vh2 = (CommodityViewHolder) holder;

            new CommodityViewController(ac, vh2).fillData(model.getCommodity());
        } else if (holder instanceof QARecyclerViewViewHolder) {

            QARecyclerViewViewHolder vh3 = (QARecyclerViewViewHolder) holder;

            new QARecyclerViewViewController(ac, vh3).fillData(model.getCommodity());
        } else if (holder instanceof QuestionViewHolder) {

            QuestionViewHolder vh4 = (QuestionViewHolder) holder;

            new QuestionViewController(ac, vh4).fillData(this, model.getCommodity());
        } else if (holder instanceof ADViewHolder) {

            ADViewHolder vh5 = (ADViewHolder) holder;

            new ADViewController(ac, vh5).fillData(adTools);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so holders are never reused across sections, and the
        // type doubles as an index into holders.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        if (ac == null || holders == null || holders.size() <= type) return null;

        int holderType = holders.get(type);

        switch (holderType) {

            case TYPE_PHOTO:

                return RecyclerViewViewHolder.newInstance(ac, parent, holderType);
            case R.string.banner_dfp_ad_unit_id_market_content:

                return ADViewHolder.newInstance(ac, parent, holderType, true);
            case TYPE_CONTENT:

                return CommodityViewHolder.newInstance(ac, parent);
            case TYPE_QA:

                return QARecyclerViewViewHolder.newInstance(ac, parent);
            case TYPE_QUESTION:

                return QuestionViewHolder.newInstance(ac, parent);
            default:return null;
        }
    }

    /**
     * Order matters because positions map directly to sections. With ads shown, seller 55 and user
     * 12, the result is PHOTO, CONTENT, ad, QA, QUESTION (5 rows). With ads hidden and the user as
     * seller, it is PHOTO, CONTENT, QA (3 rows). A seller id below 1 also omits the question row.
     */
    private ArrayList<Integer> getHolders() {

        ArrayList<Integer> items = new ArrayList<>();

        items.add(TYPE_PHOTO);
        items.add(TYPE_CONTENT);

        if (!isHiddenAD) items.add(R.string.banner_dfp_ad_unit_id_market_content);

        items.add(TYPE_QA);

        // 賣家不是自己時才可提問
        if (model.getSellerId() >= 1 && model.getSellerId() != userId) items.add(TYPE_QUESTION);

        return items;
    }

    public void getList() {

        // startAPI runs before the request, so the fragment's progress bar is visible while it is
        // pending.
        apiDone.startAPI();
        api.getListingsCommodity(id, new LoadUI());
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean bean) {

            // Any bean that is not a MarketCommodityResponse becomes null here.
            MarketCommodityResponse response = (bean instanceof MarketCommodityResponse) ? (MarketCommodityResponse) bean : null;

            // Only check code 200 updates the model; otherwise the previous commodity stays, and
            // endAPI still runs.
            if (RetrofitToolsV6.getCheckCode(bean) == 200) model.setResponse(response);

            apiDone.endAPI(bean);
            // Rebuilt after the response so the question row reflects the loaded seller id; the
            // view refreshes only in onCompleted.
            holders = getHolders();
        }

        @Override
        public void onCompleted() {

            // A full refresh is needed because both the row count and the position-based view
            // types may have changed.
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by CommodityFragment to show and hide loading state around getList.
     */
    public interface APIDone {

        void startAPI();
        void endAPI(DefaultMetaBean defaultMetaBean);
    }
}
