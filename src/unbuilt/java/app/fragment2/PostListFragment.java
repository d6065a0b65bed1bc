/*
 * Shows a list of exchange entries under pull-to-refresh. onCreate reads the mode and registers a
 * PairListObserver, built on the activity's result registry, as an observer of this fragment's
 * lifecycle. onCreateView then inflates a dark or light layout, creates an empty CommodityList and
 * builds a MyExchangesAdapter from the activity, that observer, this fragment, the list and the
 * mode. Swipes reload through the adapter, and showEmpty swaps the loading state for an empty or
 * error panel.
 */
package app.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import app.ui.binding.IxriNiaBinding;
import callbacks.ResultCallback;
import market.commodity.CommodityList;
import app.util4.EmptyStateUtils;
import app.market.exchanges.MyExchangesAdapter;
import app.pairlist.PairListObserver;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import androidx.activity.result.ActivityResultRegistry;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class PostListFragment extends EventBusFragment implements OnRefreshListener {
    public MyExchangesAdapter adapter;
    public RecyclerView recyclerView;

    public CommodityList dataHolder;
    public FragmentActivity activity;
    public String mode;

    public SwipeRefreshLayout swipeRefreshLayout;
    public FrameLayout frameLayout;
    public ProgressBar progressBar;
    /**
     * Created in onCreate and passed to the adapter in onCreateView, so onCreate must have run
     * before the view is built.
     */
    public PairListObserver activityResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The mode is null when the key is absent or there are no arguments, and the adapter
            // receives it unchanged.
            mode = args.getString("mode", null);
        }

        // requireActivity throws if the fragment is not attached yet; addObserver ties the
        // observer to this fragment's lifecycle.
        ActivityResultRegistry registry = requireActivity().getActivityResultRegistry();
        activityResultLauncher = new PairListObserver(registry, new ResultCallback(10, this));
        getLifecycle().addObserver(activityResultLauncher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        CoordinatorLayout root;
        if (AppConfig.isThemeBlack(activity)) {
            IxriNiaBinding binding = IxriNiaBinding.inflateBlackListing(inflater, container);
            recyclerView = binding.recyclerView;
            swipeRefreshLayout = binding.swipeRefresh;
            frameLayout = binding.errorPageLayout;
            progressBar = binding.loadingProgress;
            root = binding.rootLayout;
        } else {
            IxriNiaBinding binding = IxriNiaBinding.inflateLightListing(inflater, container);
            recyclerView = binding.recyclerView;
            swipeRefreshLayout = binding.swipeRefresh;
            frameLayout = binding.errorPageLayout;
            progressBar = binding.loadingProgress;
            root = binding.rootLayout;
        } // end of theme

        this.activity = activity;
        // A fresh, empty holder is made on each view creation, and showEmpty reads its commodities
        // from this same instance the adapter was given.
        dataHolder = new CommodityList();
        adapter = new MyExchangesAdapter(activity, activityResultLauncher, this, dataHolder, mode);
        FragmentActivity act = this.activity;
        // When a needed view is missing, the root is returned without a listener, layout manager,
        // adapter or background.
        if (act == null || recyclerView == null || swipeRefreshLayout == null) return root;
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new M01GridLayoutManager(1));
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        if (AppConfig.isThemeBlack(act)) {
            recyclerView.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recyclerView.setBackgroundResource(R.color.mockup_light_background5);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        if (adapter != null) {
            // Before onCreateView the adapter is null and a swipe is ignored.
            adapter.loadPage(true);
        }
    }

    public void showEmpty(DefaultMetaBean meta) {
        // Returns early until onCreateView has stored the activity.
        if (activity == null) return;

        // The spinner is hidden and the swipe indicator stopped before the panel is bound.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);

        if (swipeRefreshLayout != null)
            Mobile01UiTools.updateSwipe(swipeRefreshLayout, false);

        // Passes the holder's commodities, or null when no holder exists, with meta, the
        // empty-content string and the error icon into frameLayout.
        EmptyStateUtils.bindErrorState(
                dataHolder != null ? dataHolder.commodities : null,
                meta,
                frameLayout,
                R.string.string_empty_content,
                R.drawable.empty_error_icon);
    }
}
