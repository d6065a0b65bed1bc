/*
 * Shows the user's offered entries in a paged RecyclerView list. getList requests a page through
 * MarketGetAPIV6, tells the APIDone listener and records the page for analytics. The LoadUI
 * callback merges the result into the shared WishOfferedListModel, re-reads its list, advances the
 * page and notifies the view on completion. Binding the second-to-last row fetches the next page
 * until a non-200 response marks the list done.
 */
package com.valnolio.android.forum.market.wishmanagement.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketOffered;
import com.valnolio.android.forum.bean.WelveVanOfferedListResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.wishmanagement.model.WishOfferedListModel;
import com.valnolio.android.forum.market.wishmanagement.viewcontroller.WishOfferedViewController;
import com.valnolio.android.forum.market.wishmanagement.viewholder.WishOfferedViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class WishOfferedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity ac;
    /**
     * The list the model held when last read; it is re-read only after each response, so clearing
     * the model on a reset does not change it until then.
     */
    private ArrayList<MarketOffered> list;
    private int page=1;
    private boolean loading = false;
    private boolean done = false;
    private final WishOfferedListModel model;
    private final MarketGetAPIV6 api;
    private final APIDone apiDone;

    public interface APIDone{
        void startAPI();
        void endAPI(DefaultMetaBean res);
    }

    public WishOfferedListAdapter(Activity ac, APIDone apiDone, WishOfferedListModel model){
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        this.api = new MarketGetAPIV6(ac);
        // The model must be non-null here, since its items are read straight away.
        list = model.getItems();
    }

    @Override
    public int getItemCount() {
        if(list != null)
            return list.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(ac == null || holder == null){
            return;
        }
        MarketOffered item = list.get(position);

        if (holder instanceof WishOfferedViewHolder){
            WishOfferedViewHolder h= (WishOfferedViewHolder) holder;
            WishOfferedViewController vc = new WishOfferedViewController(ac, h);
            vc.fillData(item);
        }
        // Load the next page when binding the second-to-last item
        if(list.size()==(position+2) && !done){
            // With 10 rows, binding position 8 requests the next page once, because loading stays
            // true until the response arrives.
            if(!loading)
                getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if(ac == null)
            return null;

        return WishOfferedViewHolder.newInstance(ac, parent, type);
    }


    public void getList(boolean reset){
        if(loading)
            return;

        if(model!=null && reset)
            model.setItems(new ArrayList<>());

        // A reset clears done and returns to page 1; otherwise both carry over.
        done = !reset&&done;
        page = reset?1:page;
        loading = true ;
        apiDone.startAPI();
        api.getWishMyOfferedList(page,new LoadUI());

        HashMap<String,String> params = new HashMap<>();
        params.put("p",String.valueOf(page));
        MarketGA.SendScreenName(ac,"/my_offered_list",params);
    }

    private class LoadUI extends UtilDoUI{
        @Override
        public void onNext(DefaultMetaBean res) {
            WelveVanOfferedListResponse bean = null;
            if(res instanceof  WelveVanOfferedListResponse) {
                bean = (WelveVanOfferedListResponse) res;
            }

            // On a non-200 code the model keeps its data and paging stops, yet page still goes up
            // by one.
            int code = RetrofitToolsV6.getCheckCode(res);
            if(code==200 ) {
                model.setResponse(page, bean);
            }else{
                done = true;
            }

            // Worked sequence: the first call asks for page 1, the response is stored as page 1
            // and page becomes 2, so the next bind-triggered call asks for page 2 and its items
            // are appended.
            list = model.getItems();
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
