/*
 * Fetches a leaderboard for a cid and mode and binds each entry to a LeaderboardHolder row.
 * getList can first clear the shared model, then signals startAPI, sends the request with a LoadUI
 * observer and logs a screen view. LoadUI appends the items from a successful response to the
 * model, reports endAPI, and redraws the list when the stream completes. Binding is deferred:
 * ItemLoader fills each row on the main thread about 100 ms after onBindViewHolder.
 */
package com.valnolio.android.forum.activities.leaderboard.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.leaderboard.model.LeaderboardModel;
import com.valnolio.android.forum.activities.leaderboard.viewcontroller.LeaderboardController;
import com.valnolio.android.forum.activities.leaderboard.viewholder.LeaderboardHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.bean.LeaderboardsRes;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;
    private final APIDone apiDone;
    private final LeaderboardModel model;
    private final UsersGetAPIV6 api;
    private final String cid, mode;
    /**
     * Every position reports this single view type, and onCreateViewHolder ignores the type.
     */
    private final int TYPE_LIST_ITEM  = 1000;

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean meta) {
            LeaderboardsRes aItem = null;
            if(meta instanceof LeaderboardsRes)
                aItem = (LeaderboardsRes)meta;

            // Items are added only when the response is a LeaderboardsRes with check code 200.
            // endAPI is called either way, so the fragment always clears its loading state.
            if(RetrofitToolsV6.getCheckCode(meta) == 200 && aItem!=null){
                initItem(aItem);
            }

            apiDone.endAPI(meta);
        }

        @Override
        public void onComplete() {
            // The list is redrawn here rather than in onNext, so appended items appear once the
            // stream completes.
            notifyDataSetChanged();
        }

        private void initItem(LeaderboardsRes res) {
            // If any level of the response is missing, the model is left unchanged.
            if (res != null &&
                    res.getResponse() != null &&
                    res.getResponse().getLeaderboard() != null) {

                ArrayList<LeaderboardItem> list =
                        res.getResponse().getLeaderboard().getItems();

                model.addList(list);
            }
        }
    }

    /**
     * The cid is put into the map even when it is null.
     */
    private void screenName(){
        HashMap<String, String> map=new HashMap<>();
        map.put("cid", cid);
        map.put("mode", mode);

        ForumGA.SendScreenName(ac, map);
    }

    public LeaderboardAdapter(Activity ac,
                              APIDone apiDone,
                              LeaderboardModel model,
                              String cid,
                              String mode) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        this.api = new UsersGetAPIV6(ac);
        this.cid = cid;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return LeaderboardHolder.newInstance(ac, viewGroup);
    }

    @Override
    public int getItemCount() {
        return model.getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_LIST_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null) {
            return;
        }

        // The item is looked up at bind time and captured by the loader, so the delayed fill uses
        // this position's data rather than whatever the model holds 100 ms later.
        LeaderboardItem aItem = model.getItemBean(position);

        // delay emits on RxJava's computation scheduler, so observeOn moves the fill back to the
        // main thread before the views are touched.
        Observable.just(position)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemLoader(holder, aItem));
    }

    public void getList(boolean findnew){
        if(findnew) {
            // Clearing first matters because LoadUI only appends to the model.
            model.setList(null);
            notifyDataSetChanged();
        }

        // startAPI runs before the request, so the spinner is shown before any response can reach
        // endAPI.
        apiDone.startAPI();
        api.getLeaderboard(cid, mode, new LoadUI());//來自API
        screenName();
    }

    public class ItemLoader implements Consumer<Integer> {

        private final LeaderboardItem item;
        private final RecyclerView.ViewHolder viewHolder;

        public ItemLoader(RecyclerView.ViewHolder holder,
                          LeaderboardItem item) {
            viewHolder = holder;
            this.item = item;
        }

        @Override
        public void accept(Integer integer) {
            // Holders of any other type are skipped, and the controller receives the position
            // emitted by the delayed observable.
            if(ac!=null && viewHolder instanceof LeaderboardHolder){
                LeaderboardHolder holder = (LeaderboardHolder)viewHolder;
                LeaderboardController controller =
                        new LeaderboardController(ac, holder, integer);

                controller.fillData(item);
            }
        }
    }

    /**
     * Implemented by the hosting fragment to show and hide its loading state around each request.
     */
    public interface APIDone{
        void startAPI();
        void endAPI(DefaultMetaBean meta);
    }

}
