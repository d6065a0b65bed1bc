/*
 * Supplies the rows of the topic detail screen: four rows (top ad, WebView content, bottom ad,
 * empty footer) when ads are on, or two (content, empty) when they are off. It keeps the WebView
 * holder, its WebView and the attached RecyclerView, plus two kinds of pending scroll work: a
 * DelayedRunnable on a main-thread handler and a DeferredAction posted on the WebView. The resumed
 * flag drives resumeOrPause, which either loads deferred content and resumes the WebView or
 * cancels pending work and pauses it. Detaching from the list cancels both kinds of work and drops
 * the list reference.
 */
package app.compose5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.s_2;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.forum.ui.TopicDetailFragment;
import app.log.Logger2;
import app.tasks3.DelayedRunnable;
import app.topic.TopicDetailLifecycleObserver;
import app.topic.TopicDetailViewController;
import app.ui.topicdetail.AdViewHolder;
import app.ui.topicdetail.WebViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.activities.content.viewholder.TopicDetailEmptyViewHolder;
import com.valnolio.android.forum.activities.content.model.TopicDetailModel;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.KeepParamTools;

public final class WhisperListFragment extends Adapter<RecyclerView.ViewHolder> {
    public final AdTools adTools;
    public final boolean adEnabled;
    public final Activity activity;
    public final s_2 cache;
    public final TopicDetailModel listener;
    public final TopicDetailFragment presenter;
    /**
     * Bound to the main looper so pendingScroll runs on the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public WebView webView = null;
    public RecyclerView recyclerView = null;
    public WebViewHolder topicViewHolder = null;
    public AdViewHolder topAdViewHolder = null;
    public AdViewHolder bottomAdViewHolder = null;
    /**
     * At most one is queued at a time, because postScrollCheck removes the old one before posting
     * a new one.
     */
    public DelayedRunnable pendingScroll = null;
    /**
     * Posted on the WebView and removed through cancelPendingAction; DeferredAction kind 0 clears
     * this field itself when it runs.
     */
    public DeferredAction pendingAction = null;
    /**
     * A one-shot flag: onBindViewHolder reads it, copies it to the holder's failed flag and resets
     * it.
     */
    public boolean pendingResume = false;
    public boolean resumed = true;

    public WhisperListFragment(FragmentActivity activity, TopicDetailFragment presenter, TopicDetailModel listener, s_2 cache, AdTools adTools) {
        this.activity = activity;
        this.presenter = presenter;
        this.listener = listener;
        this.cache = cache;
        this.adTools = adTools;
        this.adEnabled = KeepParamTools.isShowAD(activity);
    }
    
