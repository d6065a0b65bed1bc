/*
 * Shows the user's own wishes for one status in a paged RecyclerView list. getList starts a
 * request through MarketGetAPIV6 and tells the APIDone listener. The LoadUI callback merges the
 * result into the shared WishManagementModel, rebuilds the rows, advances the page and then
 * notifies the view. Binding the second-to-last row fetches more until a failed response marks the
 * list done, and the loading flag allows one request at a time.
 */
package com.valnolio.android.forum.market.wishmanagement.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanListResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.wishmanagement.model.WishManagementModel;
import com.valnolio.android.forum.market.wishmanagement.viewcontroller.WishManagementViewController;
import com.valnolio.android.forum.market.wishmanagement.viewholder.WishManagementViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class WishManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type given to every wish row; onCreateViewHolder builds holders only for this type.
     */
    private final int TYPE_WISH = 1001;
    private final Activity ac;
    private ArrayList<HolderType> holders;
    private int page=1;
    private boolean loading = false;
    /**
     * Set once a response comes back without code 200; stops automatic paging until a reset.
     */
    private boolean done = false;
    private final WishManagementModel model;
    private final MarketGetAPIV6 api;
    private final APIDone apiDone;
    private final String status;

    public interface APIDone{
        void startAPI();
        void endAPI(DefaultMetaBean res);
    }

    public WishManagementAdapter(Activity ac, APIDone apiDone, WishManagementModel model, String status){
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        this.api = new MarketGetAPIV6(ac);
        holders = getHolders();
        this.status = status;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the position itself when no row exists at that index.
        int type = position;
        if(ac != null && holders != null && holders.size() > position){
            type = holders.get(position).type;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        if(holders != null)
            return holders.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(ac == null || holder == null){
            return;
        }
        HolderType holderType = holders.get(position);

        if (holder instanceof WishManagementViewHolder){
            WishManagementViewHolder h= (WishManagementViewHolder) holder;
            WishManagementViewController vc = new WishManagementViewController(ac, h, this, status);
            vc.fillData(holderType.wish);
        }
        // Load the next page when binding the second-to-last item
        if(holders.size()==(position+2) && !done){
            // With 20 rows, binding position 18 starts the next page; the loading check stops
            // repeated binds from stacking requests.
            if(!loading)
                getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if(ac == null)
            return null;

        switch (type){
            case TYPE_WISH:
                return WishManagementViewHolder.newInstance(ac, parent, type);
            default:
                break;
        }
        return null;
    }

    private class HolderType{
        public int type;
        public WelveVan wish;

        public HolderType(int type, WelveVan wish){
            this.type = type;
            this.wish = wish;
        }
    }

    /**
     * Rebuilds the rows from the model's current wishes, one TYPE_WISH row each; a null model list
     * gives no rows.
     */
    private ArrayList<HolderType> getHolders(){
        ArrayList<HolderType> items = new ArrayList<>();
        ArrayList<WelveVan> list = model.getWishes();
        for(int i =0 ;list!=null && i <list.size() ; i++){
            WelveVan wish =  list.get(i);
            items.add(new HolderType(TYPE_WISH, wish));
        }
        return items;
    }

    public void getList(boolean reset){
        if(loading)
            return;

        if(model!=null && reset)
            model.setWishes(new ArrayList<>());

        // A reset clears done and restarts at page 1; a plain call keeps both, so an explicit
        // getList(false) still fetches after done was set.
        done = !reset&&done;
        page = reset?1:page;
        loading = true ;
        apiDone.startAPI();
        api.getWishMyList(page,status,new LoadUI());

        // Analytics gets the requested page as p, and the status only when it is non-empty.
        HashMap<String ,String>params = new HashMap<>();
        if(!TextUtils.isEmpty(status))
            params.put("status",status);

        params.put("p",String.valueOf(page));
        MarketGA.SendScreenName(ac,null,params);
    }

    private class LoadUI extends UtilDoUI{
        @Override
        public void onNext(DefaultMetaBean res) {
            WelveVanListResponse bean = null;
            if(res instanceof  WelveVanListResponse) {
                bean = (WelveVanListResponse) res;
            }

            // A non-200 code leaves the model unchanged and ends paging, but the page counter
            // still advances below.
            int code = RetrofitToolsV6.getCheckCode(res);
            if(code==200 ) {
                model.setResponse(page, bean);
            }else{
                done = true;
            }

            // Rows are rebuilt and loading cleared before endAPI, so the listener sees the new
            // state; the adapter is notified only later, in onComplete.
            holders = getHolders();
            loading = false ;
            page ++ ;
            apiDone.endAPI(res);
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }
}
