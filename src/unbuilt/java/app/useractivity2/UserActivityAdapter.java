/*
 * Lists user activities mixed with ad rows in a RecyclerView. loadPage empties the shared
 * ListHolder, shows the fragment's progress bar and sends a request whose UserActivityObserver
 * later fills listHolder.items and redraws the adapter. Each row's view type is 1000 for a plain
 * item or the AdItem's own type for an ad, and onCreateViewHolder uses that type to build a
 * PostHolder or an AdViewHolder. Binding is deferred: onBindViewHolder schedules a delayed
 * emission and hands the holder and item to a consumer on the main thread.
 */
package app.useractivity2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.room.r0_2;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.recaptcha.internal.xf_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.AdItem;
import com.valnolio.android.forum.tools.AppConfig;

import app.useractivity.YearListingFragment;

import app.account.request.UserApi;
import app.account.request.LeaderboardRequest;

import app.utils.CollectionUtils;

import app.api.helper.ApiHelper;

import app.forum.popup.RequestWrapper;

import app.ads2.AdViewHolder;

import app.ui.binding.IxriNiaBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import calmeno.PostHolder;

import network.ApiClient;

import paging.ListHolder;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDelay;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UserActivityAdapter extends RecyclerView.Adapter<ItemHolder> {
    /**
     * Read once at construction. The observer checks it to decide whether to append an ad row
     * after each load.
     */
    public final boolean adsEnabled;

    public final FragmentActivity host;

    /**
     * Shared row list whose entries are UserActivity objects or AdItem ads. The observer replaces
     * its items list after each successful load.
     */
    public final ListHolder listHolder;
    public final YearListingFragment fragment;

    public final AdTools adTools;

    /**
     * Obtained once from the host at construction. loadPage sends it only when it is positive.
     */
    public final long userId;
    public final UserApi apiClient;

    public UserActivityAdapter(FragmentActivity paramComponentActivity, YearListingFragment paramUserListInstanceFragment, ListHolder paramListHolder, AdTools paramAdTools) {
        this.host = paramComponentActivity;
        this.fragment = paramUserListInstanceFragment;
        this.listHolder = paramListHolder;
        this.apiClient = new UserApi(paramComponentActivity, 0);
        this.adTools = paramAdTools;
        this.adsEnabled = AppConfig.shouldShowAds(paramComponentActivity);
        this.userId = r0_2.t(paramComponentActivity);
    }

    @Override
    public int getItemCount() {
        // Creates the list lazily, so after the first count callers never see a null list.
        if (this.listHolder.items == null)
            this.listHolder.items = new ArrayList();
        ListHolder listHolder = this.listHolder;
        List list = listHolder.items;
        return list.size();
    }

    @Override
    public int getItemViewType(int paramInt) {
        Object object = null;
        List list = null;
        ListHolder listHolder = this.listHolder;
        if (listHolder.items != null && listHolder.items.size() > paramInt) {
            listHolder = this.listHolder;
            list = listHolder.items;
            if (list != null)
                object = list.get(paramInt);
        }
        // Plain rows and out-of-range positions report 1000. An AdItem reports its type field,
        // which onCreateViewHolder matches against the AdTools ad types.
        return (object == null || !(object instanceof AdItem)) ? 1000 : ((AdItem)object).type;
    }

    @Override
    public void onBindViewHolder(ItemHolder paramItemHolder, int paramInt1) {
        // The holder's own position replaces the argument. A position past the list end leaves
        // object null, and the consumer still receives it.
        paramInt1 = paramItemHolder.getPosition();
        if (host == null)
            return;
        ListHolder listHolder = this.listHolder;
        List list = null;
        Object object = null;
        if (listHolder.items != null && listHolder.items.size() > paramInt1) {
            listHolder = this.listHolder;
            list = listHolder.items;
            if (list != null)
                object = list.get(paramInt1);
        }
        // Bind the item later through a scheduled stream, delivered on the scheduler from Schedulers
        ObservableSource source = Observable.just(paramInt1);
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The 1 ms delay on the computation scheduler, followed by observeOn(mainThread), moves
        // binding to a later main-thread turn instead of running inside this call.
        Observable observable = new ObservableDelay(source, 1, TimeUnit.MILLISECONDS, scheduler, false).observeOn(AndroidSchedulers.mainThread());
        xf_2 consumer = new xf_2(this, paramItemHolder, object);
        // No error handler is given, so an exception from the consumer goes to RxJava's global
        // error handler rather than being handled here.
        observable.subscribe(new LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        if (host == null)
            return null;

        // View type 1000 is the plain activity row, backed by a PostHolder.
        if (paramInt == 1000) {
            View view = LayoutInflater.from(host).inflate(R.layout.user_activity_item, paramViewGroup, false);
            PostHolder postHolder = new PostHolder(view);
            postHolder.rootLayout = (LinearLayout)view.findViewById(R.id.click);
            postHolder.avatarImage = (ImageView)view.findViewById(R.id.cover);
            postHolder.badgeImage = (ImageView)view.findViewById(R.id.unread);
            postHolder.nameText = (TextView)view.findViewById(R.id.title);
            postHolder.dateText = (TextView)view.findViewById(R.id.event_time);
            postHolder.countText = (TextView)view.findViewById(R.id.status);
            postHolder.topRow = (LinearLayout)view.findViewById(R.id.invitation);
            TextView invitationText = view.findViewById(R.id.invitation_text);

            LinearLayout tagUserDriver = (LinearLayout)view.findViewById(R.id.tag_user_driver);

            postHolder.middleRow = (LinearLayout)view.findViewById(R.id.tag_user);
            postHolder.statusText = (TextView)view.findViewById(R.id.tag_user_text);

            postHolder.bottomRow = (LinearLayout)view.findViewById(R.id.check_in_driver);
            postHolder.leftColumn = (LinearLayout)view.findViewById(R.id.check_in);
            TextView checkInText = view.findViewById(R.id.check_in_text);

            postHolder.rightColumn = (LinearLayout)view.findViewById(R.id.confirm_invitation_driver);
            postHolder.footerRow = (LinearLayout)view.findViewById(R.id.confirm_invitation);
            TextView confirmInvitationText = view.findViewById(R.id.confirm_invitation_text);
            postHolder.divider = view.findViewById(R.id.overlay);
            // All font sizes derive from one base value. For example, a base of 16 gives 15 sp for
            // the name, invitation, tag-user, check-in and confirm texts, and 13 sp for the date
            // and count.
            int i = AppConfig.getScreenDpi(host);
            float f = i;
            postHolder.nameText.setTextSize(f - 1.0F);
            postHolder.dateText.setTextSize(f - 3.0F);
            postHolder.countText.setTextSize(f - 3.0F);

            invitationText.setTextSize(f - 1.0F);

            postHolder.statusText.setTextSize(f - 1.0F);
            checkInText.setTextSize(f - 1.0F);
            confirmInvitationText.setTextSize(f - 1.0F);
            return postHolder;
        }
        int adType = AdTools.TYPE_AD_TYPE1;

        // Ad rows choose a light or dark layout from the theme. For type 1 the large item1 layout
        // is used, in its black version when the theme is dark.
        if (paramInt == adType || paramInt == AdTools.TYPE_AD_TYPE2) {
            LayoutInflater inflater = LayoutInflater.from(host);
            boolean dark = AppConfig.isThemeBlack(host);
            int layout = R.layout.light_ad_item1_large;
            if (paramInt == adType) {
                if (dark) {
                    layout = R.layout.black_ad_item1_large;
                }
            } else if (paramInt == AdTools.TYPE_AD_TYPE2) {
                layout = dark ? R.layout.black_ad_item2 : R.layout.light_ad_item2;
            } else if (paramInt == AdTools.TYPE_AD_TYPE3) {
                layout = dark ? R.layout.black_ad_item3 : R.layout.light_ad_item3;
            } else if (paramInt == AdTools.TYPE_AD_TYPE4) {
                layout = dark ? R.layout.black_ad_item4 : R.layout.light_ad_item4;
            } else if (paramInt == AdTools.TYPE_AD_MARKET_LIST_1) {
                layout = dark ? R.layout.black_ad_market_list1 : R.layout.light_ad_market_list1;
            } else if (paramInt == AdTools.TYPE_AD_MARKET_LIST_2) {
                layout = dark ? R.layout.black_ad_market_list2 : R.layout.light_ad_market_list2;
            } else if (paramInt == AdTools.TYPE_AD_MARKET_LIST_3) {
                layout = dark ? R.layout.black_ad_market_list3 : R.layout.light_ad_market_list3;
            } else if (paramInt == AdTools.TYPE_AD_MARKET_CONTENT) {
                layout = dark ? R.layout.black_ad_market_content : R.layout.light_ad_market_content;
            } else if (paramInt == AdTools.TYPE_AD_TOUR_GOLD1) {
                layout = dark ? R.layout.black_ad_tour_gold1 : R.layout.light_ad_tour_gold1;
            } else if (paramInt == AdTools.TYPE_AD_TOUR_GOLD2) {
                layout = dark ? R.layout.black_ad_tour_gold2 : R.layout.light_ad_tour_gold2;
            } else if (paramInt == AdTools.TYPE_AD_TOUR_GOLD3) {
                layout = dark ? R.layout.black_ad_tour_gold3 : R.layout.light_ad_tour_gold3;
            } else if (dark) {
                layout = R.layout.black_ad_item1_large;
            }
            View view = inflater.inflate(layout, paramViewGroup, false);
            // The view type is stored in the holder's position field.
            AdViewHolder adViewHolder = new AdViewHolder(Objects.requireNonNull(view), paramInt);
            return adViewHolder;
        }
        // Any other view type yields no holder.
        return null;
    }

    /**
     * Starts a fresh load. The list is emptied and the adapter notified before the request, so old
     * rows disappear while the progress bar shows.
     */
    public void loadPage(int paramInt) {
        ListHolder listHolder = this.listHolder;
        listHolder.items = CollectionUtils.isListEmpty(null) ? new ArrayList() : new ArrayList<>(null);
        notifyDataSetChanged();
        IxriNiaBinding ixriNiaBinding = this.fragment.binding;
        if (ixriNiaBinding != null)
            ixriNiaBinding.loadingProgress.setVisibility(View.VISIBLE);
        UserActivityObserver observer = new UserActivityObserver(this);
        HashMap params = ApiHelper.buildCommonParams(apiClient.context);
        // The requested value goes in as y with 2000 passed as the lower bound, mode is fixed to
        // attend, and uid is added only for a positive userId.
        CollectionUtils.putIntIfAtLeast(params, "y", paramInt, 2000);
        CollectionUtils.putStringIfNotEmpty(params, "mode", "attend");
        if (userId > 0L)
            CollectionUtils.putLongIfAtLeast(params, "uid", userId, 0L);
        // The reply goes to UserActivityObserver, which fills listHolder, hides the progress bar
        // and calls notifyDataSetChanged when the stream completes.
        ApiClient.get("users/useractivity.php", new RequestWrapper(new LeaderboardRequest(this.apiClient, this.apiClient.context, params, 4)), observer);
    }
}
