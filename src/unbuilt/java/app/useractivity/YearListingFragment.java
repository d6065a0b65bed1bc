/*
 * Fragment that shows one year's user activity in a swipe-refreshable grid. onCreate reads the
 * year, onCreateView builds the binding, the adapter and its pager and loads that year's page, and
 * a swipe reloads the same year through onRefresh. A static flag, shared by every instance, holds
 * whether the last of them to resume or pause is resumed.
 */
package app.useractivity;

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

import app.useractivity2.UserActivityAdapter;
import app.ui.binding.IxriNiaBinding;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ErrorPageBinding;
import paging.ListHolder;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

/**
 * Lists the user activities of the year passed in the "year" argument.
 */
public class YearListingFragment extends EventBusFragment implements OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists.
     */
    public IxriNiaBinding binding;
    public UserActivityAdapter adapter = null;
    public FragmentActivity fragmentManager;
    public ListHolder pager;
    /**
     * Kept when the fragment has no arguments; with arguments but no year key, Bundle.getInt gives
     * 0 instead.
     */
    public int year = 2025;
    /**
     * Static, so every instance shares it: pausing one instance makes it false even if another is
     * resumed.
     */
    public static boolean resumed = true;

    public YearListingFragment() {
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            year = getArguments().getInt("year");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup ignored, Bundle savedInstanceState) {

        // The passed inflater and container are not used; the layout is inflated without a parent,
        // from the fragment's own inflater.
        View view = getLayoutInflater().inflate(R.layout.listing_fragment, null, false);
        // id always holds the view being looked up, so a failed lookup names it; for example, a
        // missing recycler leaves id at R.id.recycler.
        int id = R.id.error_page;
        FrameLayout errorPage = (FrameLayout) ViewBindings.findChildViewById(view, R.id.error_page);
        if (errorPage != null) {
            id = R.id.error_page_layout;
            View errorPageLayout = ViewBindings.findChildViewById(view, R.id.error_page_layout);
            if (errorPageLayout != null) {
                // The error page layout is bound only to check that it exists; the binding is not
                // kept.
                ErrorPageBinding.bind(errorPageLayout);
                id = R.id.onloading_progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.onloading_progress);
                if (progressBar != null) {
                    id = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recyclerView != null) {
                        id = R.id.swipe;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                R.id.swipe);
                        if (swipeRefresh != null) {
                            binding = new IxriNiaBinding((CoordinatorLayout) view,
                                    errorPage,
                                    progressBar,
                                    recyclerView,
                                    swipeRefresh);

                            fragmentManager = getActivity();
                            // Ad Tools
                            adTools.categories = null;

                            if (binding != null) {
                                pager = new ListHolder();
                                // The adapter is built after the binding and pager exist, and the
                                // refresh listener is registered after it, so a swipe can't reach
                                // onRefresh before the adapter is set.
                                adapter = new UserActivityAdapter(fragmentManager, this, pager, adTools);
                                RecyclerView.LayoutManager layoutManager = new M01GridLayoutManager(1);
                                binding.recyclerView.setLayoutManager(layoutManager);
                                binding.recyclerView.setAdapter(adapter);
                                binding.swipeRefresh.setOnRefreshListener(this);
                                adapter.loadPage(year);
                            }
                            return binding.rootLayout;
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; throwJavaNpe throws a NullPointerException
        // with the resource name, so the return is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // The super call only sets mCalled.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        resumed = true;

        super.onResume();

        // Called with the host activity captured in onCreateView.
        UtilGA.SendScreenName(fragmentManager);
    }

    @Override
    public final void onPause() {
        resumed = false;
        super.onPause();
    }


    @Override
    public final void onRefresh() {
        adapter.loadPage(year);
    }

}
