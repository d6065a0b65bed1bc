/*
 * Drives a topic detail page shown in a WebView inside a RecyclerView, tied to an Android
 * lifecycle owner. loadContent sets up the WebView once, then loads the model's URL only when it
 * changed or a reload is forced. It uses a main-thread Handler to run scroll and delayed script
 * runnables, which are cancelled before each new load and again on destroy. Rating and comment
 * requests go into one CompositeDisposable that onDestroy clears. onDestroy also detaches the
 * WebView from every holder and manager that points to it. Every entry point first checks
 * getActivity and the WebView's validity, so calls after teardown do nothing.
 */
package app.topic;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.r0_2;
import androidx.room.s_2;

import com.valnolio.android.forum.activities.content.model.TopicDetailModel;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.vz;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;
import com.valnolio.android.forum.activities.offline.compose.TopicDetailWebViewClient;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.WebViewTask;

import app.compose5.WhisperListFragment;
import app.account.request.ForumApi;
import app.ui.topicdetail.WebViewHolder;
import app.utils.CollectionUtils;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.dialog2.CommentDialog;
import app.log.Logger2;
import app.dialog4.ResultCallback;
import forum.response.ResultSubscriber;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.valnolio.android.forum.activities.forum.ScoreDialogInterface;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class TopicDetailViewController implements ScoreDialogInterface, ResultCallback, DefaultLifecycleObserver {

    /**
     * Collects the rating callbacks and comment subscribers; onDestroy clears it on every call,
     * even after the rest of the teardown has already run.
     */
    public final CompositeDisposable taskQueue = new CompositeDisposable();
    /**
     * Runnables posted here run on the main thread, where the WebView must be used.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TopicDetailScriptRunnable loadRunnable = new TopicDetailScriptRunnable(this, 0);
    public final TopicDetailScriptRunnable retryRunnable = new TopicDetailScriptRunnable(this, 1);
    /**
     * Held weakly; read it through getActivity, which also rejects a finishing or destroyed
     * activity.
     */
    public final WeakReference activityRef;
    public final RecyclerView recyclerView;
    public final TopicDetailModel topicHolder;
    public final s_2 database;
    public final WebViewHolder webHolder;
    public final WhisperListFragment webViewManager;
    /**
     * The one pending runnable from scheduleDelayedLoad, kept so loadContent and onDestroy can
     * remove it from the handler.
     */
    public TopicDetailScriptRunnable delayedRunnable = null;
    /**
     * Keeps scheduleDelayedLoad from posting twice; it is cleared only when a new URL starts
     * loading or on destroy.
     */
    public boolean delayedLoadScheduled = false;
    /**
     * Set once the WebView settings, clients and JS bridge are installed, so later loads skip that
     * setup.
     */
    public boolean webViewConfigured = false;
    public boolean webViewRegistered = false;
    public boolean destroyed = false;
    public TopicDetailJS jsInterface = null;
    /**
     * Last URL passed to loadUrl; a repeat call with the same URL is skipped unless forceReload is
     * set.
     */
    public String loadedUrl = null;
    /**
     * Zero-based page index taken from scrollToPage; it is reset to 0 when a new URL loads and on
     * destroy.
     */
    public int environmentUrl = 0;
    public String topicId = null;
    public String boardId = null;

    public TopicDetailViewController(Activity activity, RecyclerView recyclerView, TopicDetailModel topicHolder, WebViewHolder webHolder, s_2 database, WhisperListFragment webViewManager) {
        this.activityRef = new WeakReference(activity);
        this.recyclerView = recyclerView;
        this.topicHolder = topicHolder;
        this.database = database;
        this.webHolder = webHolder;
        this.webViewManager = webViewManager;
    }

    /**
     * Posts one runnable of kind 2 with a 1000 ms delay, and only while the activity is alive and
     * the WebView is valid. Until loadContent starts a new URL or the controller is destroyed,
     * further calls do nothing.
     */
    public static void scheduleDelayedLoad(TopicDetailViewController controller) {
        WebView webView = controller.getWebView();
        if (controller.getActivity() != null && Mobile01UiTools.isWebViewValid(webView) && !controller.delayedLoadScheduled) {
            controller.delayedLoadScheduled = true;
            controller.delayedRunnable = new TopicDetailScriptRunnable(controller, 2);
            controller.handler.postDelayed(controller.delayedRunnable, 1000L);
        }
    }

    @Override
    public final void changeScore(long id, int score) {
        Activity activity = this.getActivity();
        if (activity != null) {
            ForumApi api = new ForumApi(activity, 1);
            // The callback goes into taskQueue so that onDestroy can dispose of it if the request
            // is still running.
            TopicScoreCallback callback = new TopicScoreCallback(this, id, score);
            this.taskQueue.add(callback);
            api.ratePost(id, score, callback);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        WebViewHolder holder;
        if ((holder = this.webHolder) != null) {
            WebView webView;
            if (Mobile01UiTools.isWebViewValid(webView = holder.webView)) {
                webView.onResume();
            }
        }

    }

    @Override
    public final void onFailure(String text) {
        if (this.getActivity() != null && this.topicHolder != null && this.topicHolder.getDetail() != null && !TextUtils.isEmpty(text)) {
            this.showCommentDialog(text);
        }
    }

    /**
     * Returns null in three cases: the weak reference has been cleared, the activity is finishing,
     * or it is destroyed. Every other method treats null as a signal to stop.
     */
    public final Activity getActivity() {
        Activity activity;
        return (activity = (Activity) this.activityRef.get()) != null && !activity.isFinishing() && !activity.isDestroyed() ? activity : null;
    }

    public final WebView getWebView() {
        return this.webHolder != null ? this.webHolder.webView : null;
    }

    @Override
    public final void onSuccess() {
    }

    /**
     * Runs in two stages: a one-time WebView setup, then a load that happens only if the model's
     * URL is not empty and either differs from loadedUrl or forceReload is true. If noCache is
     * true, that load skips the cache.
     */
    public final void loadContent(boolean noCache, boolean forceReload) {
        Activity activity = this.getActivity();
        WebView webView = this.getWebView();
        if (activity != null && this.topicHolder != null && Mobile01UiTools.isWebViewValid(webView)) {
            loadBlock:
            {
                Activity currentActivity = this.getActivity();
                WebView currentWebView = this.getWebView();
                // webViewConfigured makes this setup run once per controller life; onDestroy
                // resets the flag, so a fresh controller state sets it up again.
                if (currentActivity != null && Mobile01UiTools.isWebViewValid(currentWebView) && !this.webViewConfigured) {
                    currentWebView.setHorizontalScrollBarEnabled(false);
                    currentWebView.setVerticalScrollBarEnabled(true);
                    currentWebView.resumeTimers();
                    currentWebView.setOnGenericMotionListener(new TopicDetailMotionListener(this));
                    // In night mode the WebView background is set to the dark colour before any
                    // content is drawn.
                    if (com.valnolio.android.forum.tools.KeepParamTools.isNight(currentActivity)) {
                        currentWebView.setBackgroundColor(currentActivity.getColor(R.color.mockup_black_background4));
                    }

                    WebSettings settings = currentWebView.getSettings();
                    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    settings.setLoadsImagesAutomatically(true);
                    settings.setJavaScriptEnabled(true);
                    settings.setBlockNetworkImage(false);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setDomStorageEnabled(true);
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    CookieManager.getInstance().setAcceptThirdPartyCookies(currentWebView, true);
                    settings.setMediaPlaybackRequiresUserGesture(false);
                    // Tracked apart from webViewConfigured so the Mobile Ads SDK registration
                    // happens at most once for each configured view.
                    if (!this.webViewRegistered) {
                        MobileAds.registerWebView(currentWebView);
                        this.webViewRegistered = true;
                    }

                    currentWebView.setTransitionGroup(true);
                    currentWebView.setScrollbarFadingEnabled(true);
                    currentWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                    // The bridge is exposed under the name mobile01js. onDestroy removes it by the
                    // same name, so both strings must match.
                    currentWebView.addJavascriptInterface(this.jsInterface = new TopicDetailJS(currentActivity, this.recyclerView, currentWebView, this.database, this), "mobile01js");
                    currentWebView.setWebChromeClient(new vz(2, this));
                    currentWebView.setWebViewClient(new TopicDetailWebViewClient(this, currentActivity, currentWebView, this.topicHolder));
                    this.webViewConfigured = true;
                }

                String url;
                if (!TextUtils.isEmpty(url = this.topicHolder.getUrl()) && (forceReload || !TextUtils.equals(this.loadedUrl, url))) {
                    currentWebView = this.getWebView();
                    if (Mobile01UiTools.isWebViewValid(currentWebView)) {
                        // Cancels anything left from the previous page before the new load starts:
                        // the delayed runnable, both scroll runnables, the page index, the
                        // schedule flag and any pending JS callback.
                        if (this.delayedRunnable != null) {
                            this.handler.removeCallbacks(this.delayedRunnable);
                            this.delayedRunnable = null;
                        }

                        this.handler.removeCallbacks(this.loadRunnable);
                        this.handler.removeCallbacks(this.retryRunnable);
                        this.environmentUrl = 0;
                        this.delayedLoadScheduled = false;
                        if (this.jsInterface != null) {
                            this.jsInterface.cancelPendingCallback();
                        }

                        currentWebView.onResume();
                        currentWebView.resumeTimers();
                        // Uses the WebSettings constants 2 (LOAD_NO_CACHE) and -1 (LOAD_DEFAULT),
                        // so only a noCache load skips the cache.
                        currentWebView.getSettings().setCacheMode(noCache ? 2 : -1);
                        if (this.webViewManager != null) {
                            WhisperListFragment.setAdVisibility(this.webViewManager.bottomAdViewHolder, false);
                        }
                    }

                    // Recorded even when the second validity check failed, so a later call with
                    // the same URL is skipped unless forced.
                    this.loadedUrl = url;
                    // In a TopicDetailActivity the token is its databaseName field; otherwise
                    // r0_2.s supplies it.
                    String token = activity instanceof TopicDetailActivity ? ((TopicDetailActivity) activity).databaseName : r0_2.s(activity);
                    // The token, when present, is sent as a request header.
                    if (!TextUtils.isEmpty(token)) {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("token", token);
                        webView.loadUrl(url, headers);
                        // Leaves the labelled block so the page is not loaded a second time
                        // without headers.
                        break loadBlock;
                    }

                    webView.loadUrl(url);
                }
            }

        }
    }

    /**
     * A null or non-numeric topicId or boardId becomes 0 through parseLongSafe; for example,
     * boardId "abc" is passed to the dialog as 0.
     */
    public final void showCommentDialog(String text) {
        Activity activity = this.getActivity();
        if (activity != null && this.topicHolder != null) {
            if (this.topicHolder.getDetail() != null) {
                TopicDetailBean bean = this.topicHolder.getDetail();
                long tid = bean.getTid();
                int page = this.topicHolder.getPage();
                long parsedTopicId = CollectionUtils.parseLongSafe(this.topicId, 0L);
                CommentDialog dialog = CommentDialog.newInstance(tid, parsedTopicId, CollectionUtils.parseLongSafe(this.boardId, 0L), page, null, text);
                // The subscriber is both the dialog's listener and a member of taskQueue, so it is
                // disposed on destroy even if the dialog is still open.
                ResultSubscriber subscriber = new ResultSubscriber(this, parsedTopicId, 1);
                this.taskQueue.add(subscriber);
                dialog.commentListener = subscriber;
                Mobile01UiTools.showDialogFragment(activity, dialog, "CommentDialogFragment");
            }
        }
    }

    /**
     * Turns a one-based page into the zero-based environmentUrl; page 3 gives 2, and page 0 or
     * below gives 0. Before posting loadRunnable it removes any copy still queued, so only the
     * latest request runs. A delay of 0 or less posts it right away.
     */
    public final void scrollToPage(int page, long delay) {
        if (this.getActivity() != null) {
            WebView webView;
            if (Mobile01UiTools.isWebViewValid(webView = this.getWebView())) {
                this.handler.removeCallbacks(this.loadRunnable);
                this.environmentUrl = Math.max(0, page - 1);
                if (delay > 0L) {
                    this.handler.postDelayed(this.loadRunnable, delay);
                } else {
                    this.handler.post(this.loadRunnable);
                }

            }
        }
    }

    /**
     * Fits the view height to its rendered content as ceil(contentHeight × scale); for example,
     * 1200 × 1.5 gives 1800 px. It returns false when there is no live activity, no valid view or
     * no layout params. It returns true when the height is still 0 or already correct.
     */
    public final boolean resizeWebViewToContent() {
        WebView webView;
        if (this.getActivity() != null && Mobile01UiTools.isWebViewValid(webView = this.getWebView())) {
            ViewGroup.LayoutParams layoutParams;
            if ((layoutParams = webView.getLayoutParams()) == null) {
                return false;
            } else {
                int height = (int) Math.ceil(webView.getContentHeight() * webView.getScale());
                if (height <= 0) {
                    return true;
                } else {
                    // Layout is requested only when the height changes; the RecyclerView is
                    // re-laid out too so the rows around the view move.
                    if (layoutParams.height != height) {
                        layoutParams.height = height;
                        webView.setLayoutParams(layoutParams);
                        webView.requestLayout();
                        if (this.recyclerView != null) {
                            this.recyclerView.requestLayout();
                        }
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.taskQueue.clear();
        // The destroyed flag makes the teardown below run once; a second lifecycle callback only
        // clears taskQueue.
        if (!this.destroyed) {
            this.destroyed = true;
            if (this.delayedRunnable != null) {
                this.handler.removeCallbacks(this.delayedRunnable);
                this.delayedRunnable = null;
            }

            this.handler.removeCallbacks(this.loadRunnable);
            this.handler.removeCallbacks(this.retryRunnable);
            this.environmentUrl = 0;
            this.loadedUrl = null;
            this.delayedLoadScheduled = false;
            if (this.jsInterface != null) {
                this.jsInterface.cancelPendingCallback();
            }

            WebView webView = this.getWebView();
            // Clears the manager's references only when they point to this view or are already
            // empty, so a view that belongs to another controller stays attached.
            if (this.webViewManager != null && webView != null) {
                this.webViewManager.cancelPendingAction();
                if (this.webViewManager.webView == webView) {
                    this.webViewManager.webView = null;
                }

                if (this.webViewManager.topicViewHolder != null) {
                    WebViewHolder holder;
                    if ((holder = this.webViewManager.topicViewHolder).webView == null || holder.webView == webView) {
                        this.webViewManager.topicViewHolder = null;
                    }
                }
            }

            // Clearing the holder first makes onResume, onPause and getWebView return early from
            // now on.
            if (this.webHolder != null) {
                this.webHolder.webView = null;
            }

            if (webView != null) {
                // Each step undoes part of the setup in loadContent, and the view is then removed
                // from its parent. Any exception is logged and does not stop the rest of the
                // teardown.
                try {
                    webView.onPause();
                    webView.stopLoading();
                    webView.removeJavascriptInterface("mobile01js");
                    webView.setOnGenericMotionListener(null);
                    webView.setWebChromeClient(null);
                    webView.setWebViewClient(null);
                    webView.removeAllViews();
                    ViewParent parent;
                    if ((parent = webView.getParent()) instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(webView);
                    }
                } catch (Exception exception) {
                    Logger2.errorWithCause(exception, "TopicDetailViewController teardown WebView failed");
                }

                // After the synchronous detach, one more WebViewTask step for the view is posted
                // to the main thread.
                this.handler.post(new WebViewTask(webView, 2));
            }

            // Resetting these flags means a later configure would install the settings, the bridge
            // and the ad registration again.
            this.jsInterface = null;
            this.webViewConfigured = false;
            this.webViewRegistered = false;
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        WebViewHolder holder;
        if ((holder = this.webHolder) != null) {
            WebView webView;
            if (Mobile01UiTools.isWebViewValid(webView = holder.webView)) {
                webView.onPause();
            }
        }

    }
}
