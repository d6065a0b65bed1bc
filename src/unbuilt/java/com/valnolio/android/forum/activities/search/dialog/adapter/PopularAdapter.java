/*
 * Lists popular search keywords from a PopularModel in a RecyclerView that uses a single row type.
 * getList requests popular searches through ForumGetAPIV6. Its LoadUI callback stores a response
 * with check code 200 in the model and rebuilds the keyword rows in onNext, then redraws the list
 * in onComplete. Each bound row gets a new PopularViewController that holds the SearchListener.
 */
package com.valnolio.android.forum.activities.search.dialog.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.search.dialog.model.PopularModel;
import com.valnolio.android.forum.activities.search.dialog.viewcontroller.PopularViewController;
import com.valnolio.android.forum.activities.search.dialog.viewholder.PopularViewHolder;
import com.valnolio.android.forum.activities.search.interfaces.SearchListener;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PopularSearch;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class PopularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;
    private final SearchListener activityListener;
    private final PopularModel model;
    private ArrayList<HolderType> holders;

    /* API */
    private final ForumGetAPIV6 api;

    /* 是否結束 */
    private boolean done = false;

    public PopularAdapter(Activity ac, SearchListener activityListener, PopularModel model) {
        this.ac = ac;
        this.activityListener = activityListener;
        this.model = model;

        this.api = new ForumGetAPIV6(ac);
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (ac == null || viewHolder == null) return ;

        HolderType holderType = holders.get(position);

        if (viewHolder instanceof PopularViewHolder) {
            PopularViewHolder vh = (PopularViewHolder) viewHolder;

            // A fresh controller fills the recycled holder with this row's keyword on every bind.
            new PopularViewController(ac, activityListener, vh).fillData(holderType.keyword);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (ac == null) return null;

        return PopularViewHolder.newInstance(ac, viewGroup);
    }

    private class HolderType {
        public String keyword;

        public HolderType(String keyword) {
            this.keyword = keyword;
        }
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();

        ArrayList<String> keywords = model.getKeywords();

        // A null keyword list yields no rows, so getItemCount reports 0.
        for (int i = 0; keywords != null && i < keywords.size(); i++) {
            String k = keywords.get(i);
            holders.add(new HolderType(k));
        }

        return holders;
    }

    /****** LoadUI ******/

    public void getList(boolean isRefresh) {
        // Only a refresh clears done; a call without refresh keeps its current value.
        this.done = isRefresh ? false : this.done;

        this.api.getPopularSearch(new LoadUI());

        /* analytics */
        UtilGA.SendScreenName(ac,"/dialog/search/popular");
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(@NonNull DefaultMetaBean meta) {
            PopularSearch response = (meta instanceof PopularSearch) ? (PopularSearch) meta : null;

            // For any other code the model keeps its earlier response and done is set, so the rows
            // rebuilt below show the previously stored keywords.
            if (RetrofitToolsV6.getCheckCode(meta) == 200) {
                /* 相關資訊 */
                model.setResponse(response);
            } else {
                done = true;
            }

            // The rows are rebuilt on every onNext, whether or not it succeeded, but the
            // RecyclerView is told only in onComplete. Between the two calls, getItemCount already
            // reports the new size.
            holders = getHolders();
        }

        @Override
        public void onComplete() {
            // UI
            notifyDataSetChanged();
        }
    }

}
