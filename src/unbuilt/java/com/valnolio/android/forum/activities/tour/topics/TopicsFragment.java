/*
 * Shows one category's topics in a two-column grid with pull-to-refresh, paging through
 * TopicsAdapter. onCreate reads cid and category from the fragment arguments; onCreateView then
 * builds a new TopicsModel and adapter, sets up the grid and returns the root view. The adapter
 * calls startAPI and endAPI around each request, and these show the loading indicator, stop the
 * swipe spinner and show empty or not-verified states. onRefresh and loadDataAPI restart paging
 * from the first page.
 */
package com.valnolio.android.forum.activities.tour.topics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.entities.CategoryBean;
import com.valnolio.android.forum.activities.tour.topics.adapter.TopicsAdapter;
import com.valnolio.android.forum.activities.tour.topics.model.TopicsModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.TourRecyclerViewFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class TopicsFragment extends ForumControlFragment implements TopicsAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {

    /**
     * View-type codes shared with TopicsAdapter: MEDIA for ordinary topics, and AD1 to AD3 for the
     * three ad rows.
     */
    public static final int MEDIA = 1000;
    public static final int AD1 = 1001;
    public static final int AD2 = 1002;
    public static final int AD3 = 1003;

    private TourRecyclerViewFragmentBinding binding;
    private Activity ac;
    private TopicsModel model;
    private TopicsAdapter adapter = null;

    private long cid = 0;
    private CategoryBean category = null;


    /**
     * Values go into the argument Bundle rather than fields, so they are still available when the
     * system recreates the fragment.
     */
    public static TopicsFragment newInstance(long cid, CategoryBean category) {
        Bundle b = new Bundle();
        b.putLong("cid", cid);
        b.putParcelable("category", category);

        TopicsFragment f = new TopicsFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        if (b != null) {
            // Missing arguments leave cid at 0 and category null.
            this.cid = b.getLong("cid", 0);
            this.category = b.getParcelable("category");
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = TourRecyclerViewFragmentBinding.inflate(getLayoutInflater());

        this.ac = getActivity();
        this.model = new TopicsModel();

        // Calls setCategories(null) on the inherited adTools before handing it to the adapter,
        // which passes it to each ad row it binds.
        this.adTools.setCategories(null);
        // The fragment passes itself as APIDone, so the adapter's request start and end call back
        // into startAPI and endAPI here.
        this.adapter = new TopicsAdapter(this.ac, this, this.model, this.cid, this.category, this.adTools);

        init();

        return this.binding.getRoot();
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        // true resets the adapter to offset 1 and clears its done flag, so the first page replaces
        // the current topics when it arrives.
        this.adapter.getList(true);
    }

    @Override
    public void startAPI(int offset) {
        // binding is null after onDestroyView, so a callback that arrives late skips the UI work.
        if (this.binding != null) {
            this.binding.onloadingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void endAPI(DefaultMetaBean bean) {
        if (this.ac != null && this.binding != null) {
            this.binding.onloadingProgress.setVisibility(View.GONE);

            Mobile01UiTools.updateSwipe(this.binding.swipe, false);

            // Whether the empty state shows is decided from the model's current list together with
            // the response bean.
            UITools.showEmpty(this.model.getList(), bean, this.binding.errorPage, R.string.tour_home_empty, R.drawable.empty_market_icon);
            UITools.showNotVerified(ac, bean, this.binding.errorPage);
        }
    }


    private void init() {
        this.binding.swipe.setOnRefreshListener(this);

        M01GridLayoutManager linearLayoutManager = new M01GridLayoutManager(this.ac, 2);
        // Ad rows span both columns while topics take one each: two topics, an AD_LIST1 row and
        // two more topics lay out as a pair, a full-width ad, then a pair.
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case TopicsFragment.AD1:
                    case TopicsFragment.AD2:
                    case TopicsFragment.AD3: return 2;
                    default: return 1;
                }

            }
        });

        this.binding.recycler.setLayoutManager(linearLayoutManager);
        this.binding.recycler.setAdapter(this.adapter);

        UtilTools.setBackground(this.ac, this.binding.recycler, R.attr.colorOnBackground);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding releases the views and makes the null checks in startAPI and endAPI
        // skip responses that come back afterwards.
        this.binding = null;
    }
}
