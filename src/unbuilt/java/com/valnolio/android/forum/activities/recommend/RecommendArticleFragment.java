/*
 * Shows recommended articles in a single-column RecyclerView with pull-to-refresh, choosing dark
 * or light layouts and colours from the night-mode setting. The fragment and its RecommendAdapter
 * share one RecommendModel; loadDataAPI asks the adapter to fetch, and the adapter reports back
 * through startAPI and endAPI to show and hide the progress bar, stop the swipe spinner and show
 * the empty page. Reloads requested through the inherited isEventBusReload flag run the next time
 * the fragment is resumed or becomes visible.
 */
package com.valnolio.android.forum.activities.recommend;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.RecommendArticle;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

import org.greenrobot.eventbus.EventBus;

public class RecommendArticleFragment extends ForumControlFragment
    implements RecommendAdapter.APIDone, SwipeRefreshLayout.OnRefreshListener {
  private Unbinder unbinder;
  @BindView(R.id.recycler) RecyclerView recycler;
  @BindView(R.id.swipe) SwipeRefreshLayout swipe;
  @BindView(R.id.error_page) FrameLayout errorPage;
  @BindView(R.id.onloading_progress) ProgressBar onLoadingProgress;

  private Activity ac;
  private RecommendAdapter adapter = null;
  private RecommendModel model;

  public static RecommendArticleFragment newInstance() {
    Bundle args = new Bundle();
    RecommendArticleFragment fragment = new RecommendArticleFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = null;
    if (KeepParamTools.isNight(getActivity())) {
      rootView = inflater.inflate(R.layout.black_forum_with_tags_fragment, container, false);
    } else {
      rootView = inflater.inflate(R.layout.light_forum_with_tags_fragment, container, false);
    }
    // Binding has to follow inflation directly, since init below uses the bound recycler and
    // swipe.
    unbinder = ButterKnife.bind(this, rootView);

    // ac, the model and the adapter must be set before init, which hands the adapter to the
    // recycler and uses ac for the layout manager and the night check.
    ac = getActivity();
    model = new RecommendModel(ac);
    adapter = new RecommendAdapter(ac, this, model);

    init();

    return rootView;
  }

  @Override public void onResume() {
    super.onResume();

    // onResume passes true, so a pending reload runs on every resume regardless of the visibility
    // hint.
    checkEventBusReload(true);

    if (adapter != null) adapter.onResume();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    checkEventBusReload(isVisibleToUser);
  }

  @Override public void onStart() {
    super.onStart();
    try {
      // The isRegistered check keeps repeated onStart calls from registering twice, which EventBus
      // rejects with an exception.
      if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    try {
      EventBus.getDefault().unregister(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void scrollToTop() {
    // Null checks cover calls after onDestroyView has unbound the views or before an adapter is
    // attached.
    if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter()
        .getItemCount() > 0) {
      recycler.scrollToPosition(0);
    }
  }

  @Override public void onRefresh() {
    loadDataAPI();
  }

  private void checkEventBusReload(boolean isVisibleToUser) {
    if (isVisibleToUser && isEventBusReload) {
      // The flag is cleared before loading so one pending request triggers exactly one reload.
      isEventBusReload = false;
      loadDataAPI();
    }
  }

  @Override protected void loadDataAPI() {
    super.loadDataAPI();

    adapter.getList(true);
  }

  @Override public void startAPI() {
    if (onLoadingProgress != null) {
      onLoadingProgress.setVisibility(View.VISIBLE);
    }
  }

  @Override public void endAPI(RecommendArticle article) {
    // ac is assigned only in onCreateView, so a callback arriving before the view was created is
    // ignored.
    if (ac == null) {
      return;
    }

    if (onLoadingProgress != null) {
      onLoadingProgress.setVisibility(View.GONE);
    }

    Mobile01UiTools.updateSwipe(swipe, false);
    UITools.showEmpty(model.getList(), article, errorPage, R.string.string_empty_content,
        R.drawable.empty_icon);
  }

  private void init() {
    swipe.setOnRefreshListener(this);

    // One column makes the grid manager show a single-column list.
    int iColumnsCount = 1;
    M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, iColumnsCount);
    recycler.setLayoutManager(layoutManager);
    recycler.setAdapter(adapter);
    // Change animations are turned off so an updated item is rebound in place instead of
    // cross-faded; the cast assumes the default SimpleItemAnimator.
    if (recycler.getItemAnimator() != null) {
      ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    if (KeepParamTools.isNight(ac)) {
      recycler.setBackgroundResource(R.color.mockup_black_background5);
    } else {
      recycler.setBackgroundResource(R.color.mockup_light_background5);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) unbinder.unbind();
  }
}
