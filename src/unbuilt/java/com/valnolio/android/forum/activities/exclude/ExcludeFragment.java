/*
 * Shows the list of excluded forums. onCreateView builds a new model and an adapter that share
 * that model, then sets up the recycler and swipe refresh. Loading runs through the adapter:
 * getList calls startAPI here, and when the response arrives endAPI hides the progress and shows
 * the empty or error page. Both swipe refresh and an ExcludeEvent reload the list.
 */
package com.valnolio.android.forum.activities.exclude;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.exclude.adapter.ExcludeAdapter;
import com.valnolio.android.forum.activities.exclude.dialog.event.ExcludeEvent;
import com.valnolio.android.forum.activities.exclude.model.ExcludeModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExcludeFragment
        extends ForumControlFragment
        implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    private Activity ac;
    private ListingFragmentBinding binding;

    private ExcludeAdapter adapter = null;
    private ExcludeModel model;

    public static ExcludeFragment newInstance() {
        Bundle args = new Bundle();
        ExcludeFragment fragment = new ExcludeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstanceState) {
        // The binding, activity, model and adapter are all rebuilt on each view creation, so any
        // list loaded before is dropped.
        binding = ListingFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        model = new ExcludeModel();
        // The fragment is passed as the UtilDone, which is how the adapter's request toggles this
        // fragment's progress view.
        adapter = new ExcludeAdapter(ac, this, model);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh goes through loadDataAPI, so the superclass step runs before the
        // adapter refetches.
        loadDataAPI();
    }

    @Override
    public void scrollToTop() {
        if (binding == null) return;
        // Scrolling is skipped when there is no adapter or it has no items, which avoids scrolling
        // an empty list.
        if (binding.recycler.getAdapter() != null &&
                binding.recycler.getAdapter().getItemCount() > 0) {
            binding.recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList();
    }

    /** @noinspection DataFlowIssue*/
    @Override
    public void startAPI() {
        if (binding == null) return;
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    /** @noinspection DataFlowIssue*/
    @Override
    public void endAPI(DefaultMetaBean defaultMetaBean) {
        // This runs after every response, whatever its status. It hides the spinner and stops the
        // swipe indicator, then decides on the empty page from the model's items and the response
        // meta.
        if (ac == null || model == null || binding == null) return;
        binding.onloadingProgress.setVisibility(View.GONE);
        Mobile01UiTools.updateSwipe(binding.swipe, false);
        UITools.showEmpty(model.getItems(), defaultMetaBean, binding.errorPage,
                R.string.string_empty_content,
                R.drawable.empty_error_icon);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExcludeEvent(ExcludeEvent excludeEvent) {
        if (ac == null || adapter == null) return;
        adapter.getList();
    }

    /** @noinspection DataFlowIssue*/
    private void init() {
        if (binding == null) return;
        binding.swipe.setOnRefreshListener(this);
        // A span count of 1 lays the grid manager out as a single column list.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        binding.recycler.setLayoutManager(layoutManager);

        binding.recycler.setAdapter(adapter);
    }

}
