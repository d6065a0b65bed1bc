/*
 * Fetches bonus articles and shows each topic as one grid cell. getList reads the category, year
 * and month from the fragment listener, calls startAPI, then sends the request. The LoadUI
 * callback stores a 200 response in the shared BonusTopicsModel, rebuilds holders from the model's
 * items and calls endAPI. On completion it tells the RecyclerView to redraw. The fragment and the
 * adapter read the same model instance, which is how the fragment's empty check in endAPI sees the
 * new items.
 */
package com.valnolio.android.forum.activities.bonus.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.bonus.event.BonusParam;
import com.valnolio.android.forum.activities.bonus.interfaces.BonusListener;
import com.valnolio.android.forum.activities.bonus.model.BonusTopicsModel;
import com.valnolio.android.forum.activities.bonus.viewcontroller.TopicViewController;
import com.valnolio.android.forum.activities.bonus.viewholder.TopicViewHolder;
import com.valnolio.android.forum.bean.BonusArticles;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;

public class BonusTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ForumGetAPIV6 api;
    private Activity ac;
    /**
     * A snapshot of the model's items; getHolders replaces it as a whole, and no code edits it in
     * place.
     */
    private ArrayList<HolderType> holders;
    /**
     * getList(true) resets it, and a response code other than 200 sets it to true.
     */
    private boolean done = false;
    private UtilDone utilDone;
    private BonusListener fragmentListener;
    private BonusTopicsModel model;

    public final int TYPE_BONUS_TOPICS = 1001;

    public BonusTopicsAdapter(Activity ac, UtilDone utilDone, BonusListener fragmentListener, BonusTopicsModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.fragmentListener = fragmentListener;
        this.model = model;

        api = new ForumGetAPIV6(ac);
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        return null != holders ? holders.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (null == holders) return 0;

        return holders.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (null == ac || null == holder) {
            return;
        }

        HolderType data = holders.get(position);
        if (holder instanceof TopicViewHolder) {
            new TopicViewController(ac, (TopicViewHolder) holder).fillData(data.item);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (null == ac) return null;

        // Every row uses TopicViewHolder whatever the view type, since TYPE_BONUS_TOPICS is the
        // only type the holders carry.
        return TopicViewHolder.newInstance(ac, parent);
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();
        ArrayList<TopicBean> list = model.getItems();

        for (int i = 0; null != list && i < list.size(); i++) {
            TopicBean item = list.get(i);
            holders.add(new HolderType(TYPE_BONUS_TOPICS, item));
        }

        return holders;
    }

    public void getList(boolean clear) {
        done = clear ? false : done;
        utilDone.startAPI();

        //分類id&日期
        String keyword = null;
        String dateValue = null;
        if (null != fragmentListener && null != fragmentListener.getBonusParam()) {
            BonusParam param = fragmentListener.getBonusParam();
            // The category id becomes the keyword only when the category's type is non-empty.
            keyword = param.getCategory() != null && !TextUtils.isEmpty(param.getCategory().getType()) ? param.getCategory().getId() : null;
            long year = UtilTools.getLong(param.getYear(), 0);
            long month = UtilTools.getLong(param.getMonth(), 0);
            // Worked cases: a keyword with year 2023 gives dateValue 2023. No keyword, year 2023
            // and month 5 gives 202305 after zero padding, and month 12 gives 202312. A year below
            // 2022 leaves dateValue null.
            if (!TextUtils.isEmpty(keyword) && year >= 2022)
                dateValue = year + "";
            else if (year >= 2022 && month > 0)
                dateValue = year + "" + ((month > 9) ? month + "" : "0" + month);
        }

        api.getBonusArticles(dateValue, keyword, new LoadUI());

        UtilGA.SendScreenName(ac);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean bean) {
            BonusArticles model = null;
            if (bean instanceof BonusArticles) {
                model = (BonusArticles) bean;
            }

            // On any code other than 200 the model is left untouched, so the holders are rebuilt
            // from whatever it already held.
            if (RetrofitToolsV6.getCheckCode(bean) == 200) {
                BonusTopicsAdapter.this.model.setResponse(model);
            } else
                done = true;

            // Holders are rebuilt before endAPI runs, but the RecyclerView learns of the change
            // only in onCompleted.
            holders = getHolders();
            utilDone.endAPI(bean);
        }

        @Override
        public void onCompleted() {
            BonusTopicsAdapter.this.notifyDataSetChanged();
        }
    }

    private class HolderType {
        public int type;
        public TopicBean item = null;

        public HolderType(int type, TopicBean item) {
            this.type = type;
            this.item = item;
        }
    }
}
