/*
 * Shows the market commodities for one tag in a single-column RecyclerView with pull-to-refresh.
 * The tag travels through the fragment arguments into onCreate. onCreateView then builds a
 * ListingsModel and a ListingsAdapter from it, so the view must exist before any load. Refreshes
 * go through loadDataAPI, which calls the adapter's getList with true. The adapter reports back
 * through startAPI and endAPI, which toggle the progress bar, stop the swipe spinner and pass the
 * model's list and the response meta to UITools.showEmpty.
 */
package com.valnolio.android.forum.market.tags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.tags.adapter.ListingsAdapter;
import com.valnolio.android.forum.market.tags.model.ListingsModel;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

/**
 * Lists the market commodities of a tag
 */
public class TagsFragment extends ForumControlFragment implements ListingsAdapter.APIDone,
    SwipeRefreshLayout.OnRefreshListener {

  private FragmentActivity ac;
  private String tag = null;
  private BlackIxriNiaFragmentBinding blackBinding = null;
  private LightIxriNiaFragmentBinding lightBinding = null;
  // Array Adapter
  private ListingsAdapter adapter;
  // Swipe(Pull to refresh)
  private SwipeRefreshLayout swipe;
  private ProgressBar onLoadingProgress;
  // Recycler
  private RecyclerView recycler;
  private ListingsModel model;
  // Error Page
  private FrameLayout errorPage;

  /**
   * The tag is stored in the arguments bundle, so it is restored when the system recreates the
   * fragment.
   */
  public static TagsFragment newInstance(String tag) {
    Bundle args = new Bundle();
    args.putString("tag", tag);
    TagsFragment fragment = new TagsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    final Bundle args = getArguments();
    if (args != null ) {
      tag = args.getString("tag");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View root;
    // init layout
    if (KeepParamTools.isNight(getActivity())) {
      blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
      recycler = blackBinding.recycler;
      swipe = blackBinding.swipe;
      errorPage = blackBinding.errorPage;
      onLoadingProgress = blackBinding.onloadingProgress;
      root = blackBinding.getRoot();
    } else {
      lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
      recycler = lightBinding.recycler;
      swipe = lightBinding.swipe;
      errorPage = lightBinding.errorPage;
      onLoadingProgress = lightBinding.onloadingProgress;
      root = lightBinding.getRoot();
    }

    // init data modal
    this.ac = getActivity();
    this.model = new ListingsModel(ac, tag);
    this.adTools.setCategories(null);
    this.adapter = new ListingsAdapter(ac, this, model, adTools);
    init();
    return root;
  }

  @Override
  public void onRefresh() {
    loadDataAPI();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // for release memory
    this.blackBinding = null;
    this.lightBinding = null;
  }

  @Override
  public void scrollToTop() {
    // Scrolls only when the recycler has an adapter holding at least one row, so an empty or
    // unbound list is left alone.
    if (recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0) {
      recycler.smoothScrollToPosition(0);
    }
  }

  @Override
  protected void loadDataAPI() {
    super.loadDataAPI();
    adapter.getList(true);
  }

  @Override
  public void startAPI() {
    // Called by the adapter when a request begins; endAPI hides the bar again.
    onLoadingProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void endAPI(DefaultMetaBean meta) {
    // Returns early when onCreateView has not yet run, since ac is only set there.
    if (ac == null) return;
    if (onLoadingProgress != null) {
      onLoadingProgress.setVisibility(View.GONE);
    }
    Mobile01UiTools.updateSwipe(swipe, false);
    UITools.showEmpty(model.getCommodities(), meta, errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
  }

  /*
   * Init swipe refresh and the recycler layout
   */
  private void init() {
    // Must run after onCreateView has set the view fields and the adapter, because it uses both.
    swipe.setOnRefreshListener(this);
    // A span count of 1 puts one commodity on each row.
    M01GridLayoutManager manager = new M01GridLayoutManager(this.ac, 1);
    recycler.setLayoutManager(manager);
    recycler.setAdapter(adapter);
    // The background colour follows the same night setting that chose the layout.
    boolean night = KeepParamTools.isNight(ac);
    if (night) {
      recycler.setBackgroundResource(R.color.mockup_black_background5);
    } else {
      recycler.setBackgroundResource(R.color.mockup_light_background5);
    }
  }
}
