/*
 * Lists promotions in a pull-to-refresh grid, optionally filtered by a keyword passed to
 * `newInstance`. `onCreateView` creates a fresh model and adapter, and the adapter fetches the
 * list and reports through the `UtilDone` callbacks. `startAPI` shows the progress bar, and
 * `endAPI` hides it, stops the refresh spinner and shows the empty or error page when needed.
 * `binding` is cleared in `onDestroyView`, so each callback first checks it, since a late response
 * can arrive after the view is gone.
 */
package com.valnolio.android.forum.activities.promotion;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.promotion.adapter.PromotionsAdapter;
import com.valnolio.android.forum.activities.promotion.model.PromotionsModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class PromotionsFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    private ListingFragmentBinding binding;

    /**
     * The adapter loads the data itself and calls this fragment back; the model holds what it
     * loaded.
     */
    private PromotionsAdapter adapter = null;
    private PromotionsModel model;

    private Activity ac;

    /**
     * Null when not given, in which case it is passed unchanged to `getList`.
     */
    private String keyword = null;


    public static PromotionsFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        PromotionsFragment fragment = new PromotionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            keyword = bundle.getString("keyword", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        binding = ListingFragmentBinding.inflate(getLayoutInflater());

        ac = getActivity();

        // Created per view, so a re-created view starts from an empty list.
        model = new PromotionsModel();
        adapter = new PromotionsAdapter(ac, this, model);

        init();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);

    }

    /**
     * A swipe-down refresh reloads through the same path as any other load.
     */
    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void scrollToTop() {
        // Only scrolls when the list holds at least one item.
        if (binding != null && binding.recycler.getAdapter() != null && binding.recycler.getAdapter().getItemCount() > 0) {
            binding.recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // The `true` argument is passed on every reload, including pull-to-refresh.
        adapter.getList(true, keyword);
    }

    @Override
    public void startAPI() {

        if (binding == null) {
            return;
        }
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean obj) {

        // The response may land after `onDestroyView`, when `binding` is null; in that case
        // nothing is updated.
        if (ac == null || model == null || binding == null) {
            return;
        }

        binding.onloadingProgress.setVisibility(View.GONE);

        // Stops the pull-to-refresh spinner whether the load succeeded or not.
        Mobile01UiTools.updateSwipe(binding.swipe, false);

        // `UITools.showEmpty` receives the list and the response to choose whether `errorPage`
        // appears.
        UITools.showEmpty(model.getPromotions(), obj, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {

        if (binding == null) {
            return;
        }

        binding.swipe.setOnRefreshListener(this);

        // Tablets get four columns, other devices two.
        int spanCount = KeepParamTools.isTablet(ac) ? 4 : 2;

        GridLayoutManager manager = new M01GridLayoutManager(ac, spanCount);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each item normally takes one span, giving 2 or 4 per row; only with no activity
                // or adapter does an item span the whole row.
                return ac == null || adapter == null ? spanCount : 1;
            }
        });

        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);
    }
}
