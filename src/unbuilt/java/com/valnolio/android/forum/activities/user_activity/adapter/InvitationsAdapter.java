/*
 * Runs a paged invite list with one header row followed by one row per invitable user. The user
 * rows come from an InvitationsModel, loaded from the API for the model's activity and type
 * ("invited" or "friends"). Changing the keyword or the header filter restarts at page 1. Binding
 * a row near the end fetches the next page, unless loading is in progress or done marks the list
 * as exhausted. Each response goes through LoadUI, which stores the page in the model, updates
 * page and done, reports to the UtilDone host and then redraws.
 */
package com.valnolio.android.forum.activities.user_activity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateFilterInterface;
import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateInviteUserInterface;
import com.valnolio.android.forum.activities.user_activity.model.InvitationsModel;
import com.valnolio.android.forum.activities.user_activity.viewcontroller.UserViewController;
import com.valnolio.android.forum.activities.user_activity.viewcontroller.UserViewHeaderController;
import com.valnolio.android.forum.activities.user_activity.viewholder.UserViewHeaderHolder;
import com.valnolio.android.forum.activities.user_activity.viewholder.UserViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.InviteListAction;
import com.valnolio.android.forum.bean.InviteListAction204;
import com.valnolio.android.forum.bean.InviteListResponse;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

public class InvitationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        UpdateFilterInterface {

    /**
     * Row 0 is always the header; every other position is a user row shifted by one.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_USER = 1;

    private final Activity ac;
    private final UtilDone utilDone;
    private final UpdateInviteUserInterface updateInterface;
    private final InvitationsModel model;
    private final UsersGetAPIV6 api;

    /**
     * Next page to request; reset to 1 on a new search and incremented after every response,
     * success or not.
     */
    private int page = 1;
    /**
     * Guards against starting a second page request while one is pending.
     */
    private boolean loading = false;
    /**
     * Set once no more pages should be fetched, which stops the load-more check in
     * onBindViewHolder.
     */
    private boolean done = false;
    private String filter = "default";
    private String keyword = "";

    public InvitationsAdapter(Activity context,
                              UtilDone utilDone,
                              UpdateInviteUserInterface updateInterface,
                              InvitationsModel model) {
        this.ac = context;
        this.utilDone = utilDone;
        this.updateInterface = updateInterface;
        this.model = model;
        this.api = new UsersGetAPIV6(ac);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty model still shows the header.
        return null != model ? (model.size() + 1) : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (null == ac || null == holder) return;
        if (holder instanceof UserViewHeaderHolder) {
            UserViewHeaderHolder viewHolder = (UserViewHeaderHolder) holder;
            // A new controller is made on every bind; the header gets the current filter and this
            // adapter as its filter listener.
            UserViewHeaderController controller = new UserViewHeaderController(ac, viewHolder, this, this, filter);
            controller.fillData(model.getItem(), model.getResponse(), model.getInvitedMessage());
        } else if (holder instanceof UserViewHolder) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            UserViewController controller = new UserViewController(ac, viewHolder, this, updateInterface);
            // position - 1 maps the row to its user index, because row 0 is the header.
            controller.fillData(model.getItem(), model.getResponse(), model.getUser(position - 1), position - 1);
        }
        // Loads more when the third-from-last row is bound. With 20 users, rows run 0 to 20, so
        // position 18 gives 18 + 2 == 20 and starts the next page.
        if (model.size() == position + 2 && !done && !loading) getList(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (null == ac) return null;
        switch (viewType) {
            case TYPE_HEADER:
                return UserViewHeaderHolder.newInstance(ac, parent, 0);
            case TYPE_USER:
                return UserViewHolder.newInstance(ac, parent, 0);
        }
        return null;
    }

    @Override
    public void updateFilter(String filter) {
        // A new filter discards the current pages and reloads from page 1.
        this.filter = filter;
        getList(true);
    }

    /**
     * Gives the selected users' ids as strings, or null rather than an empty array when nothing is
     * selected.
     */
    public String[] getSelected() {
        if (null == model) return null;
        ArrayList<InviteUser> selected = model.getSelected();
        if (null == selected || selected.size() <= 0) return null;
        String[] ids = new String[selected.size()];
        for (int i = 0; i < selected.size(); i++) {
            ids[i] = String.valueOf(selected.get(i).getUser().getId());
        }
        return ids;
    }

    public int getSelectedSize() {
        return null == model ? 0 : model.getSelectedSize();
    }

    public void updateUser(int position, InviteUser item) {
        if (null == model) return;
        model.setUser(position, item);
        // Redraws the header and the user's row, which sits at index position + 1 because of the
        // header.
        notifyItemChanged(0);
        notifyItemChanged(position + 1);
        notifyItemChanged(position, 3);
    }

    public void updateDescription(int position, String string) {
        InviteUser item = null != model ? model.getUser(position) : null;
        if (null == ac || null == item || null == item.getUser()) return;
        item.getUser().setRemark(string);
        notifyItemChanged(position + 1);
        notifyItemChanged(position, 3);
    }

    /**
     * A null keyword, or the one already shown, causes no request; any other keyword restarts at
     * page 1.
     */
    public void getList(String keyword) {
        if (null == keyword || keyword.equals(this.keyword)) return;
        this.keyword = keyword;
        getList(true);
    }

    public void getList(boolean isNew) {
        // A fresh load clears done and restarts paging, so load-more works again after a finished
        // search.
        if (isNew) {
            done = false;
            page = 1;
        }
        utilDone.startAPI();
        UserActivity item = null != model ? model.getItem() : null;
        long id = null != item ? item.getId() : 0;
        // Requests are made only for the "invited" and "friends" types, each passing the current
        // page, activity id, keyword and filter.
        if ("invited".equals(model.getType())) {
            loading = true;
            api.getInviteList(page, id, keyword, "invited", filter, new LoadUI());
        } else if ("friends".equals(model.getType())) {
            loading = true;
            api.getInviteList(page, id, keyword, "friends", filter, new LoadUI());
        }
        // Sends a screen-view hit carrying the page number as "p".
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("p", String.valueOf(page));
        UtilGA.SendScreenName(ac, null, parameters);
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean meta) {
            InviteListAction response = meta instanceof InviteListAction ? (InviteListAction) meta : null;
            int code = RetrofitToolsV6.getCheckCode(meta);
            // 204 on page 1 means there are no results, so the model's data is cleared and paging
            // stops; 204 on a later page falls through to the last branch and also stops paging.
            if (code == 204 && page == 1) {
                model.clearResponse();
                done = true;
            } else if (code == 200) {
                model.setResponse(page, response);
                // Keyword searches are treated as single-page, so paging stops after the first
                // 200.
                if (!TextUtils.isEmpty(keyword)) done = true;
            } else {
                done = true;
            }
            // A 204 response with a body is parsed for the invited message, which the header shows
            // through the model.
            if (code == 204 && !TextUtils.isEmpty(meta.getJson())) {
                InviteListAction204 response204 = M01GSON.getGson().fromJson(meta.getJson(), InviteListAction204.class);
                model.setInvitedMessage(response204.getInvitedMessage());
            }
            loading = false;
            page = page + 1;
            utilDone.endAPI(meta);
        }

        @Override
        public void onComplete() {
            // Redraws every row, header included, once the request completes.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        return TYPE_USER;
    }
}
