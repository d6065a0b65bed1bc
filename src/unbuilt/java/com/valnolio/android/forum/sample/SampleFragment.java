/*
 * Lists items in a swipe-to-refresh recycler and keeps year, month and category filter state for
 * the FilterAllInterface. onCreateView builds the model, hands it with this fragment and adTools
 * to SampleAdapter, seeds year and month from the current date, and wires the list. Loading goes
 * through loadDataAPI, which calls the adapter's getList with this fragment; startAPI and endAPI
 * show and hide the progress bar, stop the swipe animation and show the empty page from the
 * model's commodities. changeFilter reloads the same way as a pull to refresh. Binding is nulled
 * in onDestroyView, so the methods that touch views check it first.
 */
package com.valnolio.android.forum.sample;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.dialog.interfaces.FilterAllInterface;
import com.valnolio.android.forum.sample.adapter.SampleAdapter;
import com.valnolio.android.forum.sample.model.SampleModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SampleFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener
        , FilterAllInterface {

    private Activity activity = null;
    private ListingFragmentBinding binding = null;

    private SampleAdapter adapter = null;
    private SampleModel model = null;

    /**
     * Starting values until initDate runs; the same numbers are passed to UtilTools.getInt there
     * as fallbacks.
     */
    private int year = 2025;
    private int month = 1;
    /**
     * Stays null until setCategory is called, and getCategory returns null meanwhile.
     */
    private Category category = null;

    /**
     * An empty arguments bundle is attached; no parameters are passed in.
     */
    public static SampleFragment newInstance() {
        Bundle args = new Bundle();
        SampleFragment fragment = new SampleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = ListingFragmentBinding.inflate(getLayoutInflater());

        activity = getActivity();

        model = new SampleModel(activity);

        // adTools is inherited from the base class; its categories are cleared before the adapter
        // receives it.
        adTools.setCategories(null);
        adapter = new SampleAdapter(activity, this, model, adTools);

        // initDate runs before init, so year and month hold the current date by the time the list
        // is wired.
        initDate();
        init();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(activity);
    }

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
        if(binding == null) return;
        // Scrolling is skipped when no adapter is attached or it has no rows, e.g. before any data
        // has arrived.
        if(binding.recycler.getAdapter() == null || binding.recycler.getAdapter().getItemCount() <= 0) return;
        binding.recycler.smoothScrollToPosition(0);
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // This fragment is passed as the callback argument alongside true.
        adapter.getList(true, this);
    }

    @Override
    public void startAPI() {
        if(binding == null) return;
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        // Returns once the fragment is torn down; binding is null after onDestroyView, e.g. when a
        // request ends after the view is gone.
        if(activity == null || model == null) return;
        if(binding == null) return;

        binding.onloadingProgress.setVisibility(View.GONE);
        // Stops the refresh spinner that a pull gesture started.
        Mobile01UiTools.updateSwipe(binding.swipe, false);

        // Whether the empty page shows depends on the model's commodities together with meta.
        UITools.showEmpty(model.getCommodities(), meta, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    @Override
    public void initDate() {
        // Formats the current time with "yyyy", e.g. "2025", and parses it to an int, with 2025 as
        // the fallback given to getInt.
        year = UtilTools.getInt(new SimpleDateFormat("yyyy", Locale.TAIWAN).format(System.currentTimeMillis()), 2025);
        // "MM" yields a zero-padded month such as "03", parsed to 3, with 1 as the fallback.
        month = UtilTools.getInt(new SimpleDateFormat("MM", Locale.TAIWAN).format(System.currentTimeMillis()), 1);
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public int getMonth() {
        return month;
    }

    @Override
    public Category getCategory() {
        return category;
    }

    @Override
    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public void setMonth(int month) {
        this.month = month;
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
    }

    @Override
    public void changeFilter() {
        // Filter changes reuse the pull-to-refresh path, so a reload after a filter change runs
        // exactly as onRefresh does.
        onRefresh();
    }

    // ---------------------------------------------------------------------------------------------
    // private method
    private void init() {
        if(binding == null) return;
        binding.swipe.setOnRefreshListener(this);
        // A span count of 1 gives a single-column list.
        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(activity, 1);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(adapter);
    }
}
