/*
 * Drives the invitation search list: rows come from the shared InvitationsModel, each bound by a
 * new SearchViewController, and more pages are fetched from the invite-list API while the user
 * scrolls. getList(String) starts a new search from page 1 and getList(false) asks for the current
 * page. The page, loading and done fields hold the paging state. LoadUI stores each response in
 * the model, moves the page on and clears loading, then redraws every row when the call completes.
 * The adapter also turns the model's selected users into id strings for the caller.
 */
package com.valnolio.android.forum.activities.user_activity.dialog.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.user_activity.dialog.viewcontroller.SearchViewController;
import com.valnolio.android.forum.activities.user_activity.dialog.viewholder.SearchViewHolder;
import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.InviteListAction;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Next page to request; LoadUI increments it after every response, whatever its code.
     */
    private int page = 1;

    /**
     * True from the start of a request until its onNext, so binds cannot start a second request
     * meanwhile.
     */
    private boolean loading = false;
    /**
     * Set once paging should stop: after any keyword result page, or any failed or empty response
     * past page 1.
     */
    private boolean done = false;

    /**
     * Search text sent with each request; empty means the default list keeps paging.
     */
    private String keyword = "";

    private final Activity ac;
    private final UtilDone utilDone;

    private final InvitationsModel model;

    private final UsersGetAPIV6 api;

    public SearchAdapter(Activity ac, UtilDone utilDone, InvitationsModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;

        this.api = new UsersGetAPIV6(ac);
    }

    @Override
    public int getItemCount() {
        return this.model != null ? this.model.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if(this.ac == null || holder == null) return;

        InviteUser inviteUser = this.model.getUser(position);

        if(holder instanceof SearchViewHolder) {

            SearchViewHolder inventoryHolder = (SearchViewHolder) holder;

            // A fresh controller per bind, so its one-shot done flag never blocks rebinding a
            // recycled holder.
            SearchViewController viewController = new SearchViewController(this.ac, inventoryHolder, this);

            viewController.fillData(this.model.getItem(), this.model.getResponse(), inviteUser, position);
        }

        // Prefetch trigger: with 20 rows loaded, binding position 16 (20 == 16 + 4) requests the
        // next page. Only that exact position fires, so a bind that skips it starts no fetch.
        if(this.model.size() == (position + 4) && !done && !loading) {
            getList(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        if(this.ac == null) {
            return null;
        }

        SearchViewHolder holder = SearchViewHolder.newInstance(this.ac, viewGroup, i);

        return holder;
    }

    /**
     * Returns the ids of selected users as strings, for example {"7", "12"}, or null when there is
     * no model or nothing is selected, never an empty array.
     */
    public String[] getSelected() {

        if(this.model == null) return null;

        String userId[] = null;

        ArrayList<InviteUser> selected = this.model.getSelected();

        if(selected != null && selected.size() > 0) {
            userId = new String[selected.size()];
            for(int i = 0; i < selected.size(); i ++) {
                InviteUser item = selected.get(i);
                userId[i] = String.valueOf(item.getUser().getId());
            }
        }
        return userId;
    }

    public int getSelectedSize() {
        if(this.model == null) return 0;
        return this.model.getSelectedSize();
    }

    public void updateUser(int position, InviteUser inviteUser) {

        if(this.model == null) return;

        this.model.setUser(position, inviteUser);

        notifyItemChanged(0);
        notifyItemChanged(position);
    }

    /**
     * A new keyword restarts paging from page 1 with done cleared.
     */
    public void getList(String keyword) {
        this.keyword = keyword;
        getList(true);
    }

    /**
     * clean resets to page 1 and clears done; false requests whatever page is current. loading and
     * utilDone.startAPI are set before the call so binds in between do not request again.
     */
    public void getList(boolean clean) {

        if(clean) {
            this.done = false;
            this.page = 1;
        }

        this.loading = true;
        this.utilDone.startAPI();

        UserActivity item = this.model != null ? this.model.getItem() : null;

        // Falls back to activity id 0 when the model or its item is missing.
        long activityId = item != null ? item.getId() : 0;

        api.getInviteList(this.page,
                activityId,
                keyword,
                "default",
                "default",
                new LoadUI());
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean metaBean) {

            InviteListAction action = null;

            if(metaBean instanceof InviteListAction) {
                action = (InviteListAction) metaBean;
            }

            // Status handling: 200 stores the page, and with a keyword it also ends paging after
            // one page. 204 on page 1 clears the model. Any other code, including 204 on a later
            // page, ends paging.
            int code = RetrofitToolsV6.getCheckCode(metaBean);

            if(code == 200) {
                model.setResponse(page, action);
                if(!TextUtils.isEmpty(keyword)) {
                    done = true;
                }
            } else if(code == 204 && page == 1){
                model.clearResponse(action);
            } else {
                done = true;
            }

            loading = false;
            // Advances even when paging ended, so after a keyword search page stays at 2 until
            // getList resets it.
            page++;

            utilDone.endAPI(metaBean);
        }

        @Override
        public void onComplete() {
            // Redraws every row, because the response may add, replace or clear rows.
            notifyDataSetChanged();
        }
    }
}
