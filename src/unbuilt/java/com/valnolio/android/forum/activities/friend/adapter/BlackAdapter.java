/*
 * Shows the blacklist in a RecyclerView and loads it page by page. getList requests the current
 * page with a fresh LoadUI callback. Its onNext stores a 200 response in BlackModel or otherwise
 * marks the list done, then moves page forward, and onComplete redraws. Binding the second-to-last
 * row asks for the next page unless a request is pending or the list is done.
 */
package com.valnolio.android.forum.activities.friend.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.friend.model.BlackModel;
import com.valnolio.android.forum.activities.friend.viewcontroller.BlackViewController;
import com.valnolio.android.forum.activities.friend.viewholder.BlackViewHolder;
import com.valnolio.android.forum.bean.BlackListBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.HashMap;

public class BlackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentActivity ac;
    private final UtilDone utilDone;
    private final BlackModel model;
    private final UsersGetAPIV6 api;

    /**
     * The page that the next getList(false) requests. It starts at 1 and rises by one for each
     * response that LoadUI accepts.
     */
    private int page = 1;
    /**
     * Set while a page request is in flight, so scrolling does not start a second request until
     * the response comes back.
     */
    private boolean loading = false;
    /**
     * Set once a response comes back without code 200. It stops scroll-driven loading until
     * getList(true) is called.
     */
    private boolean done = false;
    /**
     * The callback of the latest request; older callbacks compare themselves against it and drop
     * their results.
     */
    private LoadUI currentLoad;

    public BlackAdapter(FragmentActivity ac, UtilDone utilDone, BlackModel model) {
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
        User user = model.getUser(position);
        if (holder instanceof BlackViewHolder) {
            BlackViewHolder tempHolder = (BlackViewHolder) holder;
            BlackViewController viewController = new BlackViewController(ac, tempHolder);
            viewController.fillData(user, position);
        }
        // Load the next page when nearing the end of the list.
        if (model.size() == position + 2 && !done && !loading) {
            // The test is an equality, so only binding the second-to-last row triggers it. With 20
            // users, binding position 18 asks for the next page.
            getList(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ac == null) return null;
        return BlackViewHolder.newInstance(ac, parent);
    }

    public void delete(int position, User user) {
        if (ac == null || model == null || user == null) return;
        // The model is changed before the notification so that getItemCount already matches the
        // removal when RecyclerView asks.
        model.removeUser(position);
        notifyItemRemoved(position);
    }

    public void updateDescription(int position, String description) {
        User user = model != null ? model.getUser(position) : null;
        if (ac == null || user == null) return;
        // getUser returns the element stored in the model, so setting the remark here changes the
        // stored user.
        user.setRemark(description);
        notifyItemChanged(position);
    }

    public void getList(boolean reset) {
        // A reset clears done and goes back to page 1; otherwise both keep their values. Example:
        // after a page-3 request fails, getList(true) requests page 1 again.
        done = !reset && done;
        page = reset ? 1 : page;
        loading = true;
        utilDone.startAPI();
        // Replacing currentLoad before the call turns any earlier request that is still in flight
        // into a stale one.
        currentLoad = new LoadUI();
        api.getBlackList(page, currentLoad);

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
            BlackListBean blackBean = bean instanceof BlackListBean ? (BlackListBean) bean : null;
            if (RetrofitToolsV6.getCheckCode(bean) == 200) {
                // page still holds the number just requested, so a page-1 response makes the model
                // start over.
                model.setResponse(page, blackBean);
            } else {
                done = true;
            }
            loading = false;
            page++;
            utilDone.endAPI(bean);
        }

        @Override
        public void onComplete() {
            // Redraws the whole list, because setResponse may have replaced every row rather than
            // appended.
            notifyDataSetChanged();
        }
    }
}
