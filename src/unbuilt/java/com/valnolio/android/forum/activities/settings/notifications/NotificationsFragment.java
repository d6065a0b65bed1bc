/*
 * Shows the notification settings list inside the pager page and drives its loading indicators.
 * onCreateView creates a new NotificationsModel and passes it to NotificationsAdapter, with this
 * fragment as the UtilDone callback; the adapter fetches the options and fills that model. The
 * adapter calls startAPI before a request and endAPI after a response. endAPI clears the spinner
 * and the swipe refresh, then shows an empty or error page based on the model's options.
 * Pull-to-refresh goes through onRefresh to loadDataAPI, which asks the adapter to reload.
 */
package com.valnolio.android.forum.activities.settings.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.settings.notifications.adapter.NotificationsAdapter;
import com.valnolio.android.forum.activities.settings.notifications.model.NotificationsModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NotificationBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.Map;

public class NotificationsFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener
{
    private Activity activity;
    private ListingFragmentBinding binding;
    private NotificationsAdapter adapter = null;
    private NotificationsModel model;

    public static NotificationsFragment newInstance()
    {
        Bundle args = new Bundle();
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = ListingFragmentBinding.inflate(getLayoutInflater());
        activity = getActivity();
        model = new NotificationsModel();
        // The fragment and the adapter share this one model instance, so endAPI reads the options
        // that the adapter's load callback stored there.
        adapter = new NotificationsAdapter(activity, this, model);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        UtilGA.SendScreenName(activity);
    }

    @Override
    public void onRefresh()
    {
        loadDataAPI();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void scrollToTop()
    {
        // Skips scrolling when the view is gone or the list has no rows.
        if (binding == null || binding.recycler.getAdapter() == null || binding.recycler.getAdapter().getItemCount() <= 0) return;
        binding.recycler.smoothScrollToPosition(0);
    }

    @Override
    protected void loadDataAPI()
    {
        super.loadDataAPI();
        // Passing true makes getList clear the adapter's done flag before the request.
        adapter.getList(true);
    }

    @Override
    public void startAPI()
    {
        if (binding == null) return;
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta)
    {
        // A response can arrive after onDestroyView has set binding to null, and in that case the
        // callback returns early.
        if (activity == null || model == null || binding == null) return;
        binding.onloadingProgress.setVisibility(View.GONE);
        Mobile01UiTools.updateSwipe(binding.swipe, false);
        Map<String, NotificationBean.OptionBean> options = model.getOptions();
        // The option values are copied into a list, or passed as null when no options were ever
        // stored. showEmpty uses that together with meta to decide whether to show the empty or
        // error page.
        UITools.showEmpty(options != null ? new ArrayList<>(options.values()) : null, meta,
            binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init()
    {
        if (binding == null) return;
        binding.swipe.setOnRefreshListener(this);
        // A span count of 1 lays the rows out in a single column.
        M01GridLayoutManager manager = new M01GridLayoutManager(activity, 1);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);
    }
}
