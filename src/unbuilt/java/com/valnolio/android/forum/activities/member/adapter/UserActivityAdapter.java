/*
 * Shows a user's activity entries from UserActivityModel in a RecyclerView with a single row type.
 * getList can reset the model first. It then calls startAPI and asks UsersGetAPIV6 for the
 * activity of the model's uid, with LoadUI as the callback. LoadUI appends the returned items,
 * calls endAPI and redraws the whole list. Rows are filled 100 ms after binding on the main thread
 * by ItemLoader, through UserActivityController. There is no paging, so each call fetches without
 * a page number.
 */
package com.valnolio.android.forum.activities.member.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.member.model.UserActivityModel;
import com.valnolio.android.forum.activities.member.viewcontroller.UserActivityController;
import com.valnolio.android.forum.activities.member.viewholder.UserActivityHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.bean.UserActivityResponse;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class UserActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final UserActivityModel model;
    private final UsersGetAPIV6 api;
    private final APIDone apiDone;
    private final Activity ac;

    private final int TYPE_LIST_ITEM = 1000;

    public UserActivityAdapter(Activity ac, APIDone apiDone, UserActivityModel model) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new UsersGetAPIV6(ac);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_LIST_ITEM;
    }

    public int getItemCount() {
        return model.getList().size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean is chosen by the holder's layout position, not by the position argument.
        int layoutPosition = holder.getLayoutPosition();
        if (ac == null)
            return;

        UserActivity bean = model.getItemBean(layoutPosition);

        // Each row waits 100 ms before it is filled on the main thread, with the bean picked up
        // during this bind.
        Observable.just(layoutPosition)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserActivityAdapter.ItemLoader(holder, bean));
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return UserActivityHolder.newInstance(ac, parent);
    }

    public class ItemLoader implements Consumer<Integer> {
        private final RecyclerView.ViewHolder viewHolder;
        private final UserActivity item;

        public ItemLoader(RecyclerView.ViewHolder viewHolder, UserActivity item) {
            this.viewHolder = viewHolder;
            this.item = item;
        }

        @Override
        public void accept(Integer position) {
            if (ac == null)
                return;

            // Holders of any other class are left unfilled.
            if (viewHolder instanceof UserActivityHolder) {
                UserActivityHolder viewHolder = (UserActivityHolder) this.viewHolder;
                UserActivityController controller = new UserActivityController(ac, viewHolder);
                controller.fillData(item);
            }
        }
    }

    public void getList(boolean isRenew) {
        // A renew gives the model null and redraws at once, so the view does not keep the old rows
        // while the new request runs.
        if (isRenew) {
            model.setList(null);
            notifyDataSetChanged();
        }

        apiDone.startAPI();
        // "any" is passed as the first argument, and the model's uid picks the user.
        api.getUserActivity("any", model.getUid(), new LoadUI());
        ForumGA.SendScreenName(ac);
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(@io.reactivex.rxjava3.annotations.NonNull DefaultMetaBean data) {
            UserActivityResponse bean = null;

            if (data instanceof UserActivityResponse)
                bean = (UserActivityResponse) data;

            // Items are added only for a 200 code with a UserActivityResponse body. endAPI is
            // called after every response, whatever its code.
            if (RetrofitToolsV6.getCheckCode(data) == 200 && bean != null) {
                initItem(bean);
            }

            apiDone.endAPI(data);
        }

        @Override
        public void onComplete() {
            // The appended range is not tracked, so the whole list is redrawn.
            notifyDataSetChanged();
        }

        /**
         * The response's item list goes to the model as it is, and a missing response body adds
         * nothing.
         */
        private void initItem(UserActivityResponse bean) {
            if (bean == null || bean.getResponse() == null)
                return;

            ArrayList<UserActivity> list = bean.getResponse().getItems();
            model.addList(list);
        }
    }

    /**
     * startAPI takes no page number because this adapter does not page.
     */
    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean bean);
    }
}
