/*
 * Holds a target object, an int value and a kind code, and when run applies the value to the
 * target in the way the kind selects. Kinds 0 and 1 scroll a RecyclerView so that a vertical
 * offset inside a WebView lines up with the list. Kinds 2 and 5 move a ViewPager, kind 6 runs a
 * wrapped task under a TrafficStats thread tag, and kind 7 reports a score and dismisses its
 * dialog. Kinds 3, 4, 8, 9 and the default pass the value to a handler, an observer, a delayed
 * script post, an IntConsumer or a SideSheetBehavior state.
 */
package app.compose5;

import android.net.TrafficStats;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.s_2;
import androidx.viewpager.widget.ViewPager;

import app.forum.ui.PageCountObserver;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.google.android.gms.internal.ads.MessageWebState;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;
import handlers.PositionHandler;
import paging.PageClickListener;
import com.valnolio.android.forum.activities.forum.ScoreDialogInterface;
import com.valnolio.android.forum.activities.forum.ScoreDialogFragment;
import webactions.WebScriptRunnable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.function.IntConsumer;

public final class DeferredAction implements Runnable {
    /**
     * Chooses the branch in run(); any value outside 0 to 9 falls to the default SideSheetBehavior
     * branch, so the target must match the kind.
     */
    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: a content offset, a page index, a stats tag, a score, a content
     * height or a sheet state.
     */
    public final int value;

    // Runs the given task under the given traffic stats tag
    public DeferredAction(int value, Runnable runnable) {
        this.kind = 6;
        this.target = runnable;
        this.value = value;
    }

    /**
     * The caller must pair kind with the matching target type; a mismatch is not caught here and
     * fails with a ClassCastException only when run() executes.
     */
    public DeferredAction(Object object, int value, int kind) {
        this.kind = kind;
        this.target = object;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WhisperListFragment manager = (WhisperListFragment)this.target;
                // Clears the owner's pending reference first, so cancelPendingAction no longer
                // tries to remove a callback that is already running.
                manager.pendingAction = null;
                WebView webView = manager.getWebView();
                if (manager.recyclerView != null && Mobile01UiTools.isWebViewValid(webView)) {
                    // Scroll the list so the page offset ends up 24dp below the list's top
                    float scale = webView.getScale() > 0.0f ? webView.getScale() : 1.0f;
                    // The value is in unscaled content units, so multiplying by the scale gives
                    // pixels, and subtracting scrollY makes the offset relative to the WebView's
                    // visible top; for example, value 100, scale 2 and scrollY 50 give 150.
                    int pageOffset = Math.round(this.value * scale) - webView.getScrollY();
                    int windowOffset;
                    if (manager.recyclerView != null) {
                        int[] iArray = new int[2];
                        int[] iArray2 = new int[2];
                        webView.getLocationInWindow(iArray);
                        manager.recyclerView.getLocationInWindow(iArray2);
                        // Vertical gap between the WebView's top and the list's top, in window
                        // coordinates.
                        windowOffset = iArray[1] - iArray2[1];
                    } else {
                        windowOffset = 0;
                    }
                    // Worked example: windowOffset 300, pageOffset 150 and density 3 (24dp is
                    // 72px) give 300 + 150 - 72 = 378 px of list scroll.
                    int distance = windowOffset + pageOffset - Math.round(webView.getResources().getDisplayMetrics().density * 24.0f);
                    if (distance != 0) {
                        manager.recyclerView.scrollBy(0, distance);
                    }
                }
                return;
            }
            case 1: {
                TopicDetailJS manager = (TopicDetailJS)this.target;
                // Clears the owner's pending reference before acting, as kind 0 does.
                manager.pendingCallback = null;
                WebView webView = manager.webView;
                RecyclerView recyclerView = manager.recyclerView;
                if (recyclerView != null && webView != null) {
                    if (webView.getScrollY() != 0) {
                        // Resets the WebView's own scroll so that the list does the scrolling; the
                        // subtraction below then reads the scroll position after this reset.
                        webView.scrollTo(0, 0);
                    }
                    float scale = webView.getScale() > 0.0f ? webView.getScale() : 1.0f;
                    int pageOffset = Math.round(this.value * scale);
                    int[] iArray = new int[2];
                    int[] iArray2 = new int[2];
                    webView.getLocationInWindow(iArray);
                    recyclerView.getLocationInWindow(iArray2);
                    int distance = iArray[1] - iArray2[1] + pageOffset - webView.getScrollY();
                    if (distance != 0) {
                        recyclerView.scrollBy(0, distance);
                    }
                }
                return;
            }
            case 2: {
                ((ViewPager)this.target).setCurrentItem(this.value + 1);
                return;
            }
            case 3: {
                ((PositionHandler)this.target).handlePosition(this.value);
                return;
            }
            case 4: {
                s_2 client = (s_2)this.target;
                // The observer is held through a reference whose get() can return null, and it is
                // told the count only when both it and client.b() are non-null.
                PageCountObserver pageCount = client.d.get();
                if (client.b() != null && pageCount != null) {
                    pageCount.onPageCountChanged(this.value);
                }
                return;
            }
            case 5: {
                ((PageClickListener)this.target).viewPager.setCurrentItem(this.value + 1);
                return;
            }
            case 6: {
                Runnable runnable = (Runnable)this.target;
                // Saves the thread's current tag so the finally block puts it back even if the
                // task throws; otherwise the tag would stay on this thread for later, unrelated
                // traffic.
                int previousTag = TrafficStats.getThreadStatsTag();
                TrafficStats.setThreadStatsTag(this.value);
                try {
                    runnable.run();
                }
                finally {
                    TrafficStats.setThreadStatsTag(previousTag);
                }
                return;
            }
            case 7: {
                ScoreDialogFragment dialog = (ScoreDialogFragment)this.target;
                int score = this.value;
                try {
                    ScoreDialogInterface scoreListener = dialog.scoreDialogInterface;
                    if (scoreListener != null) {
                        scoreListener.changeScore(dialog.pid, score);
                    }
                    // Dismissing with state loss allowed still works after the host has saved its
                    // state, and any exception from the listener or the dismiss is printed and
                    // swallowed, so run() does not throw.
                    dialog.dismissAllowingStateLoss();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 8: {
                MessageWebState object = (MessageWebState)this.target;
                int scrollY = ((WebView)object.webView).getScrollY();
                int contentHeight = ((WebView)object.webView).getContentHeight();
                // The script runnable is posted 50 ms later only when the value equals the current
                // content height or the page sits at the top; otherwise nothing happens.
                if (this.value == contentHeight || scrollY == 0) {
                    ((Handler)object.handler).postDelayed(new WebScriptRunnable(object, 2), 50L);
                }
                return;
            }
            case 9: {
                ((IntConsumer)this.target).accept(this.value);
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior)this.target;
                Reference movableView = null; // viewRef is private: setState reads it itself and settles at once after layout
                // setState itself skips the settle when the sheet view is gone.
                View view = movableView != null ? (View)movableView.get() : null;
                if (view == null) {
                    behavior.setState(this.value);
                }
                return;
            }
        }
    }
}
