/*
 * Shows user search results in a RecyclerView. getList sends the keyword to getSuggestions with a
 * new LoadUI. On code 200, onNext replaces the list in UserSearchModel; on any other code the
 * earlier results stay. onComplete then redraws the whole list. There is no paging, so binding
 * rows never starts a request.
 */
package com.valnolio.android.forum.activities.friend.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.friend.model.UserSearchModel;
import com.valnolio.android.forum.activities.friend.viewcontroller.UserSearchViewController;
import com.valnolio.android.forum.activities.friend.viewholder.UserSearchViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

public class UserSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity ac;
    private final UtilDone utilDone;
    private final UserSearchModel model;
    private final UsersGetAPIV6 api;

    public UserSearchAdapter(FragmentActivity ac, UtilDone utilDone, UserSearchModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;
        api = new UsersGetAPIV6(ac);
    }

    @Override
    public int getItemCount() {
        return model != null ? model.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (ac == null || model == null || holder == null) return;
        // Null when position is at or past the model's size, and passed to the controller as it
        // is.
        User user = model.getUser(position);
        if (holder instanceof UserSearchViewHolder) {
            UserSearchViewHolder tempHolder = (UserSearchViewHolder) holder;
            UserSearchViewController viewController = new UserSearchViewController(ac, tempHolder);
            viewController.fillData(user, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ac == null) return null;
        return UserSearchViewHolder.newInstance(ac, parent);
    }

    public void getList(String keyword) {
        // Without an activity nothing is sent and startAPI is not called, so no matching endAPI
        // call is expected either.
        if (ac == null || api == null) return;
        utilDone.startAPI();
        // Each search gets its own LoadUI, whose onNext writes straight into the shared model.
        api.getSuggestions(keyword, new LoadUI());
        // Reported with no page parameter, unlike the paged adapters, which add the page number
        // under key p.
        UtilGA.SendScreenName(ac);
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            MessageUsersAction action = bean instanceof MessageUsersAction ? (MessageUsersAction) bean : null;
            if (RetrofitToolsV6.getCheckCode(bean) == 200) {
                // Only a 200 response reaches the model, and because setResponse replaces the
                // list, the last accepted result set is the one shown.
                model.setResponse(action);
            }
            // Called for every response, whatever its code, which balances the startAPI call in
            // getList.
            utilDone.endAPI(bean);
        }

        @Override
        public void onComplete() {
            // Redraws all rows, because the model's list has been replaced as a whole.
            notifyDataSetChanged();
        }
    }
}
