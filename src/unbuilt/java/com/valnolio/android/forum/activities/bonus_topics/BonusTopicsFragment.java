/*
 * Shows a pull-to-refresh grid of bonus topics for one year-month passed in the arguments.
 * onCreate must read that value before onCreateView builds the model and the adapter around it.
 * Loading goes from loadDataAPI or a swipe to adapter.getList, which reports back through the
 * UtilDone callbacks startAPI and endAPI. These toggle the progress bar, stop the swipe spinner
 * and show the empty page. The binding is dropped in onDestroyView, so every callback checks it
 * before touching views.
 */
package com.valnolio.android.forum.activities.bonus_topics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus_topics.adapter.BonusTopicsAdapter;
import com.valnolio.android.forum.activities.bonus_topics.model.BonusTopicsModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class BonusTopicsFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    private ListingFragmentBinding binding;
    private Activity ac;
    private BonusTopicsAdapter adapter = null;
    private BonusTopicsModel model;
    private String yearMonth = null;

    /**
     * The year-month travels in the arguments under "year_month" so it survives fragment
     * recreation and is read back in onCreate.
     */
    public static BonusTopicsFragment newInstance(String yearMonth) {
        Bundle bundle = new Bundle();
        bundle.putString("year_month", yearMonth);

        BonusTopicsFragment fragment = new BonusTopicsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle data = this.getArguments();
        if (data != null) {
            // The fallback applies only when the key is absent from the bundle. With no arguments
            // at all the field stays null.
            yearMonth = data.getString("year_month", "2025/06");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ListingFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();

        // A fresh model and adapter are made each time the view is created, so a recreated view
        // starts with an empty list until the next load.
        model = new BonusTopicsModel();
        adapter = new BonusTopicsAdapter(ac, this, model, yearMonth);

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
        // Pull-to-refresh reuses the same load path as the first load.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks arriving after the view is gone find null and return early.
        binding = null;
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the list has at least one row.
        if (binding == null ||
            binding.recycler.getAdapter() == null ||
            binding.recycler.getAdapter().getItemCount() <= 0) {
            return;
        }

        binding.recycler.smoothScrollToPosition(0);
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        // getList calls startAPI at once, and endAPI follows when the response arrives.
        adapter.getList();
    }

    @Override
    public void startAPI() {

        if (binding == null) {
            return;
        }

        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {

        if (ac == null || model == null || binding == null) {
            return;
        }

        binding.onloadingProgress.setVisibility(View.GONE);
        // The swipe spinner is stopped whatever the result, so a failed refresh does not leave it
        // spinning.
        Mobile01UiTools.updateSwipe(binding.swipe, false);

        // Hands the current items and the response meta to UITools together with the empty-content
        // text and icon for the error page.
        UITools.showEmpty(model.getItems(), meta, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    private void init() {
        if (binding == null) {
            return;
        }
        binding.swipe.setOnRefreshListener(this);

        // Two columns on phones and four on tablets.
        int span = 2;

        if (KeepParamTools.isTablet(ac)) {
            span = 4;
        }

        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, span);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
    }
}
