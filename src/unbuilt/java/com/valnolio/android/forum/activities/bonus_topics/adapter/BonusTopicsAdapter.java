/*
 * Fetches the bonus articles for one month and shows each topic as a grid row. getList signals
 * startAPI and sends the request with a LoadUI callback. On the response, onNext updates the
 * shared model from the status code, rebuilds the row list and calls endAPI. onComplete then tells
 * the RecyclerView to redraw. Rows come from a snapshot list rather than from the model directly,
 * so model changes appear only after that snapshot is rebuilt.
 */
package com.valnolio.android.forum.activities.bonus_topics.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.bonus_topics.model.BonusTopicsModel;
import com.valnolio.android.forum.activities.bonus_topics.viewcontroller.TopicsViewController;
import com.valnolio.android.forum.activities.bonus_topics.viewholder.TopicsViewHolder;
import com.valnolio.android.forum.bean.BonusArticles;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;

public class BonusTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the only row type. onCreateViewHolder ignores the view type and always builds a
     * topic holder.
     */
    public static final int TYPE_TOPIC = 1001;

    private final Activity ac;
    private final UtilDone utilDone;
    private final BonusTopicsModel model;
    private final ForumGetAPIV6 api;
    private final String yearMonth;

    /**
     * This is a snapshot of the model items and is rebuilt by getHolders, not updated in place.
     */
    private ArrayList<HolderType> holders;
    private class HolderType {
        public int type;
        public TopicBean item;

        public HolderType(int type, TopicBean item) {
            this.type = type;
            this.item = item;
        }
    }

    public BonusTopicsAdapter(Activity ac, UtilDone utilDone, BonusTopicsModel model, String yearMonth) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;
        this.yearMonth = yearMonth;
        this.api = new ForumGetAPIV6(ac);

        // The model is new and still empty here, so the grid starts with zero rows until a
        // response arrives.
        this.holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (this.holders == null) {
            return 0;
        }

        return this.holders.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.ac == null) {
            return null;
        }

        return TopicsViewHolder.newInstance(this.ac, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (ac == null || holder == null) {
            return;
        }

        HolderType typeItem = holders.get(position);

        if (holder instanceof TopicsViewHolder) {
            TopicsViewController controller = new TopicsViewController(ac, (TopicsViewHolder) holder);
            controller.fillData(typeItem.item);
        }
    }

    private ArrayList<HolderType> getHolders() {

        ArrayList<HolderType> result = new ArrayList<>();

        ArrayList<TopicBean> items = model.getItems();
        // A null item list yields an empty row list, not null.
        for (int i = 0; items != null && i < items.size(); i++) {

            TopicBean item = items.get(i);
            HolderType typeItem = new HolderType(TYPE_TOPIC, item);
            result.add(typeItem);
        }

        return result;
    }

    public void getList() {
        utilDone.startAPI();

        // Hyphens are stripped, so "2025-06" becomes "202506". A value like "2025/06" has no
        // hyphens and passes through unchanged.
        String month = yearMonth.replaceAll("-", "");

        api.getBonusArticles(month, null, new LoadUI());

        UtilGA.SendScreenName(ac);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean meta) {
            BonusArticles bean = null;

            if (meta instanceof BonusArticles) {
                bean = (BonusArticles) meta;
            }

            // A 200 code stores the response. Any other code empties the model, so a failed load
            // shows no rows.
            int checkCode = RetrofitToolsV6.getCheckCode(meta);
            if(checkCode == 200) {
                // bean is null when meta is not a BonusArticles, and setResponse then keeps the
                // earlier items.
                model.setResponse(bean);
            } else {
                model.clearResponse();
            }

            // The rows are rebuilt before endAPI reads the model for its empty check. The adapter
            // is notified only in onComplete.
            holders = getHolders();
            utilDone.endAPI(meta);
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }
}
