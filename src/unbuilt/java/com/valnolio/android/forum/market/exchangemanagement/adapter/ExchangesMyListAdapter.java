/*
 * Supplies the rows for the exchange list and loads them page by page from
 * MarketGetAPIV6.getExchangesMyList for the given mode. getList starts a request and reports
 * startAPI to the host. The matching LoadUI reply stores that page in the model, rebuilds the
 * one-row-per-commodity holder list from model.getItems(), advances the page and reports endAPI,
 * and onComplete then redraws the list. Binding the second-to-last row asks for the next page. The
 * loading and done flags and the request serial keep pending, finished or replaced requests from
 * starting more loads or changing the rows.
 */
package com.valnolio.android.forum.market.exchangemanagement.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangesMyListResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.exchangemanagement.model.ExchangesMyListModel;
import com.valnolio.android.forum.market.exchangemanagement.observer.ForMyPairListLifecycleObserver;
import com.valnolio.android.forum.market.exchangemanagement.viewcontroller.ExchangesMyListViewController;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyListViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class ExchangesMyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //type
    private final int TYPE_COMMODITY=1001;

    private final Activity ac;
    private final ForMyPairListLifecycleObserver observer;
    private final APIDone apiDone;

    //obj
    private final MarketGetAPIV6 api;
    private final ExchangesMyListModel model;

    //list
    private ArrayList<HolderType> holders;

    //util
    private int page = 1;
    /**
     * loading is true from getList until the matching reply arrives. done is set by a 204 or any
     * non-success code, and only getList(true) clears it.
     */
    private boolean loading = false, done = false;
    /**
     * Incremented once per request; each LoadUI copies the value current when it is created.
     */
    private int requestSerial = 0;

    private final String mode;

    public ExchangesMyListAdapter(Activity ac, ForMyPairListLifecycleObserver observer, APIDone apiDone,ExchangesMyListModel model,String mode) {
        this.ac = ac;
        this.observer = observer;
        this.apiDone = apiDone;
        this.model = model;
        this.mode = mode;
        api = new MarketGetAPIV6(ac);
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if(holders != null){
            return holders.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // In range this is always TYPE_COMMODITY, the only type getHolders adds; an out-of-range
        // position is returned as its own view type.
        if(ac != null && holders !=null && holders.size() > position) return holders.get(position).type;
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(ac==null || holder == null)return;
        HolderType holderType = holders.get(position);
        if(holder instanceof ExchangesMyListViewHolder){
            ExchangesMyListViewHolder vh = (ExchangesMyListViewHolder) holder;
            // A new controller is built on every bind; it fills the row from that holder's
            // commodity and receives the observer.
            ExchangesMyListViewController controller = new ExchangesMyListViewController(ac,vh,mode);
            controller.fillData(holderType.items,observer);
        }

        // Prefetch trigger: with 10 rows, binding position 8 requests the next page unless paging
        // is done or a request is pending. A one-row list never meets this test.
        if (holders.size() == position + 2 && !done && !loading) getList(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(ac==null)return null;
        return ExchangesMyListViewHolder.newInstance(ac,parent,viewType);
    }

    //other
    private ArrayList<HolderType> getHolders() {
        // The holder list is rebuilt from the whole model after each reply instead of being
        // appended to, so it mirrors model.getItems(). A null item list gives an empty holder
        // list.
        final ArrayList<HolderType> map = new ArrayList<>();

        ArrayList<MarketCommodity> responses = model.getItems();

        for(int i=0;responses!=null && i<responses.size();i++){
            MarketCommodity response = responses.get(i);
            map.add(new HolderType(TYPE_COMMODITY,response));
        }
        return map;
    }

    //api load
    public void getList(boolean isRefresh) {
        // A refresh starts over with done cleared and page 1. A follow-up call keeps the page the
        // last reply advanced to, for example 2 after page 1 arrived.
        done = isRefresh ? false : done;
        page = isRefresh ? 1 : page;

        // The loading flag is set here, so the !loading guard in onBindViewHolder
        // blocks further requests until the response arrives.
        loading = true;
        apiDone.startAPI();
        // The serial is raised before new LoadUI() below, so that reply captures the new value and
        // every earlier reply becomes stale.
        requestSerial++;

        api.getExchangesMyList(mode,page,new LoadUI());
        // Sent after the request with the page just requested, before onNext increments it.
        screenName();
    }

    private void screenName() {
        HashMap<String,String> custom = new HashMap<>();
        custom.put("p", String.valueOf(page));
        custom.put("status","exchange");
        MarketGA.SendScreenName(ac, "/management", custom);
    }

    private class LoadUI extends UtilDoUI {
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean metaBean) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            MarketExchangesMyListResponse response;
            response = (metaBean instanceof MarketExchangesMyListResponse) ? (MarketExchangesMyListResponse) metaBean : null;

            int code = RetrofitToolsV6.getCheckCode(metaBean);

            // 204 counts as success but also marks the last page. Any other code ends paging too,
            // and the model is left unchanged.
            boolean ok = code == 200 || code == 204;

            if(ok){
                // response is null when the reply is not a MarketExchangesMyListResponse; the
                // model receives it either way.
                model.setResponse(page,response);
                if (code == 204) done = true;
            }else{
                done = true;
            }
            holders = getHolders();
            loading = false;
            // The page advances even after an error, but done then stops the prefetch in
            // onBindViewHolder.
            page++;
            apiDone.endAPI(metaBean);
        }

        @Override
        public void onComplete() {
            // The redraw happens here, after onNext has swapped in the rebuilt holders.
            notifyDataSetChanged();
        }
    }

    //class
    private class HolderType {
        public int type;
        public MarketCommodity items;

        public HolderType(int type, MarketCommodity item) {
            this.type = type;
            items = item;
        }
    }

    /**
     * Implemented by the host fragment: startAPI is called before each request, and endAPI is
     * called with the raw reply after each reply that is still current.
     */
    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean defaultMetaBean);
    }
}
