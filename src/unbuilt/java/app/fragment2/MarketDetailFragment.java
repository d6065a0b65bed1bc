/*
 * Shows one market commodity's detail as a pull-to-refresh list. onCreate copies the mode,
 * commodity and specification from the arguments. onCreateView inflates a dark or light layout,
 * wraps those three values in a CommodityDetail, and hands it to a MyPairListAdapter together with
 * the activity and this fragment. A swipe asks the adapter to reload a page, and showEmpty
 * replaces the loading state with an empty or error panel built from the same CommodityDetail.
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
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import app.ui.binding.IxriNiaBinding;
import market.commodity.CommodityDetail;
import app.util4.EmptyStateUtils;
import app.market.exchanges.MyPairListAdapter;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class MarketDetailFragment extends EventBusFragment implements OnRefreshListener {

    public MarketSpecification specification;
    public MarketCommodity commodity;
    public MyPairListAdapter adapter;
    public RecyclerView recyclerView;
    public CommodityDetail detailState;
    public FragmentActivity activity;
    public String mode;

    public SwipeRefreshLayout swipeRefreshLayout;
    public FrameLayout frameLayout;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments all three fields stay null, and the CommodityDetail built in
        // onCreateView then carries a null title, commodity and specification.
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getString("mode");
            commodity = args.getParcelable("commodity");
            specification = args.getParcelable("specification");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        CoordinatorLayout root;

        // Both theme branches fill the same view fields from the binding; only the inflated layout
        // differs.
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
        // detailState keeps the same object the adapter is given, so showEmpty later reads its
        // images from it.
        CommodityDetail detail = new CommodityDetail();
        detail.title = mode;
        detail.commodity = commodity;
        detail.specification = specification;
        detailState = detail;
        adapter = new MyPairListAdapter(activity, this, detail);

        FragmentActivity act = this.activity;
        // If any needed view is missing, the root is returned unwired: no refresh listener, layout
        // manager, adapter or background is set.
        if (act == null || recyclerView == null || swipeRefreshLayout == null) return root;
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new M01GridLayoutManager(1));
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        // The list background follows the same theme test that chose the layout.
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
        // adapter is only set in onCreateView, so a refresh before then does nothing; each swipe
        // calls loadPage with true.
        if (adapter != null) {
            adapter.loadPage(true);
        }
    }

    public void showEmpty(DefaultMetaBean meta) {
        // activity is only assigned in onCreateView, so a call before the view exists returns
        // without touching any view.
        if (activity == null) return;

        if (progressBar != null)
            progressBar.setVisibility(View.GONE);

        if (swipeRefreshLayout != null)
            Mobile01UiTools.updateSwipe(swipeRefreshLayout, false);

        // The panel is bound into frameLayout with the detail's images, or null when no detail
        // exists, plus the given meta, the empty-content string and the error icon.
        EmptyStateUtils.bindErrorState(
                detailState != null ? detailState.images : null,
                meta,
                frameLayout,
                R.string.string_empty_content,
                R.drawable.empty_error_icon);
    }
}