    public static void setAdVisibility(AdViewHolder holder, boolean isShow) {
        View view;
        if (holder != null && (view = holder.itemView) != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, and -2 is WRAP_CONTENT; a height of 0
            // collapses the row, so the list leaves no gap.
            int visibility = isShow ? 0 : 8;
            view.setVisibility(visibility);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = isShow ? -2 : 0;
                view.setLayoutParams(params);
            }
        }
    }
    
    @Override
    public final int getItemCount() {
        // Must agree with getItemViewType: positions 0 to 3 with ads, 0 to 1 without.
        return adEnabled ? 4 : 2;
    }
    
    @Override
    public final int getItemViewType(int position) {
        if (!adEnabled) {
            // Without ads, position 0 is the content (2000) and position 1 is the empty footer
            // (2003); with ads, the order is top ad 2001, content 2000, bottom ad 2002, footer
            // 2003.
            return position == 0 ? 2000 : 2003;
        } else {
            switch (position) {
                case 0: return 2001;
                case 1: return 2000;
                case 2: return 2002;
                default: return 2003;
            }
        }
    }
    
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept for the scroll code and cleared again in onDetachedFromRecyclerView.
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean noActivity = this.activity == null;
        if (noActivity) return;
        
        if (holder instanceof WebViewHolder) {
            WebViewHolder webHolder = (WebViewHolder) holder;
            this.topicViewHolder = webHolder;
            boolean pendingResumeFlag = this.pendingResume;
            // Reset right after reading, so the value applies to only one bind.
            this.pendingResume = false;
            boolean resumedFlag = this.resumed;
            TopicDetailViewController controller = webHolder.controller;
            if (controller != null) {
                // loaded set to true marks a content load as still owed; it is cleared only if the
                // load runs now, and otherwise resumeOrPause runs it later when resumed.
                webHolder.failed = pendingResumeFlag;
                webHolder.loaded = true;
                if (resumedFlag && controller != null && webHolder.ensureWebView()) {
                    controller.loadContent(webHolder.failed, webHolder.failed);
                    webHolder.loaded = false;
                }
            }
            this.webView = webHolder.webView;
            // Applies the current resumed state to the newly bound WebView.
            this.resumeOrPause();
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;

            TopicDetailLifecycleObserver lifecycleObserver = adHolder.adListener;
            if (lifecycleObserver != null) {
                Activity act = (Activity) lifecycleObserver.activityRef.get();
                // An activity that is finishing or destroyed is treated as absent, so no ad load
                // is scheduled.
                if (act != null && act.isFinishing() == false && act.isDestroyed() == false) {

                } else {
                    act = null;
                }
                if (act != null) {
                    AdViewHolder controllerHolder = lifecycleObserver.controller;
                    if (controllerHolder != null) {
                        if (this.adTools != null && controllerHolder.adView != null) {
                            this.adTools.scheduleAdLoad(controllerHolder.adType, controllerHolder.adView, null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder emptyHolder = null;
        WebViewHolder webViewHolder = null;
        switch(viewType) {
            case 2000:
                RecyclerView currentRecyclerView = this.recyclerView;
                TopicDetailModel detailHolder = this.listener;
                s_2 currentCache = this.cache;
                if (this.activity != null) {
                    try {
                        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.webview_item, parent, false);
                        webViewHolder = new WebViewHolder(this.activity, this.presenter, itemView, currentRecyclerView, detailHolder, currentCache, this);
                    } catch (Exception exception) {
                        // An inflation failure is logged, and the code below falls back to the
                        // empty row.
                        Logger2.errorWithCause(exception, "TopicDetailViewHolder inflate failed");
                    }
                }

                if (webViewHolder == null) {
                    if (this.activity != null) {
                        emptyHolder = new TopicDetailEmptyViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.topic_detail_empty, parent, false));
                    }

                    return emptyHolder;
                } else {
                    // The new holder and its WebView are cached so that getWebView and
                    // resumeOrPause reach them before the first bind.
                    this.topicViewHolder = webViewHolder;
                    this.webView = this.topicViewHolder.webView;
                    return webViewHolder;
                }
            case 2001:
                this.topAdViewHolder = AdViewHolder.create(this.activity, this.presenter, parent, AdTools.TYPE_AD_TYPE5);
                return this.topAdViewHolder;
            case 2002:
                this.bottomAdViewHolder = AdViewHolder.create(this.activity, this.presenter, parent, AdTools.TYPE_AD_TYPE6);
                // The bottom ad starts hidden and collapsed to zero height.
                setAdVisibility(this.bottomAdViewHolder, false);
                return this.bottomAdViewHolder;
            default:
                if (this.activity == null) {
                    emptyHolder = null;
                } else {
                    emptyHolder = new TopicDetailEmptyViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.topic_detail_empty, parent, false));
                }
        }
        return emptyHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Both kinds of pending work scroll the list, so they are cancelled before the list
        // reference is dropped.
        if (this.pendingScroll != null) {
            this.uiHandler.removeCallbacks(this.pendingScroll);
            this.pendingScroll = null;
        }
        this.cancelPendingAction();
        this.recyclerView = null;
    }

    public final void resumeOrPause() {
        if (this.topicViewHolder != null) {
            if (this.resumed) {
                TopicDetailViewController controller = this.topicViewHolder.controller;
                // loaded being true means a content load was deferred; it runs only if
                // ensureWebView succeeds, and only then is the flag cleared.
                if (this.topicViewHolder.loaded && controller != null) {
                    if (this.topicViewHolder.ensureWebView()) {
                        controller.loadContent(this.topicViewHolder.failed, this.topicViewHolder.failed);
                        this.topicViewHolder.loaded = false;
                    } 
                }
            }
            this.webView = this.topicViewHolder.webView;
        } 
        WebView view = this.getWebView();
        if (!Mobile01UiTools.isWebViewValid(view)) return;
        
        if (this.resumed) {
            // When resumed, the WebView is resumed and any pending scroll work is left in place.
            view.onResume();
            return;
        } 

        // When paused, queued scroll work is removed before the WebView pauses, so nothing scrolls
        // while it is paused.
        if (this.pendingScroll != null) {
            this.uiHandler.removeCallbacks(this.pendingScroll);
            pendingScroll = null;
        } 

        cancelPendingAction();
        view.onPause();
    }

    public final void cancelPendingAction() {
        if (this.pendingAction != null) {
            WebView view = this.getWebView();
            if (view != null) {
                // Removed from the WebView's queue because that is where it was posted; the field
                // is cleared even if no WebView is found.
                view.removeCallbacks(this.pendingAction);
            }
            this.pendingAction = null;
        } 
    }

    public final WebView getWebView() {
        // Prefers the holder's current WebView over the cached field.
        if (this.topicViewHolder != null && this.topicViewHolder.webView != null) {
            return this.topicViewHolder.webView;
        }
        return this.webView;
    }

    public final void postScrollCheck() {
        WebView view = getWebView();
        // Nothing is scheduled without an activity or a valid WebView.
        if (this.activity == null || !Mobile01UiTools.isWebViewValid(view)) {
            return;
        }
        if (this.pendingScroll != null) {
            this.uiHandler.removeCallbacks(this.pendingScroll);
            this.pendingScroll = null;
        }
        // Because any earlier run is removed first, calls made 100 ms apart collapse into a single
        // run 250 ms after the last call.
        this.pendingScroll = new DelayedRunnable(16, this, view);
        this.uiHandler.postDelayed(this.pendingScroll, 250L);
    }
}
