/*
 * Pages through the user's bids with getMyBids, storing each page in the shared BidsModel and
 * telling the APIDone host when a request starts and ends. offset, loading and done carry the
 * paging state between getList, the LoadBids callback and onBindViewHolder, which asks for the
 * next page as the list nears its end. Each request also logs a screen view with its page and
 * status.
 */
package com.valnolio.android.forum.market.buyermanagement.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BidsBean;
import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.buyermanagement.model.BidsModel;
import com.valnolio.android.forum.market.buyermanagement.viewcontroller.BidsViewController;
import com.valnolio.android.forum.market.buyermanagement.viewholder.BidsViewHolder;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class BidsAdapter extends RecyclerView.Adapter<BidsViewHolder> {

    private final Activity ac;
    private final APIDone apiDone;
    private final MarketGetAPIV6 api;
    private final BidsModel model;
    private final String status;

    private boolean loading = false;
    private boolean done = false;
    /**
     * The page to request next. It starts at 1, is reset by getList(true) and advances after each
     * accepted page.
     */
    private int offset = 1;

    public BidsAdapter(Activity activity, APIDone apiDone,
                       BidsModel model, String status) {
        this.ac = activity;

        api = new MarketGetAPIV6(activity);
        this.apiDone = apiDone;
        this.model = model;
        this.status = status;
    }

    public void getList(boolean isReset) {
        // A reset clears done and returns to page 1; otherwise both carry over. loading is set
        // before the request so that binding cannot start a second request meanwhile.
        done = !isReset && done;
        offset = isReset ? 1 : offset;
        loading = true;
        apiDone.startAPI(offset);
        api.getMyBids(offset, status, new LoadBids());
        screenName();
    }

    private void screenName() {
        HashMap<String, String> data = new HashMap<>();
        data.put("p", String.valueOf(offset));
        // The status key is left out when status is null or empty.
        if (!TextUtils.isEmpty(status)) {
            data.put("status", status);
        }
        MarketGA.SendScreenName(ac, "/bids", data);
    }

    @Override
    public int getItemCount() {
        return model.getList().size();
    }

    @Override
    public void onBindViewHolder(BidsViewHolder holder, int i) {
        int position = holder.getLayoutPosition();
        if (ac != null) {
            BidsViewController controller =
                    new BidsViewController(ac, holder);
            controller.fillData(model.getBidsItemBean(position));

            // load the next page when nearing the end of the list
            if (model.getList().size() == position + 2 && !done && !loading) {
                getList(false);
            }
        }
    }

    @Override
    public BidsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BidsViewHolder.newInstance(ac, parent);
    }

    private class LoadBids extends UtilDoUI {

        private DefaultMetaBean defaultBean;

        @Override
        public void onNext(DefaultMetaBean metaBean) {
            defaultBean = metaBean;

            if (Mobile01UiTools.toastErrorPass204(ac, metaBean,
                    R.string.market_toast_orders_bids_failed)
                    && metaBean instanceof BidsBean) {
                BidsBean.ResponseBean responseBean =
                        ((BidsBean) metaBean).getResponse();

                if (responseBean != null && responseBean.getBids() != null) {
                    ArrayList<BidsItemBean> arrayList = responseBean.getBids()
                            .getItems();

                    // Page 1 replaces the list so a refresh drops earlier bids; later pages
                    // append.
                    if (offset <= 1) {
                        model.setList(arrayList);
                    } else {
                        model.addList(arrayList);
                    }
                }

                // An empty or missing items list ends paging until the next reset. offset then
                // moves on, so after page 1 the next getList(false) asks for page 2.
                done = responseBean == null || responseBean.getBids() == null
                        || responseBean.getBids().getItems() == null
                        || responseBean.getBids().getItems().isEmpty();
                loading = false;
                offset += 1;
            } else {
                // A failed or non-bid response also stops paging until a reset.
                done = true;
            }
        }

        @Override
        public void onComplete() {
            // Passes the last meta seen in onNext to the host, then redraws the whole list.
            apiDone.endAPI(defaultBean);
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks for the host screen; startAPI receives the page being requested.
     */
    public interface APIDone {
        void startAPI(int page);

        void endAPI(DefaultMetaBean metaBean);
    }
}
