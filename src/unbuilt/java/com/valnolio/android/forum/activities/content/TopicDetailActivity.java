/*
 * Shows one forum topic as a ViewPager of pages, with a TopicDetailFragment created per page, plus
 * page navigation buttons, a reply box, toolbar actions and an in-page keyword search. onCreate
 * builds the shared TopicDetailBean from the launch intent, finds every required view, picks the
 * starting page and starts a background load. Search runs in the current page's WebView: a helper
 * script from the assets is injected once per WebView, with its state tracked in webViewStates and
 * calls queued in pendingScripts until it is ready. Calls then go through the script's
 * window.__m01TopicSearch object. Throttled or debounced RxJava pipelines handle favorite clicks
 * and reply-text changes, and onDestroy tears all of them down.
 */
package com.valnolio.android.forum.activities.content;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.rxjava3.subjects.PublishSubject;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.common.UtilGA;
import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ComposeLottery;
import com.valnolio.android.forum.bean.Lottery;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BaseActivity;
import com.valnolio.android.forum.tools.PageFragmentFactory;
import com.valnolio.android.forum.tools.PagePagerAdapter;

import app.forum.ui.CollectionMapper;
import app.forum.ui.InjectionState;
import app.forum.ui.InjectionStateCallback;
import app.forum.ui.PageChangeListener;
import app.forum.ui.PageCountObserver;
import app.forum.ui.ReplySubscriber;
import app.forum.ui.ScriptInjector;
import app.forum.ui.SearchTextWatcher;
import app.forum.ui.TopicDetailClickListener;
import app.forum.ui.TopicDetailClickListener2;
import app.forum.ui.TopicDetailConsumer;
import app.forum.ui.TopicDetailFragment;
import app.forum.helper.ViewFinder;
import app.account.request.ForumApi;
import app.dialog2.BonusDialog;
import com.valnolio.android.forum.activities.content.dialog.LotteryDialogFragment;
import app.history.ContentHistoryWriter;
import app.history.TopicTitleBinder;
import app.listener.EditorActionListener;
import app.listener.TaskCallable;
import app.log.Logger2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.tasks3.DelayedRunnable;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import paging.PageClickListener;

import bonus.BonusState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONObject;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import bytes.HashCombiner;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Acts as its own PageFragmentFactory: onCreate passes this to the PagePagerAdapter, which calls
 * createFragment for each page position. Many fields are public because listeners and consumers
 * built with this read and write them.
 */
