/*
 * Shows promotion items as a paged RecyclerView list. getList requests the current page with a
 * LoadUI callback; when it answers, a successful response is merged into the shared model, the row
 * list is rebuilt from the model's items, the page counter advances, and onComplete redraws the
 * list. Binding the row before last requests the next page, unless a load is in flight or a failed
 * response has marked the list done.
 */
package com.valnolio.android.forum.activities.promotion.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.promotion.model.PromotionsModel;
import com.valnolio.android.forum.activities.promotion.viewcontroller.CardViewController;
import com.valnolio.android.forum.activities.promotion.viewholder.CardViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Promotion;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

public class PromotionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PROMOTION = 1001;

    private final Activity ac;
    private final UtilDone utilDone;
    private final ForumGetAPIV6 api;
    private final PromotionsModel model;

    /**
     * Flat row list rebuilt from the model after each response; counts, view types and bound items
     * all come from it.
     */
    private ArrayList<HolderType> holders;

    /**
     * Page to request next: starts at 1, goes back to 1 on a reset load, and rises by one after
     * every accepted response, failed ones included.
     */
    private int page = 1;
    private boolean loading = false;
    /**
     * Set once a response fails its check code, which stops further pages until a reset load.
     */
    private boolean done = false;
    private LoadUI currentLoad;
    private String keyword = null;

    public PromotionsAdapter(Activity ac, UtilDone utilDone, PromotionsModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;
        api = new ForumGetAPIV6(ac);
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return holders == null ? 0 : holders.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        if (ac == null || holder == null)
            return;

        HolderType typeModel = holders.get(position);

        if (holder instanceof CardViewHolder) {
            CardViewHolder viewHolder = (CardViewHolder) holder;
            new CardViewController(ac, viewHolder).fillData(typeModel.promotion);
        }

        // Fires when binding the row before last, e.g. with 10 rows at position 8, so the next
        // page is requested before the user reaches the end.
        if (holders.size() == position + 2 && !done && !loading) {
            getList(false, keyword);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (ac == null)
            return null;

        return CardViewHolder.newInstance(ac,parent);

    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();

        ArrayList<PromotionItem> promotions = model.getPromotions();

        for (int position = 0; promotions != null && position < promotions.size(); position++) {
            PromotionItem promotion = promotions.get(position);
            holders.add(new HolderType(TYPE_PROMOTION , promotion));
        }

        return holders;

    }

    public void getList(boolean reset , String keyword) {
        this.keyword = keyword;
        // A reset clears done and restarts at page 1; a plain call keeps both and continues from
        // the page after the last response.
        done = reset ? false : done;
        // loading stays true until the response arrives, so scrolling does not start a second
        // overlapping request.
        loading = true;
        page = reset ? 1 : page;
        utilDone.startAPI();
        currentLoad = new LoadUI();
        api.getPromotionList(
                page ,
                keyword ,
                currentLoad
        );

        // The requested page number goes under key p, with a null screen name, to
        // MarketGA.SendScreenName.
        HashMap<String, String> map = new HashMap<>();
        map.put("p" , String.valueOf(page));
        MarketGA.SendScreenName(ac , null , map);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean defaultBean) {
            // A response for a request that a later getList call replaced is ignored.
            if (this != currentLoad) {
                return;
            }
            // A bean that is not a Promotion becomes null here, which setResponse treats as
            // carrying no items.
            Promotion bean = defaultBean instanceof Promotion ? (Promotion) defaultBean : null;

            if (RetrofitToolsV6.getCheckCode(defaultBean) == 200) {
                // page still holds the requested page here, so page 1 replaces the model's list
                // and later pages append to it.
                model.setResponse(page , bean);
            } else {
                done = true;
            }

            holders = getHolders();

            loading = false;
            page = page+1;
            utilDone.endAPI(defaultBean);
        }

        @Override
        public void onComplete() {
            // Redraws every row once the request completes, picking up the holders rebuilt in
            // onNext.
            notifyDataSetChanged();
        }

    }

    private class HolderType {
        public int type;
        public PromotionItem promotion;

        public HolderType(int type, PromotionItem promotion) {
            this.type = type;
            this.promotion = promotion;
        }

    }

}
