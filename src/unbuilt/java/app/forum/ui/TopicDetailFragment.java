/*
 * Shows one page of a topic in a swipe-to-refresh list and manages the objects that fill that list
 * across the fragment lifecycle. onCreate reads the topic, page number and last-page flag from the
 * arguments. onCreateView binds the views and builds the page model, the renderer and the category
 * cache. The first onResume after each view creation builds the list adapter and starts an
 * off-thread category load, whose result comes back through CategoriesCallback to showCategories.
 * loadData attaches the adapter to the list and, on the last page, schedules an auto scroll.
 * onDestroyView cancels pending work and drops its view references, so the next view creation
 * starts fresh.
 */
package app.forum.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import com.valnolio.android.forum.databinding.TopicDetailFragmentBinding;
import androidx.room.s_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.compose5.WhisperListFragment;
import app.categorycache.ScreenTracker;
import app.categorycache.CategoryCache;
import app.topic.TopicDetailViewController;
import com.valnolio.android.forum.activities.content.model.TopicDetailModel;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.ui.topicdetail.AdViewHolder;
import app.ui.topicdetail.WebViewHolder;
import loader.CategoryLoader;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import task.AutoScrollTask;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.forum.helper.ViewFinder;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.EventBusFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.HashMap;

public class TopicDetailFragment extends EventBusFragment implements OnRefreshListener {
    public FragmentActivity hostActivity;
    public FastScrollRecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;
    public ProgressBar horizontalProgressBar;
    public TopicDetailFragmentBinding binding = null;
    public PageCountObserver detailPresenter = null;
    /**
     * Adapter for the list. It is created on the first onResume or in loadData, whichever runs
     * first, and dropped in onDestroyView.
     */
    public WhisperListFragment topicAdapter = null;
    public TopicDetailModel listLoader;
    public s_2 topicRenderer = null;
    public CategoryCache adLoader;
    public Categories categories = null;
    public TopicDetailBean topicDetail = null;
    /**
     * Page number from the arguments, defaulting to 1. It is also sent as p when a page view is
     * tracked.
     */
    public int currentPage = 1;
    /**
     * When true, the next loadData schedules one auto scroll and clears the flag, so later loads
     * do not scroll.
     */
    public boolean isLastPage = false;
    /**
     * Guards the one-time setup in onResume. It is reset in onDestroyView so that a recreated view
     * repeats the setup.
     */
    public boolean dataRequested = false;
    // true when the page view was already tracked in onCreateView, so onResume skips it once
    public boolean firstResume2 = false;
    /**
     * Read only in refreshAdVisibility, where it is combined with isResumed; nothing in this class
     * changes it.
     */
    public boolean adsEnabled = true;
    /**
     * Main-thread handler used to post and cancel the auto scroll task.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AutoScrollTask autoScrollTask = null;
    /**
     * Handle to the running category load. It is cleared when the load delivers a result or when
     * the fragment tears it down.
     */
    public LambdaObserver categoriesDisposable = null;
    // Set by TopicDetailActivity.createFragment; told the page count the page script reports.
    public PageCountObserver pageCountObserver = null;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Any argument that is absent keeps its field default: no topic, page 1, not the last
            // page.
            this.topicDetail = (TopicDetailBean) bundle2.getParcelable("topic_detail");
            this.currentPage = bundle2.getInt("page", 1);
            this.isLastPage = bundle2.getBoolean("is_last", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.topic_detail_fragment, container, false);
        // missingId always holds the id currently being looked up, so a failed lookup reports that
        // exact id, e.g. a missing recycler reports R.id.recycler.
        int missingId = R.id.fragment_progress;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findDescendantById(inflate, R.id.fragment_progress);
        if (progressBar != null) {
            missingId = R.id.horizontal_progress;
            ProgressBar progressBar2 = (ProgressBar) ViewFinder.findDescendantById(inflate, R.id.horizontal_progress);
            if (progressBar2 != null) {
                missingId = R.id.recycler;
                FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewFinder.findDescendantById(inflate, R.id.recycler);
                if (fastScrollRecyclerView != null) {
                    missingId = R.id.swipe;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findDescendantById(inflate, R.id.swipe);
                    if (swipeRefreshLayout != null) {
                        this.binding = new TopicDetailFragmentBinding((FrameLayout) inflate, progressBar, progressBar2, fastScrollRecyclerView, swipeRefreshLayout);
                        this.recyclerView = fastScrollRecyclerView;
                        this.swipeRefreshLayout = swipeRefreshLayout;
                        this.progressBar = progressBar;
                        this.horizontalProgressBar = progressBar2;
                        FragmentActivity activity = getActivity();
                        this.hostActivity = activity;
                        // The model and renderer are built here from topicDetail, currentPage and
                        // pageCountObserver, so those values must be set before the view is
                        // created.
                        this.listLoader = new TopicDetailModel(activity, this.topicDetail, this.currentPage);
                        this.topicRenderer = new s_2(this.hostActivity, this.pageCountObserver, this.topicDetail, this.progressBar, this.horizontalProgressBar, this.currentPage);
                        Context context = this.hostActivity;
                        // With no host activity there is no category cache, and onResume then
                        // shows no categories instead of loading them.
                        this.adLoader = context != null ? new CategoryCache(context.getApplicationContext(), false) : null;
                        trackPageView(this.currentPage);
                        this.firstResume2 = true;
                        return this.binding.getRoot();
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent; the message names that
        // view's resource and the method returns null.
        ho1.B("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroy() {
        // Also disposes the category load here, in case it is still running when the fragment
        // itself is destroyed.
        LambdaObserver subscription = this.categoriesDisposable;
        if (subscription != null) {
            DisposableHelper.dispose(subscription);
            this.categoriesDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // The pending auto scroll is removed before the views it would scroll are released.
        AutoScrollTask autoScrollTask = this.autoScrollTask;
        if (autoScrollTask != null) {
            this.mainHandler.removeCallbacks(autoScrollTask);
            this.autoScrollTask = null;
        }
        LambdaObserver subscription = this.categoriesDisposable;
        if (subscription != null) {
            DisposableHelper.dispose(subscription);
            this.categoriesDisposable = null;
        }
        // The renderer's f, g and h fields are nulled before the renderer itself is dropped.
        s_2 renderer = this.topicRenderer;
        if (renderer != null) {
            renderer.f = null;
            renderer.g = null;
            renderer.h = null;
        }
        WhisperListFragment topicDetailAdapter = this.topicAdapter;
        if (topicDetailAdapter != null) {
            // The adapter is paused and then detached from the list, before the view references
            // are nulled.
            topicDetailAdapter.resumed = false;
            topicDetailAdapter.resumeOrPause();
        }
        FastScrollRecyclerView fastScrollRecyclerView = this.recyclerView;
        if (fastScrollRecyclerView != null) {
            fastScrollRecyclerView.setAdapter(null);
        }
        super.onDestroyView();
        this.binding = null;
        this.recyclerView = null;
        this.swipeRefreshLayout = null;
        this.progressBar = null;
        this.horizontalProgressBar = null;
        this.topicRenderer = null;
        this.topicAdapter = null;
        // Clearing dataRequested makes the next onResume build a new adapter and load categories
        // again.
        this.dataRequested = false;
    }

    @Override
    public final void onPause() {
        // The adapter is paused on every pause; onResume turns it back on through
        // refreshAdVisibility.
        WhisperListFragment topicDetailAdapter = this.topicAdapter;
        if (topicDetailAdapter != null) {
            topicDetailAdapter.resumed = false;
            topicDetailAdapter.resumeOrPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Runs once per view: it builds the adapter, wires pull-to-refresh to this fragment, and
        // starts the category load.
        if (!this.dataRequested) {
            this.dataRequested = true;
            // The model from onCreateView is reused when present and is rebuilt only if missing.
            if (this.listLoader == null) {
                this.listLoader = new TopicDetailModel(this.hostActivity, this.topicDetail, this.currentPage);
            }
            this.topicAdapter = new WhisperListFragment(this.hostActivity, this, this.listLoader, this.topicRenderer, this.adTools);
            this.swipeRefreshLayout.setOnRefreshListener(this);
            // With no cache, no topic, or an empty fid, showCategories(null) runs at once and no
            // load is started.
            if (this.adLoader != null && this.topicDetail != null) {
                String fid = this.topicDetail.getFid();
                if (TextUtils.isEmpty(fid)) {
                    showCategories(null);
                } else {
                    // Any earlier load is disposed before a new one begins, so at most one load
                    // runs at a time.
                    LambdaObserver observerSubscription = this.categoriesDisposable;
                    if (observerSubscription != null) {
                        DisposableHelper.dispose(observerSubscription);
                        this.categoriesDisposable = null;
                    }
                    CategoryLoader categoryLoader = new CategoryLoader(1, this, fid);
                    // The loader runs on the io scheduler, and its result is delivered on the main
                    // thread, where the callbacks touch views.
                    Observable observable = new ObservableFromCallable(categoryLoader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    CategoriesCallback onSuccess = new CategoriesCallback(this, 0);
                    CategoriesCallback onError = new CategoriesCallback(this, 1);
                    // Kind 0 receives the Categories and kind 1 receives the error. The completion
                    // and subscription hooks do nothing.
                    LambdaObserver subscription = new LambdaObserver(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    observable.subscribe(subscription);
                    this.categoriesDisposable = subscription;
                }
            } else {
                showCategories(null);
            }
        }
        super.onResume();
        // The page view is tracked unless onCreateView just tracked it. The flag is then cleared,
        // so every later resume counts as a new view.
        boolean tracked = this.firstResume2;
        int page = this.currentPage;
        if (!tracked) {
            trackPageView(page);
        }
        this.firstResume2 = false;
        // The adapter's resumed state is brought back in line with ads and lifecycle on every
        // resume.
        refreshAdVisibility();
    }

    @Override
    public final void reload() {
        // Same effect as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public final void loadData() {
        // The adapter is created here if onResume has not built it yet.
        if (this.topicAdapter == null) {
            this.topicAdapter = new WhisperListFragment(this.hostActivity, this, this.listLoader, this.topicRenderer, this.adTools);
        }
        // Both progress bars are made visible before the adapter is attached.
        this.horizontalProgressBar.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        M01GridLayoutManager m01GridLayoutManager = new M01GridLayoutManager(1);
        this.recyclerView.setLayoutManager(m01GridLayoutManager);
        this.recyclerView.setAdapter(this.topicAdapter);
        // The list background follows the black or light theme setting.
        if (AppConfig.isThemeBlack(this.hostActivity)) {
            this.recyclerView.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            this.recyclerView.setBackgroundResource(R.color.mockup_light_background5);
        }
        // On the last page, the flag is cleared so only this load schedules a scroll. Any earlier
        // task is removed, and a new AutoScrollTask is posted to run 4000 ms later.
        if (this.isLastPage) {
            this.isLastPage = false;
            AutoScrollTask autoScrollTask = this.autoScrollTask;
            Handler handler = this.mainHandler;
            if (autoScrollTask != null) {
                handler.removeCallbacks(autoScrollTask);
                this.autoScrollTask = null;
            }
            AutoScrollTask autoScrollTask2 = new AutoScrollTask(10, this);
            this.autoScrollTask = autoScrollTask2;
            handler.postDelayed(autoScrollTask2, 4000L);
        }
        // Ad state is brought in line with the fragment's resumed state after the list is
        // attached.
        refreshAdVisibility();
    }

    public final void showCategories(Categories categories) {
        // The handle is cleared first because this method runs once a load has finished, or when
        // no load was started at all.
        this.categoriesDisposable = null;
        this.categories = categories;
        // Categories are passed on only while the fragment is attached with a live view and
        // adTools exists; otherwise they are only stored.
        if (this.hostActivity != null && isAdded() && getView() != null && this.adTools != null) {
            this.adTools.categories = this.categories;
            WhisperListFragment topicDetailAdapter = this.topicAdapter;
            if (topicDetailAdapter != null && topicDetailAdapter.adEnabled) {
                AdViewHolder adViewHolder = topicDetailAdapter.topAdViewHolder;
                if (adViewHolder != null) {
                    View view = adViewHolder.adView;
                    if (view != null) {
                        // Each ad view's tag is cleared, then items 0 and 2 are rebound so they
                        // pick up the new categories. This happens only when the adapter has ads
                        // enabled.
                        view.setTag(null);
                    }
                }
                AdViewHolder adViewHolder2 = topicDetailAdapter.bottomAdViewHolder;
                if (adViewHolder2 != null) {
                    View view2 = adViewHolder2.adView;
                    if (view2 != null) {
                        view2.setTag(null);
                    }
                }
                topicDetailAdapter.notifyItemChanged(0);
                topicDetailAdapter.notifyItemChanged(2);
            }
        }
    }

    public final void refreshAdVisibility() {
        WhisperListFragment topicDetailAdapter = this.topicAdapter;
        if (topicDetailAdapter == null) {
            return;
        }
        // The adapter counts as resumed only when ads are enabled and the fragment is resumed.
        // Otherwise it is paused.
        topicDetailAdapter.resumed = this.adsEnabled && isResumed();
        topicDetailAdapter.resumeOrPause();
    }

    public final void onRefresh() {
        if (this.hostActivity != null) {
            WhisperListFragment topicDetailAdapter = this.topicAdapter;
            if (topicDetailAdapter != null) {
                // pendingResume is set first and cleared only when the content holder already
                // exists. Without that holder the flag stays set, and the whole list rebinds.
                topicDetailAdapter.pendingResume = true;
                WebViewHolder webViewHolder = topicDetailAdapter.topicViewHolder;
                if (webViewHolder != null) {
                    topicDetailAdapter.pendingResume = false;
                    TopicDetailViewController topicDetailViewController = webViewHolder.controller;
                    // Content is reloaded through the controller only if the controller exists and
                    // ensureWebView succeeds.
                    if (topicDetailViewController != null && webViewHolder.ensureWebView()) {
                        topicDetailViewController.loadContent(true, true);
                    }
                    topicDetailAdapter.webView = webViewHolder.webView;
                    // If the web view is still not valid after the reload attempt, the whole list
                    // is rebound.
                    if (!Mobile01UiTools.isWebViewValid(topicDetailAdapter.webView)) {
                        topicDetailAdapter.notifyDataSetChanged();
                    }
                } else {
                    topicDetailAdapter.notifyDataSetChanged();
                }
                // updateSwipe is called with false after every refresh that found an adapter.
                Mobile01UiTools.updateSwipe(this.swipeRefreshLayout, false);
            }
        }
    }

    public final void trackPageView(int pageNumber) {
        HashMap hashMap = new HashMap();
        // The page goes in as p and, when a topic is known, its fid as well, e.g. page 3 gives p
        // "3" plus that topic's fid.
        hashMap.put("p", String.valueOf(pageNumber));
        TopicDetailBean topicDetailBean = this.topicDetail;
        if (topicDetailBean != null) {
            hashMap.put("fid", topicDetailBean.getFid());
        }
        ScreenTracker.trackScreen(this.hostActivity, 1, null, hashMap);
    }
}
