/*
 * Drives the compose screen's two-row list, a photo row and a wish-content row, and loads the wish
 * by id. Each row's view type is its position, so onCreateViewHolder receives the row index and
 * looks up the row kind in holders. Each bind builds a fresh view controller that fills the row
 * from the shared WishComposeModel. getList reports the start and end of loading to the APIDone
 * host, stores a successful response in the model, then redraws all rows.
 */
package com.valnolio.android.forum.market.wishcompose.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVanResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.wishcompose.model.WishComposeModel;
import com.valnolio.android.forum.market.wishcompose.viewcontroller.PhotoViewController;
import com.valnolio.android.forum.market.wishcompose.viewcontroller.WishViewController;
import com.valnolio.android.forum.market.wishcompose.viewholder.RecyclerViewViewHolder;
import com.valnolio.android.forum.market.wishcompose.viewholder.WishViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class ComposeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity ac;
    private final WishComposeModel model;
    private final APIDone  apiDone;
    /**
     * Row kinds by position, always photo then content as built by getHolders.
     */
    private ArrayList<Integer> holders;
    private final MarketGetAPIV6 api;
    private final long id;
    /**
     * Set by the host through setResultLauncher and passed to the photo row's controller on each
     * bind.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    private final int TYPE_PHOTO = 1001;
    private final int TYPE_CONTENT = 1002;


    public ComposeAdapter(Activity activity, APIDone apiDone,WishComposeModel model,long id) {
        this.ac =activity;
        this.apiDone = apiDone;
        this.model=model;
        api=new MarketGetAPIV6(activity);
        this.id=id;

        this.holders = this.getHolders();
    }

    @Override
    public int getItemCount() {
        if(holders!=null)
            return holders.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if(ac==null || viewHolder ==null)
            return;

        if (viewHolder instanceof RecyclerViewViewHolder) {
            RecyclerViewViewHolder recyclerViewHolder=(RecyclerViewViewHolder) viewHolder;
            // Only a container holder built for the photo type is filled, and row 0 is the only
            // such row.
            if(recyclerViewHolder.containerType== TYPE_PHOTO){
                new PhotoViewController(ac,recyclerViewHolder).fillData(model,resultLauncher);
            }
        }
        else  if (viewHolder instanceof WishViewHolder) {
            WishViewHolder wishViewHolder=(WishViewHolder) viewHolder;
            new WishViewController(ac,wishViewHolder).fillData(model);
        }
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder=null;
        if(ac==null || holders==null || holders.size()<=i)
            return null;

        // The index i is the position because getItemViewType returns it, so holders.get(0) gives
        // TYPE_PHOTO and holders.get(1) gives TYPE_CONTENT.
        Integer holderType=holders.get(i);
        switch (holderType) {

            case TYPE_PHOTO:{
                viewHolder = RecyclerViewViewHolder.newInstance(ac,viewGroup,holderType);
                break;
            }
            case TYPE_CONTENT: {
                viewHolder = WishViewHolder.newInstance(ac,viewGroup);
                break;
            }

            default:
                break;
        }

        return viewHolder;

    }

    private ArrayList<Integer> getHolders() {
        ArrayList<Integer> arr = new ArrayList<>();
        arr.add(TYPE_PHOTO);
        arr.add(TYPE_CONTENT);
        return arr;
    }

    /*
     * 讀取資料
     * */
    public void getList(){
        apiDone.startAPI();
        api.getWish(id,new LoadUI());

        HashMap<String,String> other=new HashMap<>();
        MarketGA.SendScreenName(ac,null,other);
    }

    /*
     * API 讀取資料後
     * */

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean metaBean) {
            WelveVanResponse res=null;
            if(metaBean instanceof  WelveVanResponse)
                res=(WelveVanResponse)metaBean;
            int checkCode=RetrofitToolsV6.getCheckCode(metaBean);
            // The model takes the response only on code 200 and other codes leave it unchanged,
            // but endAPI runs either way, which hides the host's progress bar.
            if(checkCode==200) {
                model.setResponse(res);
            }
            apiDone.endAPI(metaBean);
            // Rebuilds the same two-row list before onComplete triggers the full redraw.
            holders = getHolders();
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, which ties a holder to one row and lets
        // onCreateViewHolder use the type as an index into holders.
        return position;
    }


    public void setResultLauncher(ActivityResultLauncher<Intent> resultLauncher) {
        this.resultLauncher = resultLauncher;
    }

    /**
     * Implemented by the screen that owns the adapter; startAPI is called when loading begins, and
     * endAPI with the raw response when it ends, whatever its code.
     */
    public interface APIDone{
        //開始API
        void startAPI();

        //結束API
        void endAPI(DefaultMetaBean metaBean);
    }

}
