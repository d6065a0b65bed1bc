/*
 * Receives the user-activity list reply for UserActivityAdapter, turns it into the adapter's rows
 * and updates the fragment's loading and empty views. onNext passes each emission to onMetaBean.
 * On status 200, onMetaBean rebuilds listHolder.items from the response items, adding one trailing
 * ad when ads are enabled. It then hides the progress bar, stops the swipe refresh and binds the
 * error or empty page. The adapter is told to redraw only in onComplete, so new rows appear once
 * the stream completes.
 */
package app.useractivity2;

import android.view.View;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.util4.EmptyStateUtils;
import app.api.helper.ApiHelper;
import app.utils.CollectionUtils;
import app.ui.binding.IxriNiaBinding;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.bean.UserActivityResponse;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.AdItem;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.useractivity.YearListingFragment;

import paging.ListHolder;

import java.util.ArrayList;

public final class UserActivityObserver extends BeanSubscriber {
    public final UserActivityAdapter adapter;

    public UserActivityObserver(UserActivityAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public void onMetaBean(DefaultMetaBean paramDefaultMetaBean) {
        UserActivityResponse bean = null;
        if (paramDefaultMetaBean instanceof UserActivityResponse)
            bean = (UserActivityResponse)paramDefaultMetaBean;
        int i = ApiHelper.getMetaStatusCode(paramDefaultMetaBean);
        UserActivityAdapter adapter = this.adapter;
        // Only a 200 status with a UserActivityResponse replaces the rows. Any other reply leaves
        // the current list unchanged but still updates the loading and error views below.
        if (i == 200 && bean != null) {
            ArrayList list;
            if (bean.getResponse() != null) {
                list = bean.getResponse().getItems();
                ArrayList list1 = new ArrayList();
                for (i = 0; list != null && i < list.size(); i++)
                    list1.add((UserActivity)list.get(i));
                // For example, 5 activities with ads enabled give 6 rows, the last an AdItem of
                // the first ad type.
                if (adapter.adsEnabled) {
                    i = AdTools.TYPE_AD_TYPE1;
                    AdItem adItem = new AdItem();
                    adItem.type = i;
                    list1.add(adItem);
                }
                ListHolder listHolder = adapter.listHolder;
                listHolder.items = CollectionUtils.isListEmpty(list1) ? new ArrayList() : new ArrayList<>(list1);
            }
        }

        YearListingFragment fragment = adapter.fragment;
        // Views are touched only while the fragment has a fragmentManager and its binding exists.
        if (fragment.fragmentManager != null) {
            IxriNiaBinding binding = fragment.binding;
            if (binding != null) {
                binding.loadingProgress.setVisibility(View.GONE);
                Mobile01UiTools.updateSwipe(fragment.binding.swipeRefresh, false);
                ListHolder listHolder = fragment.pager;
                if (listHolder.items == null)
                    listHolder.items = new ArrayList();
                listHolder = fragment.pager;
                ArrayList list = listHolder.items;
                // The empty or error page is chosen from the pager's list and the reply.
                EmptyStateUtils.bindErrorState(list, paramDefaultMetaBean, fragment.binding.errorPageLayout, R.string.string_empty_user_activity, R.drawable.empty_icon);
            }
        }
    }

    @Override
    public void onComplete() {
        // The redraw happens here rather than in onMetaBean, so one list change is shown per
        // completed request.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onNext(Object paramObject) {
        onMetaBean((DefaultMetaBean)paramObject);
    }
}
