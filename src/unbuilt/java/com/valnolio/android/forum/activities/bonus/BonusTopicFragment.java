/*
 * Shows bonus topics in a two-column grid with pull-to-refresh, a loading spinner and an empty
 * page. The fragment creates a BonusTopicsModel and passes itself to BonusTopicsAdapter twice. As
 * UtilDone it lets the adapter call startAPI and endAPI around each fetch. As BonusListener it
 * lets the adapter read the filter through getBonusParam. Filter values are not kept here: they go
 * to and come from the listener given to setActivityListener, so that call must come first for
 * filters to apply.
 */
package com.valnolio.android.forum.activities.bonus;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus.adapter.BonusTopicsAdapter;
import com.valnolio.android.forum.activities.bonus.event.BonusParam;
import com.valnolio.android.forum.activities.bonus.interfaces.BonusListener;
import com.valnolio.android.forum.activities.bonus.model.BonusTopicsModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class BonusTopicFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener, BonusListener {
    private Activity ac;
    private Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.error_page)
    FrameLayout errorPage;
    @BindView(R.id.onloading_progress)
    ProgressBar onLoadingProgress;
    private BonusTopicsAdapter adapter = null;
    /**
     * Stays null until setActivityListener is called; while null, setBonusParam does nothing and
     * getBonusParam returns null.
     */
    private BonusListener activityListener = null;

    private BonusTopicsModel model;

    public static BonusTopicFragment newInstance() {
        Bundle args = new Bundle();
        BonusTopicFragment fragment = new BonusTopicFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listing_fragment, container, false);
        // Binding must happen before init, which uses swipe and recycler; the unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        ac = getActivity();
        model = new BonusTopicsModel((FragmentActivity) ac);
        adapter = new BonusTopicsAdapter(ac, this, this, model);
        init();

        return view;
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Passing true resets the adapter's done flag before the new request.
        adapter.getList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh takes the same path as loadDataAPI, so the progress bar and the
        // adapter fetch follow.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != unbinder) {
            // Sets the bound view fields back to null, so later callbacks find null views.
            unbinder.unbind();
        }
    }

    @Override
    public void scrollToTop() {
        if (null != recycler) {
            // Scrolling happens only when the adapter already has rows.
            if (null != recycler.getAdapter() && recycler.getAdapter().getItemCount() > 0) {
                recycler.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        // With an activity and a model present, this hides the progress bar and stops the refresh
        // spinner. UITools then uses the model's items and the response meta to decide whether
        // errorPage shows the empty-bonus text.
        if (null != ac && null != model) {
            if (null != onLoadingProgress)
                onLoadingProgress.setVisibility(View.GONE);
            Mobile01UiTools.updateSwipe(swipe, false);

            UITools.showEmpty(model.getItems(), meta, errorPage,
                    R.string.title_bonus_empty, R.drawable.empty_error_icon);
        }
    }

    @Override
    public void setBonusParam(BonusParam param) {
        if (null != ac && activityListener != null) {
            scrollToTop();
            // The activity stores the new parameter before the fetch starts, since the adapter
            // reads it back through getBonusParam, which goes to the activity.
            activityListener.setBonusParam(param);
            adapter.getList(true);
        }
    }

    @Override
    public BonusParam getBonusParam() {
        // A null result makes the adapter fetch with neither category nor date.
        if (null != ac && activityListener != null)
            return activityListener.getBonusParam();

        return null;
    }

    private void init() {
        SwipeRefreshLayout.OnRefreshListener refreshListener = this;
        swipe.setOnRefreshListener(refreshListener);

        // Two spans per row, with each item taking one span, places two items side by side.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            /**
             * 在這裡決定每個位置的項目有幾個Span size，有占2，1，3..etc
             * @param position
             * @return Span size
             */
            @Override
            public int getSpanSize(int position) {
                //左右各一半，所以每個占1格
                return 1;
            }
        });
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    public void setActivityListener(BonusListener activityListener) {
        this.activityListener = activityListener;
    }
}
