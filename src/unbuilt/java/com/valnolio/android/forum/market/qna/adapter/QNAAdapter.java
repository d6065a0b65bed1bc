/*
 * Pages question-and-answer entries from MarketGetAPIV6 into a RecyclerView. getList requests the
 * current page and tells the UtilDone host that loading began. The LoadUI callback stores a
 * successful reply in QNAModel, rebuilds the flat holders list from the model, advances the page
 * and calls endAPI, then notifies the list in onComplete. onBindViewHolder fills each row through
 * a QNAViewController and starts the next page when the second-to-last row is bound. The fields
 * page, loading, done and requestSerial are shared between getList and LoadUI.
 */
package com.valnolio.android.forum.market.qna.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.EvlaTra;
import com.valnolio.android.forum.bean.EvlaTraResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.qna.model.QNAModel;
import com.valnolio.android.forum.market.qna.viewcontroller.QNAViewController;
import com.valnolio.android.forum.market.qna.viewholder.QNAViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

public class QNAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QNAViewController.CallBack {

    private final int TYPE_QA = 1001;

    private final Activity ac;
    private final UtilDone utilDone;
    private final QNAModel model;
    private final MarketGetAPIV6 api;


    private int page = 1;
    private boolean loading = false;
    private boolean done = false;
    private int requestSerial = 0;
    /**
     * Rebuilt from the model after each reply, and rows are read from this list rather than
     * directly from the model.
     */
    private ArrayList<HolderType> holders;

    public QNAAdapter(Activity ac, UtilDone utilDone, QNAModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
        holders = getHolders();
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
        if (holders == null) {
            return 0;
        }

        return holders.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (ac == null) {
            return null;
        }

        RecyclerView.ViewHolder vh = null;

        // Every view type gets a QNAViewHolder.
        vh = QNAViewHolder.newInstance(ac, parent);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (ac == null) {
            return;
        }

        if (holder == null) {
            return;
        }

        if (model == null) {
            return;
        }

        HolderType ht = holders.get(position);

        if (holder instanceof QNAViewHolder) {
            QNAViewHolder vh = (QNAViewHolder) holder;
            QNAViewController vc = new QNAViewController(ac, vh, this);
            vc.fillData(ht.qa , model.getCommodity());
        }

        // 讀取下一頁
        if ((holders.size() == position + 2)) {
            if (!done && !loading) {
                getList(false);
            }
        }
    }

    @Override
    public void reload() {
        getList(true);
    }

    private ArrayList<HolderType> getHolders() {

        ArrayList<HolderType> holders = new ArrayList<>();

        ArrayList<EvlaTra> list = model.getList();

        for (int i = 0; list != null && i < list.size(); i++) {
            EvlaTra qa = list.get(i);
            holders.add(new HolderType(TYPE_QA, qa));
        }

        return holders;
    }

    public void getList(boolean refresh) {

        // The loading flag is set here and cleared when a reply arrives, guarding against
        // repeated loads.
        done = !refresh && done;
        loading = true;
        // A refresh restarts at page 1; otherwise page keeps the value the last reply advanced it
        // to.
        page = refresh ? 1 : page;

        utilDone.startAPI();
        // Incrementing before LoadUI is created gives the new callback the new serial. For
        // example, if the first call gets serial 1 and a refresh raises it to 2 before the first
        // reply arrives, that reply is dropped.
        requestSerial++;
        api.getListingsQAList(model.getId(), page, new LoadUI());

        HashMap<String, String> prams = new HashMap<>();
        // The requested page number is also reported as the "p" parameter.
        prams.put("p", String.valueOf(page));

        MarketGA.SendScreenName(ac, null, prams);
    }

    // API 回復
    private class LoadUI extends UtilDoUI {
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean bean) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }

            EvlaTraResponse response = bean instanceof EvlaTraResponse ? (EvlaTraResponse) bean : null;
            int code = RetrofitToolsV6.getCheckCode(bean);
            if (code == 200) {
                model.setResponse(page, response);
            } else {
                // Any non-200 code marks the list as finished, so reaching the end no longer loads
                // until a refresh clears done.
                done = true;
            }

            // 重新計算 holder
            holders = getHolders();

            loading = false;
            // page advances on both success and failure, so the next non-refresh request asks for
            // the following page.
            page++;

            utilDone.endAPI(bean);
        }

        @Override
        public void onComplete() {
            QNAAdapter.this.notifyDataSetChanged();
        }
    }

    private class HolderType {
        public int type;
        public EvlaTra qa;

        public HolderType(int type, EvlaTra qa) {
            this.type = type;
            this.qa = qa;
        }
    }
}