public class TopicDetailActivity extends BaseActivity
        implements PageFragmentFactory {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Used both as an intent extra, written by updatePage and removed by applyLottery, and as the
     * 1-based page number in each fragment's argument bundle.
     */
    private static final String BUNDLE_PAGE = "page";
    private static final String BUNDLE_TOPIC_DETAIL = "topic_detail";

    public ViewPager pager;
    public ImageView firstButton;
    public ImageView prevButton;
    public ImageView nextButton;
    public ImageView lastButton;
    public ImageView backButton;
    public TextView titleView;
    public ImageView logoView;
    public ImageView refreshButton;
    public ImageView favoriteButton;
    public ImageView moreButton;
    public TextView countView;
    public ImageView replyFullButton;
    public TextView replySubmitButton;
    public EditText replyText;
    public ProgressBar progressBar;

    public PagePagerAdapter pagerAdapter;
    public TopicDetailBean topicDetail;

    public boolean loaded = false;
    /**
     * Mirrors topicDetail.isDefaultLast() at creation; applyLottery sets it back to true.
     */
    public boolean defaultLast = false;
    /**
     * lotteryShown lets showLotteryDialog show a given lottery only once; applyLottery resets it
     * whenever a new lottery arrives. bonusShown works the same way for the bonus dialog.
     */
    public boolean lotteryShown = false;
    public Lottery lottery = null;
    public boolean bonusShown = false;
    public BonusState bonusState = null;

    public ActivityViewBinder viewHelper;
    /**
     * Self-reference that is set in onCreate only after every required view has been found, and is
     * cleared after super.onDestroy. isActivityAlive requires it to be non-null, so most methods
     * do nothing before setup completes or after destruction.
     */
    public TopicDetailActivity activity;

    public boolean darkTheme = false;
    public String databaseName = null;
    public LinearLayout searchBar;
    public ImageView searchCloseButton;
    public EditText searchKeyword;
    public TextView searchResultView;
    public TextView searchPreviousButton;
    public TextView searchNextButton;

    /**
     * A count of zero means there are no matches, and an index of -1 means no match is current.
     * clearSearch restores both values. searchWebView is the page WebView that currently holds the
     * highlights.
     */
    public int searchMatchCount = 0;
    public int searchCurrentIndex = -1;
    public WebView searchWebView = null;
    /**
     * Weak keys let a discarded page WebView drop out of these maps without being removed by hand.
     * Each value is that WebView's injection state or its queue of waiting ScriptInjectors.
     */
    public final WeakHashMap webViewStates =
            new WeakHashMap();
    public final WeakHashMap pendingScripts =
            new WeakHashMap();
    /**
     * Bumped by every clear, highlight and move. Each ScriptInjector is built with the value
     * current at that moment, which tells newer requests apart from older ones.
     */
    public int searchRequestId = 0;
    /**
     * Delayed tasks are posted here on the main looper. cancelPendingSearch removes
     * pendingSearchTask, and onActivityResult replaces pendingResultTask.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public @Nullable DelayedRunnable pendingSearchTask = null;
    public @Nullable DelayedRunnable pendingResultTask = null;

    /**
     * Holds the background load started in onCreate. It is disposed before a new load starts and
     * again in onDestroy.
     */
    public LambdaObserver loadDisposable = null;
    public boolean loading = false;
    public boolean retryPending = false;
    public int initialPage = 1;

    /**
     * Feeds the 250 ms debounce pipeline that scheduleSearch builds over the reply text.
     * favoriteSubject feeds the 3-second throttle on favorite clicks.
     */
    public final PublishSubject searchSubject =
            PublishSubject.create();
    public final PublishSubject favoriteSubject =
            PublishSubject.create();
    public LambdaObserver favoriteDisposable = null;

    public SearchTextWatcher searchTextWatcher = null;
    public TopicTitleBinder searchObserver = null;

    /**
     * Holds the history write started in onPause. Each pause disposes the previous writer before
     * starting a new one.
     */
    public ContentHistoryWriter saveDisposable = null;

    /**
     * Caches the asset helper script. Because searchScriptLoaded is set before the read, a failed
     * read is not retried until onDestroy resets both fields.
     */
    public String searchScript = null;
    public boolean searchScriptLoaded = false;

    public ForumApi cachedState = null;
    public String cachedTitle = null;

    /**
     * Keeps the bean and the intent's page extra in step. A null topic or a page number of zero or
     * less leaves both untouched.
     */
    public static void updatePage(
            final TopicDetailActivity activity,
            final int pageNumber) {
        final TopicDetailBean topicDetail = activity.topicDetail;
        if (topicDetail != null && pageNumber > 0) {
            topicDetail.setPage(pageNumber);
            activity.getIntent().putExtra(BUNDLE_PAGE, pageNumber);
        }
    }

    /**
     * Applies a compose result. It stores the new topic count and lottery, then switches the topic
     * to open on its last page, refreshes the current page and shows any pending lottery dialog.
     */
    public final void applyLottery(
            @Nullable final ComposeLottery composeLottery,
            final boolean clearInput) {
        if (!isActivityAlive() || topicDetail == null) {
            return;
        }

        // The new count goes into both the bean and the "all" extra. Only a non-null lottery
        // replaces the current one and re-arms its dialog.
        if (composeLottery != null) {
            topicDetail.setAll(composeLottery.getTopicCount());
            getIntent().putExtra("all", composeLottery.getTopicCount());

            final Lottery nextLottery = composeLottery.getLottery();
            if (nextLottery != null) {
                lottery = nextLottery;
                lotteryShown = false;
                getIntent().putExtra("lottery", nextLottery);
            }
        }
        if (topicDetail != null) {
            // Dropping the anchor, anchor page and page extra lets the default-last setting alone
            // decide which page opens next time.
            defaultLast = true;
            topicDetail.setDefaultLast(true);
            topicDetail.clearAnchor();
            topicDetail.clearAnchorPage();
            getIntent().putExtra("defaultlast", true);
            getIntent().removeExtra(BUNDLE_PAGE);
        }
        // The reply box is emptied only when the caller asks for it.
        if (clearInput && replyText != null) {
            replyText.setText("");
            f_2.I(activity, replyText);
        }

        // When the current page has no cached fragment yet, the refresh is skipped.
        final TopicDetailFragment fragment = getCurrentPageFragment();
        if (fragment != null) {
            fragment.onRefresh();
        }
        // Does nothing if the lottery has already been shown or there is none.
        showLotteryDialog();
    }

    /**
     * Hides the search bar and clears both the keyword and any page highlights. The keyword is
     * emptied before cancelPendingSearch runs, so any search task the text change may have
     * scheduled is dropped. Focus then returns to the current page's WebView if it is usable.
     */
    public final void closeSearch() {
        if (!isActivityAlive() || searchBar == null || searchKeyword == null) {
            return;
        }
        searchBar.setVisibility(View.GONE);
        searchKeyword.setText("");
        searchKeyword.clearFocus();
        cancelPendingSearch();
        clearSearch(true);
        f_2.I(activity, searchKeyword);
        final WebView webView = getCurrentWebView();
        if (Mobile01UiTools.isWebViewValid(webView)) {
            webView.requestFocus();
        }
    }

    /**
     * Picks one of four drawables from the theme and checked state. On the first call it also
     * builds the click pipeline. throttleFirst passes only the first click of each 3-second
     * window: clicks at 0 s, 1 s and 3.5 s let through the ones at 0 s and 3.5 s.
     */
    public final void updateFavoriteButton(final boolean checked) {
        if (!isActivityAlive()) {
            return;
        }

        final int drawableRes;
        if (darkTheme) {
            if (checked) {
                drawableRes = R.drawable.icon_favorite_on_black_color;
            } else {
                drawableRes = R.drawable.icon_favorite_black_color;
            }
        } else {
            if (checked) {
                drawableRes = R.drawable.icon_favorite_on_light_color;
            } else {
                drawableRes = R.drawable.icon_favorite_light_color;
            }
        }
        favoriteButton.setVisibility(View.VISIBLE);
        favoriteButton.setImageResource(drawableRes);
        // The subscription and the click listener are created together exactly once, so later
        // calls only change the icon.
        if (favoriteDisposable == null) {
            final Observable upstream = favoriteSubject.throttleFirst(3L, TimeUnit.SECONDS);
            final TopicDetailConsumer nextCallback = new TopicDetailConsumer(this, 0);
            // ON_ERROR_MISSING means any error reaching this observer is reported to RxJavaPlugins
            // as an OnErrorNotImplementedException.
            final LambdaObserver observer =
                    new LambdaObserver(nextCallback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            upstream.subscribe(observer);
            favoriteDisposable = observer;
            favoriteButton.setOnClickListener(new TopicDetailClickListener(this, 0));
        }
    }

    /**
     * Shows the pager's current item over the topic total. When the item is past the total, it is
     * shown over itself: item 3 with total 5 gives "3/5", and item 7 with total 5 gives "7/7".
     */
    public final void updatePageCounter() {
        if (topicDetail == null || pager == null) {
            return;
        }
        final int currentIndex = pager.getCurrentItem();
        if (topicDetail.getTotal() >= currentIndex) {
            countView.setText(currentIndex + "/" + topicDetail.getTotal());
        } else {
            countView.setText(currentIndex + "/" + currentIndex);
        }
    }

    /**
     * Despite its name, this watches the reply text. It attaches one SearchTextWatcher, builds a
     * debounced subscriber that drives replySubmitButton, then pushes the current text. Typing
     * "a", "ab" and "abc" within 250 ms delivers only "abc", 250 ms after the last keystroke, on
     * the main thread.
     */
    public final void scheduleSearch() {
        if (!isActivityAlive() || replyText == null || replySubmitButton == null) {
            return;
        }
        if (searchTextWatcher == null) {
            searchTextWatcher =
                    new SearchTextWatcher(this, 0);
            replyText.addTextChangedListener(searchTextWatcher);
        }
        // A subscriber that was disposed is rebuilt, so the pipeline comes back after being torn
        // down.
        if (searchObserver == null || searchObserver.isDisposed()) {
            searchObserver = new TopicTitleBinder(
                    activity,
                    new ReplySubscriber(this, true, 0),
                    topicDetail,
                    replySubmitButton);
            final Scheduler scheduler = Schedulers.computation();
            // These are the same null checks RxJava makes before it builds the debounce operator
            // directly.
            Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            new ObservableDebounceTimed(searchSubject, 250L, TimeUnit.MILLISECONDS, scheduler, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(searchObserver);
        }
        final CharSequence nextText = replyText.getText();
        // Null text is sent as an empty string because RxJava subjects reject null items.
        searchSubject.onNext(nextText != null ? nextText.toString() : "");
    }

    /**
     * Produces one 0-based position per page: a total of 3 gives [0, 1, 2]. A null topic or a
     * total of zero gives an empty list.
     */
    public final ArrayList buildPageList() {
        final ArrayList items =
                new ArrayList();

        int index = 0;
        while ((topicDetail != null) && (index < topicDetail.getTotal())) {
            items.add(index);
            index++;
        }

        return items;
    }

    public final boolean isActivityAlive() {
        return activity != null && !isFinishing() && !isDestroyed();
    }

    public final boolean isSearchBarVisible() {
        return searchBar != null && searchBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the bonus dialog once, and only when both state flags are set and clearInput is true.
     * With both flags set but clearInput false, it returns true without showing anything and
     * leaves bonusShown false, so a later call can still show it.
     */
    public final boolean showBonusDialogIfNeeded(final boolean clearInput) {
        if (bonusShown) {
            return false;
        }

        final boolean bonusReady =
                bonusState != null && bonusState.flagA;
        final boolean lotteryReady =
                bonusState != null && bonusState.flagB;
        if (!bonusReady || !lotteryReady || !clearInput) {
            return bonusReady && lotteryReady;
        }

        // If the activity is going away, it returns false without marking the dialog shown.
        if (!isActivityAlive()) {
            return false;
        }

        bonusShown = true;
        final Bundle bundle = new Bundle();
        final BonusDialog dialog = new BonusDialog();
        dialog.setArguments(bundle);
        Mobile01UiTools.showDialogFragment(
                activity,
                dialog,
                "BonusDialog");
        return true;
    }

    /**
     * Passes the current lottery to the dialog as a parcelable and marks it shown first, so
     * repeated calls do not stack dialogs.
     */
    public final void showLotteryDialog() {
        if (!isActivityAlive() || lottery == null || lotteryShown) {
            return;
        }

        lotteryShown = true;
        final Bundle bundle = new Bundle();
        bundle.putParcelable("lottery", lottery);
        final LotteryDialogFragment dialog = new LotteryDialogFragment();
        dialog.setArguments(bundle);
        Mobile01UiTools.showDialogFragment(
                activity,
                dialog,
                "LotteryDialogFragment");
    }

    /**
     * Moves to the next (forward) or previous highlighted match. If there is no usable WebView or
     * no match has been counted yet, it runs a fresh highlight instead, which sets up the matches
     * to move between.
     */
    public final void moveSearchMatch(final boolean forward) {
        if (!isActivityAlive()) {
            return;
        }
        cancelPendingSearch();
        final String keyword = getSearchKeyword();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        final WebView webView = getCurrentWebView();
        setActiveWebView(webView);
        if (!Mobile01UiTools.isWebViewValid(searchWebView)) {
            highlightSearch(keyword);
            return;
        }

        if (searchMatchCount <= 0) {
            highlightSearch(keyword);
            return;
        }
        // Each move takes a new request id. If the helper object is missing, the script's fallback
        // array [0,-1,0] begins with the same no-match values that clearSearch stores.
        final int requestId = ++searchRequestId;
        final String script = HashCombiner.concat(
                new StringBuilder("(function(){var state=window.__m01TopicSearch;if(!state){return [0,-1,0];}return state.move("),
                forward ? "1" : "-1",
                ");})();");
        evaluateScript(searchWebView, script, requestId);
    }

    /**
     * Bumps the request id so any result already in flight carries an older id, and resets the
     * counters. The helper's clear() runs only when asked and only in a search WebView whose
     * helper is READY. highlightSearch passes false because a new highlight follows at once.
     */
    public final void clearSearch(final boolean clearJavascript) {
        ++searchRequestId;
        searchMatchCount = 0;
        searchCurrentIndex = -1;
        if (clearJavascript) {
            final WebView webView = searchWebView;
            if (Mobile01UiTools.isWebViewValid(webView)
                    && webViewStates.get(webView) == InjectionState.READY) {
                webView.evaluateJavascript(
                        "(function(){"
                                + "var state=window.__m01TopicSearch;"
                                + "if(!state){return [0,-1,0];}"
                                + "return state.clear();"
                                + "})();",
                        null);
            }
        }
        updateSearchResultUi();
    }

    /**
     * Runs a search call once the helper is available. A READY WebView runs it at once, an
     * INJECTING one gets it added to its queue, and one with no state starts the injection. An
     * empty or unreadable asset makes the call run directly, where the script's own missing-helper
     * check applies.
     */
    public final void evaluateScript(final WebView webView, final String script, final int requestId) {
        if (!Mobile01UiTools.isWebViewValid(webView) || TextUtils.isEmpty(script)) {
            return;
        }
        final ScriptInjector injector = new ScriptInjector(this, requestId, script);
        if (!Mobile01UiTools.isWebViewValid(webView)) {
            return;
        }

        // The helper script is injected once per WebView; calls made while it loads are queued.
        final InjectionState webViewState = (InjectionState) webViewStates.get(webView);
        if (webViewState == InjectionState.READY) {
            injector.injectScript(webView);
            return;
        }
        if (webViewState == InjectionState.INJECTING) {
            ((List) pendingScripts.computeIfAbsent(webView, new CollectionMapper(0))).add(injector);
            return;
        }
        final String assetScript = loadSearchScript();
        if (TextUtils.isEmpty(assetScript)) {
            injector.injectScript(webView);
            return;
        }
        // The state is marked INJECTING before the asset is evaluated, so calls made while it
        // loads join the queue instead of starting a second injection.
        webViewStates.put(webView, InjectionState.INJECTING);
        final ArrayList items = new ArrayList();
        items.add(injector);
        pendingScripts.put(webView, items);
        // InjectionStateCallback receives the result of the asset evaluation together with this
        // WebView.
        webView.evaluateJavascript(
                assetScript,
                new InjectionStateCallback(this, webView));
    }

    /**
     * Reads the asset helper line by line and adds a newline after every line, the last included.
     * An IOException is logged and cached as null.
     */
    @Nullable
    private String loadSearchScript() {
        if (!searchScriptLoaded && activity != null) {
            searchScriptLoaded = true;
            try (InputStream stream = activity.getAssets().open("content/topic_detail_search.js");
                 InputStreamReader reader = new InputStreamReader(
                         stream,
                         StandardCharsets.UTF_8);
                 BufferedReader bufferedReader = new BufferedReader(reader)) {
                final StringBuilder    builder = new StringBuilder();
                String                 line;
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line).append('\n');
                }
                searchScript = builder.toString();
            } catch (IOException exception) {
                Logger2.errorWithCause(exception, "TopicDetailActivity load topic_detail_search.js failed");
                searchScript = null;
            }
        }
        return searchScript;
    }

    /**
     * Converts the 0-based index to 1-based for display: index 0 of 4 matches passes (1, 4) to the
     * format string. If there are matches but no current one, the index shown is 0. With no
     * matches, the empty text appears and both buttons are disabled and dimmed to 0.45 alpha.
     */
    public final void updateSearchResultUi() {
        if (searchResultView == null || searchPreviousButton == null || searchNextButton == null) {
            return;
        }
        final boolean hasMatch = searchMatchCount > 0;
        final int currentIndex = hasMatch && searchCurrentIndex >= 0 ? searchCurrentIndex + 1 : 0;
        if (hasMatch) {
            searchResultView.setText(
                    getString(R.string.note_editor_search_result_format, currentIndex, searchMatchCount));
        } else {
            searchResultView.setText(R.string.note_editor_search_result_empty);
        }
        searchPreviousButton.setEnabled(hasMatch);
        searchNextButton.setEnabled(hasMatch);
        searchPreviousButton.setAlpha(hasMatch ? 1.0f : 0.45f);
        searchNextButton.setAlpha(hasMatch ? 1.0f : 0.45f);
    }

    /**
     * Builds the fragment for a 0-based position, which is page position + 1. is_last is true only
     * for the final page of a default-last topic, and never for position 0. With 5 pages, position
     * 4 gives page 5 with is_last true, and the shared bean's flag is cleared, so fragments
     * created later get false.
     */
    @Override
    public final Fragment createFragment(final Integer position) {
        boolean defaultLast = false;
        if (topicDetail.isDefaultLast() && position != 0
                && (position + 1) == topicDetail.getTotal()) {
            defaultLast = true;
        }
        if (defaultLast) {
            topicDetail.setDefaultLast(false);
        }
        final TopicDetailBean topicDetailBean = topicDetail;
        final int                page = position + 1;
        final Bundle             bundle = new Bundle();
        bundle.putParcelable(BUNDLE_TOPIC_DETAIL, topicDetailBean);
        bundle.putInt(BUNDLE_PAGE, page);
        bundle.putBoolean("is_last", defaultLast);
        final TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.setArguments(bundle);
        // Each page fragment reports back to this activity through its own PageCountObserver.
        fragment.pageCountObserver =
                new PageCountObserver(this);

        return fragment;
    }

    /**
     * Handles only request code 2025 with RESULT_OK. The "mode" extra is read, or null when there
     * is no data, and handed to a task that runs one second later on the main thread. Any task
     * already waiting is removed first, so only the latest result is acted on.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isActivityAlive()) {
            return;
        }
        if (requestCode == 2025 && resultCode == RESULT_OK) {
            final String type = data != null ? data.getStringExtra("mode") : null;
            if (pendingResultTask != null) {
                mainHandler.removeCallbacks(pendingResultTask);
                pendingResultTask = null;
            }
            pendingResultTask = new DelayedRunnable(
                    12,
                    this,
                    type);
            mainHandler.postDelayed(pendingResultTask, 1000L);
        }
    }

    /**
     * When the search bar is open, Back closes it instead of leaving the screen.
     */
    @Override
    public final void onBackPressed() {
        if (isSearchBarVisible()) {
            closeSearch();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Inflates the layout and checks each required view in turn. Any missing view is passed to
     * ho1.B and ends onCreate early, before activity is set, so isActivityAlive stays false. The
     * checks for bottom_toolbar, driver1, driver2 and reply_bar only confirm those views exist.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the keyboard hidden when the screen opens, even though it has a reply field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final View root = getLayoutInflater().inflate(R.layout.topic_detail_layout, null, false);
        progressBar = (ProgressBar) ViewFinder.findChildView(root, R.id.activity_progress);
        if (progressBar == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.activity_progress));
            return;
        }
        if ((ConstraintLayout) ViewFinder.findChildView(root, R.id.bottom_toolbar) == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.bottom_toolbar));
            return;
        }
        countView = (TextView) ViewFinder.findChildView(root, R.id.count);
        if (countView == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.count));
            return;
        }
        if ((LinearLayout) ViewFinder.findChildView(root, R.id.driver1) == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.driver1));
            return;
        }
        if ((LinearLayout) ViewFinder.findChildView(root, R.id.driver2) == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.driver2));
            return;
        }
        firstButton = (ImageView) ViewFinder.findChildView(root, R.id.first);
        if (firstButton == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.first));
            return;
        }
        lastButton = (ImageView) ViewFinder.findChildView(root, R.id.last);
        if (lastButton == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.last));
            return;
        }
        nextButton = (ImageView) ViewFinder.findChildView(root, R.id.next);
        if (nextButton == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.next));
            return;
        }
        pager = (ViewPager) ViewFinder.findChildView(root, R.id.pager);
        if (pager == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.pager));
            return;
        }
        prevButton = (ImageView) ViewFinder.findChildView(root, R.id.prev);
        if (prevButton == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.prev));
            return;
        }
        if ((LinearLayout) ViewFinder.findChildView(root, R.id.reply_bar) == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.reply_bar));
            return;
        }
        replyFullButton = (ImageView) ViewFinder.findChildView(root, R.id.reply_full);
        if (replyFullButton == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.reply_full));
            return;
        }
        replySubmitButton = (TextView) ViewFinder.findChildView(root, R.id.reply_submit);
        if (replySubmitButton == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.reply_submit));
            return;
        }
        replyText = (EditText) ViewFinder.findChildView(root, R.id.reply_text);
        if (replyText == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.reply_text));
            return;
        }
        searchBar = (LinearLayout) ViewFinder.findChildView(root, R.id.search_bar_container);
        if (searchBar == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.search_bar_container));
            return;
        }
        searchCloseButton = (ImageView) ViewFinder.findChildView(root, R.id.search_close);
        if (searchCloseButton == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.search_close));
            return;
        }
        searchKeyword = (EditText) ViewFinder.findChildView(root, R.id.search_keyword);
        if (searchKeyword == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.search_keyword));
            return;
        }
        searchNextButton = (TextView) ViewFinder.findChildView(root, R.id.search_next);
        if (searchNextButton == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.search_next));
            return;
        }
        searchPreviousButton = (TextView) ViewFinder.findChildView(root, R.id.search_previous);
        if (searchPreviousButton == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.search_previous));
            return;
        }
        searchResultView = (TextView) ViewFinder.findChildView(root, R.id.search_result);
        if (searchResultView == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.search_result));
            return;
        }
        // The back, toolbar button, logo and title views are looked up inside the toolbar view,
        // not the whole layout.
        final View titleBar = ViewFinder.findChildView(root, R.id.toolbar);
        if (titleBar == null) {
            ho1.B("Missing required view with ID: " + root.getResources().getResourceName(R.id.toolbar));
            return;
        }
        backButton = (ImageView) ViewFinder.findChildView(titleBar, R.id.toolbar_back_button);
        if (backButton == null) {
            ho1.B("Missing required view with ID: " + titleBar.getResources().getResourceName(R.id.toolbar_back_button));
            return;
        }
        refreshButton = (ImageView) ViewFinder.findChildView(titleBar, R.id.toolbar_image_button);
        if (refreshButton == null) {
            ho1.B("Missing required view with ID: " + titleBar.getResources().getResourceName(R.id.toolbar_image_button));
            return;
        }
        favoriteButton = (ImageView) ViewFinder.findChildView(titleBar, R.id.toolbar_image_button2);
        if (favoriteButton == null) {
            ho1.B("Missing required view with ID: " + titleBar.getResources().getResourceName(R.id.toolbar_image_button2));
            return;
        }
        moreButton = (ImageView) ViewFinder.findChildView(titleBar, R.id.toolbar_image_button3);
        if (moreButton == null) {
            ho1.B("Missing required view with ID: " + titleBar.getResources().getResourceName(R.id.toolbar_image_button3));
            return;
        }
        logoView = (ImageView) ViewFinder.findChildView(titleBar, R.id.toolbar_logo);
        if (logoView == null) {
            ho1.B("Missing required view with ID: " + titleBar.getResources().getResourceName(R.id.toolbar_logo));
            return;
        }
        titleView = (TextView) ViewFinder.findChildView(titleBar, R.id.toolbar_title);
        if (titleView == null) {
            ho1.B("Missing required view with ID: " + titleBar.getResources().getResourceName(R.id.toolbar_title));
            return;
        }
        // The cast requires the inflated root to be a CoordinatorLayout. Setting activity here is
        // what lets isActivityAlive return true from now on.
        setMainLayout((CoordinatorLayout) root);
        activity = this;
        darkTheme = AppConfig.isThemeBlack(this);
        viewHelper = new ActivityViewBinder((BaseActivity) activity);

        // Every page fragment shares this bean, so changes made to it later, such as
        // setDefaultLast or setPage, affect pages built afterwards.
        this.topicDetail = new TopicDetailBean(getIntent());
        defaultLast = topicDetail.isDefaultLast();
        lottery = (Lottery) getIntent().getParcelableExtra("lottery");
        // The token is read again in each onResume so it follows account changes.
        databaseName = activity == null ? null : AccountTools.getToken(activity);
        final ArrayList items = buildPageList();
        pagerAdapter = new PagePagerAdapter(
                (BaseActivity) activity,
                this,
                getSupportFragmentManager(),
                items);
        viewHelper.setupPager(pager, pagerAdapter);
        viewHelper.setupBackButton(backButton, logoView, titleView);
        backButton.setOnClickListener(new TopicDetailClickListener(this, 1));

        // Picks the starting item. Default-last with 8 pages gives 8. Otherwise a page above 1
        // wins, e.g. 3, then an anchor page of at least 1, e.g. 4, and failing both the plain
        // page, e.g. 1.
        if (topicDetail.isDefaultLast()) {
            initialPage = topicDetail.getTotal();
        } else {
            if (topicDetail.getPage() > 1) {
                initialPage = topicDetail.getPage();
            } else if (topicDetail.getAnchorPage() >= 1) {
                initialPage = topicDetail.getAnchorPage();
            } else {
                initialPage = topicDetail.getPage();
            }
        }
        pager.setCurrentItem(initialPage);
        pagerAdapter.updateSelection(initialPage);
        pager.addOnPageChangeListener(new PageChangeListener(this, 0));
        updatePageCounter();

        // The background load runs only for a topic with a positive tid and a non-empty fid that
        // is not marked pass-history. The task runs on the io scheduler, and its success and error
        // results reach the two consumers on the main thread.
        if (isActivityAlive()) {
            if (topicDetail != null
                    && !topicDetail.isPassHistory()
                    && topicDetail.getTid() > 0L
                    && !TextUtils.isEmpty(topicDetail.getFid())) {
                if (loadDisposable != null) {
                    DisposableHelper.dispose(loadDisposable);
                    loadDisposable = null;
                }

                loading = true;
                retryPending = false;
                final TaskCallable task = new TaskCallable(2, this);
                final Observable upstream = new ObservableFromCallable(task)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                final LambdaObserver observer = new LambdaObserver(
                        new TopicDetailConsumer(this, 1),
                        new TopicDetailConsumer(this, 2),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
                upstream.subscribe(observer);
                loadDisposable = observer;
            }
        }
        // One listener serves all five navigation views and tells them apart when they are
        // clicked.
        final PageClickListener pageListener = new PageClickListener(activity, pager, 0);
        firstButton.setOnClickListener(pageListener);
        prevButton.setOnClickListener(pageListener);
        nextButton.setOnClickListener(pageListener);
        lastButton.setOnClickListener(pageListener);
        countView.setOnClickListener(pageListener);
        replyFullButton.setOnClickListener(new TopicDetailClickListener2(this, 0));
        if (isActivityAlive()) {
            refreshButton.setVisibility(View.VISIBLE);
            refreshButton.setImageResource(darkTheme
                    ? R.drawable.icon_refresh_black_color
                    : R.drawable.icon_refresh_light_color);
            refreshButton.setOnClickListener(new TopicDetailClickListener(this, 2));
        }

        // Shows the favorite icon unchecked and sets up its throttled click pipeline.
        updateFavoriteButton(false);

        if (isActivityAlive() && topicDetail != null) {
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setImageResource(darkTheme
                    ? R.drawable.icon_content_more_black_color
                    : R.drawable.icon_content_more_light_color);
            moreButton.setOnClickListener(new TopicDetailClickListener(this, 3));
        }

        // Wires close, previous and next, a keyword watcher and the keyboard action, then draws
        // the initial empty result.
        if (searchBar != null && searchKeyword != null) {
            searchCloseButton.setOnClickListener(new TopicDetailClickListener(this, 4));
            searchPreviousButton.setOnClickListener(new TopicDetailClickListener(this, 5));
            searchNextButton.setOnClickListener(new TopicDetailClickListener(this, 6));
            searchKeyword.addTextChangedListener(new SearchTextWatcher(this, 1));
            searchKeyword.setOnEditorActionListener(new EditorActionListener(1, this));
            updateSearchResultUi();
        }

        // Shows the lottery passed in the launch intent, if there is one.
        showLotteryDialog();
    }

    /**
     * Cancels posted tasks and disposes every subscription before super.onDestroy, and forgets all
     * search and injection state. activity is nulled only after super, so any late callback sees
     * isActivityAlive as false.
     */
    @Override
    public final void onDestroy() {
        cancelPendingSearch();
        if (pendingResultTask != null) {
            mainHandler.removeCallbacks(pendingResultTask);
            pendingResultTask = null;
        }
        if (loadDisposable != null) {
            DisposableHelper.dispose(loadDisposable);
            loadDisposable = null;
        }
        loading = false;
        if (replyText != null && searchTextWatcher != null) {
            replyText.removeTextChangedListener(searchTextWatcher);
        }
        searchTextWatcher = null;
        if (searchObserver != null) {
            searchObserver.dispose();
            searchObserver = null;
        }
        if (saveDisposable != null) {
            saveDisposable.dispose();
            saveDisposable = null;
        }
        if (favoriteDisposable != null) {
            DisposableHelper.dispose(favoriteDisposable);
            favoriteDisposable = null;
        }
        searchWebView = null;
        searchBar = null;
        searchCloseButton = null;
        searchKeyword = null;
        searchResultView = null;
        searchPreviousButton = null;
        searchNextButton = null;
        webViewStates.clear();
        pendingScripts.clear();
        searchScript = null;
        searchScriptLoaded = false;
        cachedState = null;
        cachedTitle = null;
        super.onDestroy();
        activity = null;
        databaseName = null;
    }

    /**
     * Starts a history write for the current page on the io scheduler. Observable.just emits a
     * single value, so the writer runs once per pause. Disposing the previous writer first means
     * two writes never overlap.
     */
    @Override
    public final void onPause() {
        f_2.I(activity, replyText);
        if (activity != null
                && !isDestroyed()
                && topicDetail != null
                && pager != null
                && pagerAdapter != null) {
            final int currentIndex = pager.getCurrentItem();
            if (saveDisposable != null) {
                saveDisposable.dispose();
                saveDisposable = null;
            }
            saveDisposable =
                    new ContentHistoryWriter(activity, topicDetail, currentIndex);
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe(saveDisposable);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        databaseName = activity == null ? null : AccountTools.getToken(activity);
        UtilGA.SendScreenName(activity);
    }

    /**
     * Moves search to a new WebView. When the helper is ready in the previous WebView, its
     * highlights are cleared so two pages never show highlights at once. An unusable new WebView
     * leaves searchWebView null.
     */
    public final void setActiveWebView(@Nullable final WebView webView) {
        if (searchWebView == webView) {
            return;
        }
        final WebView previousWebView = searchWebView;
        if (Mobile01UiTools.isWebViewValid(previousWebView)
                && webViewStates.get(previousWebView) == InjectionState.READY) {
            previousWebView.evaluateJavascript(
                    "(function(){"
                            + "var state=window.__m01TopicSearch;"
                            + "if(!state){return [0,-1,0];}"
                            + "return state.clear();"
                            + "})();",
                    null);
        }
        if (!Mobile01UiTools.isWebViewValid(webView)) {
            searchWebView = null;
            return;
        }
        final WebView nextWebView = webView;
        searchWebView = nextWebView;
    }

    /**
     * Removes the posted search task if there is one. Calling it again with nothing pending does
     * nothing.
     */
    public final void cancelPendingSearch() {
        if (pendingSearchTask != null) {
            mainHandler.removeCallbacks(pendingSearchTask);
            pendingSearchTask = null;
        }
    }

    /**
     * Trims the keyword; an empty result clears the counters and any page highlights. Otherwise
     * the counters are reset without a script call, since highlight() replaces the old marks, and
     * the current page's WebView becomes the target.
     */
    public final void highlightSearch(final String rawKeyword) {
        if (!isActivityAlive()) {
            return;
        }
        cancelPendingSearch();
        final String keyword = rawKeyword == null ? "" : rawKeyword.trim();
        if (TextUtils.isEmpty(keyword)) {
            cancelPendingSearch();
            clearSearch(true);
            return;
        }
        clearSearch(false);
        final WebView webView = getCurrentWebView();
        setActiveWebView(webView);
        if (!Mobile01UiTools.isWebViewValid(searchWebView)) {
            return;
        }
        final int requestId = ++searchRequestId;
        // JSONObject.quote turns the keyword into a JavaScript string literal, so quotes and
        // backslashes cannot break the script: he said "hi" becomes "he said \"hi\"".
        final String script = "(function(){var state=window.__m01TopicSearch;if(!state){return [0,-1,0];}return state.highlight("
                + JSONObject.quote(keyword)
                + ");})();";
        evaluateScript(searchWebView, script, requestId);
    }

    /**
     * Looks up the current item in the adapter's fragment cache. It returns null when the page has
     * not been created yet, the cache is missing, or the cached fragment is some other type.
     */
    @Nullable
    public final TopicDetailFragment getCurrentPageFragment() {
        if (!isActivityAlive() || pager == null || pagerAdapter == null) {
            return null;
        }
        final int currentIndex = pager.getCurrentItem();
        final SparseArray fragments = pagerAdapter.fragmentCache;
        final Fragment fragment = fragments != null
                ? (Fragment) fragments.get(currentIndex)
                : null;
        return fragment instanceof TopicDetailFragment
                ? (TopicDetailFragment) fragment
                : null;
    }

    /**
     * Returns null when there is no current fragment or it has no adapter yet.
     */
    @Nullable
    public final WebView getCurrentWebView() {
        final TopicDetailFragment fragment = getCurrentPageFragment();
        if (fragment == null || fragment.topicAdapter == null) {
            return null;
        }
        return fragment.topicAdapter.getWebView();
    }

    /**
     * Returns the trimmed keyword, or an empty string when the search view is gone after
     * onDestroy.
     */
    public final String getSearchKeyword() {
        if (searchKeyword == null || searchKeyword.getText() == null) {
            return "";
        }
        return searchKeyword.getText().toString().trim();
    }

}
