/*
 * Adapter for the excluded-forum list. It reads rows from a shared ExcludeModel and binds each row
 * through a fresh ExcludeViewController. getList starts the request and tells its UtilDone caller
 * when loading begins and ends. The model is updated only on a 200 check code, and the list
 * redraws when the request completes.
 */
package com.valnolio.android.forum.activities.exclude.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.exclude.model.ExcludeModel;
import com.valnolio.android.forum.activities.exclude.viewcontroller.ExcludeViewController;
import com.valnolio.android.forum.activities.exclude.viewholder.ExcludeViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ExcludeForum;
import com.valnolio.android.forum.bean.ExcludeForumItem;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.HashMap;

public class ExcludeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;
    private final UtilDone utilDone;

    private final AccountGetAPIV6 api;
    private final ExcludeModel model;

    public ExcludeAdapter(Activity ac,
                          UtilDone utilDone,
                          ExcludeModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;

        api = new AccountGetAPIV6(ac);
    }

    @Override
    public int getItemCount() {
        // A null model reports zero rows, so the list stays empty and nothing is bound.
        return model != null ? model.size() : 0;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null || model == null) return;

        ExcludeForumItem item = model.getItem(position);
        if (holder instanceof ExcludeViewHolder) {
            ExcludeViewHolder h = (ExcludeViewHolder) holder;
            // A new controller is made for every bind, so each recycled holder is refilled from
            // its current item.
            ExcludeViewController controller
                    = new ExcludeViewController(ac, h);
            controller.fillData(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Returns null when there is no activity, same as the holder's own factory.
        if (ac == null) return null;
        return ExcludeViewHolder.newInstance(ac, parent);
    }

    public void getList() {
        // startAPI runs before the request so the progress view shows while loading; the result
        // arrives in LoadUI.
        utilDone.startAPI();
        api.getExcludeForumList(new LoadUI());
        HashMap<String, String> map = new HashMap<>();
        UtilGA.SendScreenName(ac, null, map);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {
            ExcludeForum data = null;
            if (defaultMetaBean instanceof ExcludeForum)
                data = (ExcludeForum) defaultMetaBean;
            // Only a check code of 200 replaces the model's data; on any other code the old rows
            // stay, but endAPI still runs so the progress view is hidden.
            int check = RetrofitToolsV6.getCheckCode(defaultMetaBean);
            if (check == 200)
                model.setResponse(data);
            utilDone.endAPI(defaultMetaBean);
        }

        @Override
        public void onComplete() {
            // The redraw happens in onComplete, not onNext, so rows refresh after the whole
            // response has been handled.
            notifyDataSetChanged();
        }
    }

}
