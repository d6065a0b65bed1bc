/*
 * Shows a follow list in a RecyclerView and loads it page by page, choosing the following or
 * followers request by mode. getList sends the current page with a new LoadUI. Its onNext stores a
 * 200 response in FriendModel or otherwise marks the list done, then advances page, and onComplete
 * redraws. Binding the second-to-last row starts the next page unless a request is pending or the
 * list is done. updateUser and updateDescription change one stored user and refresh its row.
 */
package com.valnolio.android.forum.activities.friend.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.friend.model.FriendModel;
import com.valnolio.android.forum.activities.friend.viewcontroller.FriendViewController;
import com.valnolio.android.forum.activities.friend.viewholder.FriendViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.HashMap;

public class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity ac;
    private final UtilDone utilDone;
    private final FriendModel model;
    private final UsersGetAPIV6 api;
    private final String mode;

    /**
     * The page that the next getList(false) requests. It starts at 1 and rises by one for each
     * response that LoadUI accepts.
     */
    private int page = 1;
    /**
     * Set while a page request is in flight, so scrolling does not start a second request until the
     * response arrives.
     */
    private boolean loading = false;
    /**
     * Set when a response comes back without code 200. It stops scroll-driven loading until
     * getList(true) is called.
     */
    private boolean done = false;
    /**
     * The callback of the latest request; onNext compares against it to ignore replies to older
     * requests.
     */
    private LoadUI currentLoad;

    public FriendAdapter(FragmentActivity ac, UtilDone utilDone, FriendModel model, String mode) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;
        api = new UsersGetAPIV6(ac);
        // getList compares this with "following" and "followers" to pick the request, and it is
        // also passed to each FriendViewController.
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return model != null ? model.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (ac == null || model == null || holder == null) return;
        User user = model.getUser(position);
        if (holder instanceof FriendViewHolder) {
            FriendViewHolder tempHolder = (FriendViewHolder) holder;
            FriendViewController viewController = new FriendViewController(ac, tempHolder, mode);
            viewController.fillData(user, position);
        }
        // Load the next page when nearing the end of the list.
        if (model.size() == position + 2 && !done && !loading) {
            // Only binding the second-to-last row matches this test. With 30 users, binding
            // position 28 requests the next page.
            getList(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ac == null) return null;
        return FriendViewHolder.newInstance(ac, parent);
    }

    public void updateUser(int event, int position, User user) {
        if (ac == null || user == null) return;
        switch (event) {
            // Event 2000 sets the friend flag and 2001 clears it; any other value leaves the flag
            // as it was before the user is stored.
            case 2000:
                user.setFriend(true);
                break;
            case 2001:
                user.setFriend(false);
                break;
        }
        // setUser ignores positions at or past size, but the row is notified either way.
        model.setUser(position, user);
        notifyItemChanged(position);
    }

    public void updateDescription(int position, String description) {
        User user = model != null ? model.getUser(position) : null;
        if (ac == null || user == null) return;
        // getUser returns the element stored in the model, so this changes the stored user in
        // place.
        user.setRemark(description);
        notifyItemChanged(position);
    }

    public void getList(boolean reset) {
        // A reset clears done and goes back to page 1; otherwise both keep their values. Example:
        // after a failed page 4, getList(true) asks for page 1.
        done = !reset && done;
        page = reset ? 1 : page;
        utilDone.startAPI();
        loading = true;
        // A new callback replaces currentLoad, so replies to any earlier request are dropped in
        // onNext.
        currentLoad = new LoadUI();
        if ("following".equals(mode)) {
            api.getFollowingList(page, currentLoad);
        } else if ("followers".equals(mode)) {
            api.getFollowersList(page, currentLoad);
        }

        HashMap<String, String> p = new HashMap<>();
        p.put("p", String.valueOf(page));
        UtilGA.SendScreenName(ac, null, p);
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            // A response for a request that a later getList call replaced is ignored.
            if (this != currentLoad) {
                return;
            }
            MessageUsersAction action = bean instanceof MessageUsersAction ? (MessageUsersAction) bean : null;
            if (RetrofitToolsV6.getCheckCode(bean) == 200) {
                // page is still the number that was requested, so a page-1 reply makes the model
                // replace its list instead of appending.
                model.setResponse(page, action);
            } else {
                done = true;
            }
            loading = false;
            // page advances after each response this callback accepts, whatever its code.
            page++;
            utilDone.endAPI(bean);
        }

        @Override
        public void onComplete() {
            // Redraws everything, since a page-1 response replaces the whole list.
            notifyDataSetChanged();
        }
    }
}
