/*
 * Shows a paged list of market listings for one category, with a dark or light layout chosen when
 * the view is inflated. onCreate reads the category from the arguments. onCreateView binds the
 * views of the chosen layout, builds the model and the adapter, and then calls init to connect the
 * refresh gesture and the recycler. The adapter calls startAPI and endAPI around each request,
 * which lets this fragment show the progress bar, stop the refresh spinner and decide on the empty
 * page. A pull-to-refresh or loadDataAPI restarts loading from page one.
 */
package com.valnolio.android.forum.market.listings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.listings.adapter.ListingsAdapter;
import com.valnolio.android.forum.market.listings.model.ListingsModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class ListingsFragment extends ForumControlFragment implements ListingsAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {
    /**
     * After onCreateView, only one of the two bindings is non-null, depending on night mode;
     * onDestroyView clears both.
     */
    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;
    /**
     * These view fields point into whichever binding was inflated, so the rest of the fragment
     * does not need to know which theme is active.
     */
    private RecyclerView recycler;

    private FragmentActivity ac;
    private ListingsModel model;
    private ListingsAdapter adapter = null;

    private SwipeRefreshLayout swipe;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;

    /**
     * Stays null when there are no arguments or no "category" entry, and is passed unchanged to
     * ListingsModel.
     */
    private Category category = null;

    /**
     * The category is stored under the "category" key, and onCreate reads it back with the same
     * key; the two keys must match.
     */
    public static ListingsFragment newInstance(Category category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        ListingsFragment fragment = new ListingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read here so that category is set before onCreateView builds the model
        // from it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            category = bundle.getParcelable("category");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Both layouts must expose recycler, swipe, errorPage and onloadingProgress, because the
        // code after this check uses them the same way.
        if (KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;
            view = blackBinding.getRoot();
        } else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;
            view = lightBinding.getRoot();
        }

        ac = getActivity();

        // Each view creation builds a new model and a new adapter, so rows loaded for an earlier
        // view are not carried over.
        model = new ListingsModel(ac, category);
        // adTools is inherited from the parent class; its categories are set to null before it is
        // handed to the adapter, which fills ad rows from it.
        adTools.setCategories(null);
        adapter = new ListingsAdapter(ac, this, model, adTools);

        // init must run after the adapter is built, because it attaches the adapter to the
        // recycler.
        init();

        return view;
    }

    @Override
    public void onRefresh() {
        // A pull gesture goes through loadDataAPI, so a refresh asks the adapter for page 1.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bindings are dropped with the view and are rebuilt on the next onCreateView.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the recycler has an adapter with at least one row; an empty list has
        // no position 0.
        if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0)
            recycler.smoothScrollToPosition(0);
    }

    @Override
    protected void loadDataAPI() {
        // The parent class runs first, then getList(true) resets the adapter to page 1 and clears
        // its done flag.
        super.loadDataAPI();

        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        // Called by the adapter at the start of every getList, before the request is sent.
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean iMeta) {
        // ac is set in onCreateView; when it is null, no view field is touched.
        if (ac == null) {
            return;
        }
        if (onLoadingProgress != null) {
            onLoadingProgress.setVisibility(View.GONE);
        }
        // Stops the refresh spinner, then gives the model's commodities and the reply meta to
        // showEmpty, together with the empty text and icon resources, to decide what errorPage
        // shows.
        Mobile01UiTools.updateSwipe(swipe, false);
        UITools.showEmpty(model.getCommodities(), iMeta, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {
        swipe.setOnRefreshListener(this);

        // A span count of 1 puts one listing on each row.
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);

        // The background color follows the same night check that chose the layout.
        if (KeepParamTools.isNight(ac)) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }
}
