/*
 * Fills a RecyclerView with a user's activity entries, optionally followed by one ad row, using
 * UserActivityModel as the backing list. getList starts a request through UsersGetAPIV6; LoadUI
 * turns a successful response into a new list for the model and reports to the APIDone callback,
 * and onComplete redraws everything. Binding is deferred: each bind schedules an ItemLoader 100 ms
 * later on the main thread, which picks UserActivityController or ADViewController by holder type.
 * Entry controllers receive the adapter as an UpdateItemInterface, so their edits come back
 * through update.
 */
package com.valnolio.android.forum.activities.user_activity.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateItemInterface;
import com.valnolio.android.forum.activities.user_activity.model.UserActivityModel;
import com.valnolio.android.forum.activities.user_activity.viewcontroller.UserActivityController;
import com.valnolio.android.forum.activities.user_activity.viewholder.UserActivityHolder;
import com.valnolio.android.forum.bean.AdItem;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.bean.UserActivityResponse;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class UserActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UpdateItemInterface {

    /**
     * View type for ordinary entries; ad rows use the type stored in their AdItem, so this value
     * must differ from AdTools.TYPE_AD_TYPE1 and TYPE_AD_TYPE2 for onCreateViewHolder to tell them
     * apart.
     */
    private final int TYPE_LIST_ITEM = 1000;
    private final FragmentActivity ac;
    private final UsersGetAPIV6 api;
    private final APIDone apiDone;
    private final UserActivityModel model;
    private final AdTools adTools;
    /**
     * Read once in the constructor, so a change to the ad setting only affects adapters created
     * afterwards.
     */
    private final boolean isShowAD;
    /**
     * Id of the signed-in account, fixed at construction and sent with every activity request.
     */
    private final long uid;

    public UserActivityAdapter(final FragmentActivity fragmentActivity, final APIDone scheduleUI, final UserActivityModel model, final AdTools adTools) {
        this.ac = fragmentActivity;
        this.apiDone = scheduleUI;
        this.model = model;
        this.api = new UsersGetAPIV6(fragmentActivity);
        this.adTools = adTools;
        this.isShowAD = KeepParamTools.isShowAD(fragmentActivity);
        this.uid = AccountTools.getUserId(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return this.model.getList().size();
    }

    @Override
    public int getItemViewType(final int position) {
        final Object o = this.model.getItemBean(position);
        // A null bean at this position is treated as a plain entry rather than an ad.
        if(o == null)
            return TYPE_LIST_ITEM;

        if(o instanceof AdItem) {
            final AdItem item = (AdItem) o;
            return item.getType();
        }

        return TYPE_LIST_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        // Uses the holder's layout position rather than the passed index, and looks up the bean
        // now, so ItemLoader binds the object that sat at this position when binding was
        // requested.
        final int position = holder.getLayoutPosition();

        if(this.ac == null)
            return;

        final Object object = this.model.getItemBean(position);
        // Emits the position after a 100 ms delay on the main thread; ItemLoader receives that
        // position as the integer it passes to fillData.
        Observable.just(position)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemLoader(holder, object));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if(this.ac == null)
            return null;

        if(viewType == TYPE_LIST_ITEM){
            return UserActivityHolder.newInstance(this.ac, parent);
        }else if(viewType == AdTools.TYPE_AD_TYPE1 || viewType == AdTools.TYPE_AD_TYPE2){
            return ADViewHolder.newInstance(this.ac, parent, viewType, true);
        }

        return null;
    }

    @Override
    public void update(final int position, final UserActivity item) {
        // Called back by entry controllers: replaces the bean in the model and redraws only that
        // row, ignoring null items.
        if(this.ac == null || item == null)
            return;

        this.model.updateItemBean(position, item);
        this.notifyItemChanged(position);
    }

    /**
     * With isFirst the model is cleared and the empty list drawn before the request; page is sent
     * as given, along with the fixed "attend" type and this user's id. startAPI fires here and
     * endAPI later from LoadUI.onNext.
     */
    public void getList(final boolean isFirst, final int page) {

        if(isFirst) {
            this.model.setList(null);
            this.notifyDataSetChanged();
        }

        this.apiDone.startAPI();
        this.api.getUserActivity(page, "attend", this.uid, new LoadUI());
    }

    public class ItemLoader implements Consumer<Integer> {

        private final RecyclerView.ViewHolder viewHolder;
        private final Object object;

        public ItemLoader(final RecyclerView.ViewHolder holder, final Object object) {
            this.viewHolder = holder;
            this.object = object;
        }

        @Override
        public void accept(final Integer integer) {
            if(UserActivityAdapter.this.ac == null)
                return;

            // Dispatches on the holder's runtime class; a holder of any other class is left
            // unbound.
            if(this.viewHolder instanceof UserActivityHolder) {
                final UserActivityHolder holder = (UserActivityHolder) this.viewHolder;
                new UserActivityController(UserActivityAdapter.this.ac, holder).fillData(integer, this.object, UserActivityAdapter.this);
            }else if(this.viewHolder instanceof ADViewHolder){
                final ADViewHolder holder = (ADViewHolder) this.viewHolder;
                new ADViewController(UserActivityAdapter.this.ac, holder).fillData(UserActivityAdapter.this.adTools);
            }
        }
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(final DefaultMetaBean defaultMetaBean) {
            UserActivityResponse response = null;
            if(defaultMetaBean instanceof UserActivityResponse)
                response = (UserActivityResponse) defaultMetaBean;

            // Only a UserActivityResponse with check code 200 changes the model, but every bean
            // still reaches endAPI, so the host can react to failures too.
            if(RetrofitToolsV6.getCheckCode(defaultMetaBean) == 200 && response != null) {
                this.initItem(response);
            }

            UserActivityAdapter.this.apiDone.endAPI(defaultMetaBean);
        }

        @Override
        public void onComplete() {
            // Redraws the whole list once the stream completes, after onNext has handed the model
            // its new list.
            UserActivityAdapter.this.notifyDataSetChanged();
        }

        private void initItem(final UserActivityResponse response) {

            if(response == null || response.getResponse() == null)
                return;

            // Copies this response's items into a fresh list and appends one TYPE_AD_TYPE1 AdItem
            // when ads are on; for example, 20 items give 21 rows. A null item list yields only
            // the ad row, or no rows.
            final ArrayList<UserActivity> items = response.getResponse().getItems();
            final ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; items != null && i <items.size(); i++) {
                final UserActivity item = items.get(i);
                list.add(item);
            }
            if(UserActivityAdapter.this.isShowAD)
                list.add(new AdItem(AdTools.TYPE_AD_TYPE1));

            UserActivityAdapter.this.model.setList(list);
        }
    }

    /**
     * Callback for the screen hosting the list: startAPI fires when a request begins and endAPI
     * receives the raw response bean, whether it succeeded or not.
     */
    public interface APIDone {

        void startAPI();

        void endAPI(DefaultMetaBean defaultMetaBean);
    }
}
