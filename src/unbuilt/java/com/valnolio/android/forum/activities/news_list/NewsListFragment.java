package com.valnolio.android.forum.activities.news_list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.news_list.adapter.NewsListAdapter;
import com.valnolio.android.forum.activities.news_list.model.NewsListModel;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.dialog.interfaces.FilterAllInterface;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NewsListFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener, FilterAllInterface {

    private Activity ac;
    private ListingFragmentBinding binding;

    private NewsListAdapter adapter = null;
    private NewsListModel model;

    private int year = 2025;
    private int month = 1;
    private Category category = null;

    public static NewsListFragment newInstance(Category category) {
        Bundle b = new Bundle();
        b.putParcelable("category", category);
        NewsListFragment f = new NewsListFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null)
            category = b.getParcelable("category");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListingFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        model = new NewsListModel();
        adTools.setCategories(null);
        adapter = new NewsListAdapter(ac, NewsListFragment.this, model, adTools);
        initDate();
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
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void scrollToTop() {
        if (binding != null
                && binding.recycler.getAdapter() != null
                && binding.recycler.getAdapter().getItemCount() > 0)
            binding.recycler.smoothScrollToPosition(0);
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList(this);
    }

    @Override
    public void startAPI() {
        if (binding == null) return;
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        if (ac == null || model == null) return;
        if (binding != null) {
            binding.onloadingProgress.setVisibility(View.GONE);
            Mobile01UiTools.updateSwipe(binding.swipe, false);
            UITools.showEmpty(model.getList(), meta, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
        }
    }

    @Override
    public void initDate() {
        year = UtilTools.getInt(new SimpleDateFormat("yyyy", Locale.TAIWAN)
            .format(System.currentTimeMillis()), 2025);
        month = UtilTools.getInt(new SimpleDateFormat("MM", Locale.TAIWAN)
            .format(System.currentTimeMillis()), 1);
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
        // refresh data
        onRefresh();
    }

    private void init() {
        if (binding == null) return;
        binding.swipe.setOnRefreshListener(NewsListFragment.this);
        final int spanCount = KeepParamTools.isTablet(ac) ? 4 : 2;
        M01GridLayoutManager lay = new M01GridLayoutManager(ac, spanCount);
        lay.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (ac == null || adapter == null) return spanCount;
                // view type 1001 and banner ads take the full row
                return adapter.getItemViewType(position) == 1001
                        || adapter.getItemViewType(position) == R.string.banner_dfp_ad_unit_id_320x100_1
                        || adapter.getItemViewType(position) == R.string.banner_dfp_ad_unit_id_320x100_2 ?
                        spanCount : 1;
            }
        });
        binding.recycler.setLayoutManager(lay);
        binding.recycler.setAdapter(adapter);
    }
}
