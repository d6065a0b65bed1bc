package com.valnolio.android.forum.activities.offline.compose;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.valnolio.android.forum.tools.NestedScrollWebView;

/**
 * The offline page's WebView. Extends the nested-scroll-capable wrapper and adds:
 *  - scroll-change callbacks feeding the custom scrollbar thumb,
 *  - a drag-vs-tap read of the gesture so a tap still performs a click,
 *  - a pull-down-at-the-top gesture that requests a refresh.
 */
public final class PullToRefreshWebView extends NestedScrollWebView {

    /** Raw scroll delta (new top minus old top) of every scroll change. */
    public kotlin.jvm.functions.Function1 onScrollListener;

    /** Current offset, viewport and content height, for the scrollbar thumb. */
    public kotlin.jvm.functions.Function1 onScrollStateListener;

    /** Fired once per gesture when a downward drag at the top passes the pull threshold. */
    public kotlin.jvm.functions.Function0 onPullRefresh;

    public final int touchSlop2;
    public final float pullThreshold;

    // --- Pull-to-refresh state ---

    public float startY;
    public float startX;
    public boolean refreshing;
    public boolean tracking;

    // --- Tap detection ---

    public float downX;
    public float downY;

    public PullToRefreshWebView(Context context) {
        super(context);
        // 72 scaled by screen density: at density 3.0 a pull must travel 216 px before it counts.
        pullThreshold = 72.0F * context.getResources().getDisplayMetrics().density;
        touchSlop2 = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Reports the page's current scroll offset, extent and range. */
    public final void notifyScrollChanged() {
        kotlin.jvm.functions.Function1 listener = this.onScrollStateListener;
        if (listener != null) {
            listener.invoke(new OfflineWebScrollState(
                    computeVerticalScrollOffset(),
                    computeVerticalScrollExtent(),
                    computeVerticalScrollRange()));
        }
    }

    /** Scroll the underlying WebView to a 0..1 fraction of its scrollable range. */
    public final void scrollToFraction(float fraction) {
        // Floored at 0 so content shorter than the viewport gives no scroll. E.g. range 5000 and
        // extent 1000 give 4000, and fraction 0.25 then targets 1000.
        int maxScroll = Math.max(computeVerticalScrollRange() - computeVerticalScrollExtent(), 0);
        float target = kotlin.ranges.RangesKt.coerceIn(fraction, 0.0F, 1.0F) * maxScroll;
        scrollTo(0, kotlin.math.MathKt.roundToInt(target));
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The page is vertical-scroll only: undo any horizontal offset.
        if (l != 0) {
            scrollTo(0, t);
        }
        kotlin.jvm.functions.Function1 listener = onScrollListener;
        if (listener != null) {
            // Positive when the page content moves up (scrolling down the page), negative the
            // other way.
            listener.invoke((float) (t - oldt));
        }
        notifyScrollChanged();
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        // A new viewport height changes the thumb size even when the offset stays the same.
        notifyScrollChanged();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        // Read before the switch because the ACTION_UP case clears refreshing. A gesture that
        // triggered a refresh must not also count as a tap.
        boolean isClick = event.getActionMasked() == MotionEvent.ACTION_UP
                && !refreshing
                && Math.abs(event.getX() - downX) < touchSlop2
                && Math.abs(event.getY() - downY) < touchSlop2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // A pull can only start if the page is already at the top when the finger goes
                // down.
                tracking = getScrollY() <= 0;
                refreshing = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once refreshing is set, later moves are ignored, so onPullRefresh fires at most
                // once per gesture.
                if (tracking && !refreshing) {
                    float dx = Math.abs(event.getX() - startX);
                    float dy = event.getY() - startY;
                    // dy is signed, so only upward drags past the slop, or any page scroll, end
                    // tracking. A pull also needs dy above 1.2 × dx: dy 150 passes with dx 100
                    // (limit 120) but fails with dx 130 (limit 156).
                    if (dy < -touchSlop2 || getScrollY() > 0) {
                        // Page started scrolling on its own -- not a pull, stop tracking.
                        tracking = false;
                    } else if (dy > pullThreshold && dy > dx * 1.2F) {
                        // Mostly-downward drag past the threshold while at the top.
                        refreshing = true;
                        kotlin.jvm.functions.Function0 listener = onPullRefresh;
                        if (listener != null) {
                            listener.invoke();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                refreshing = false;
                break;
        }
        // The WebView always gets the event first; the click is issued after it.
        boolean handled = super.onTouchEvent(event);
        if (isClick) {
            super.performClick();
        }
        return handled;
    }

    @Override
    public final boolean performClick() {
        // Always reports the click as handled.
        super.performClick();
        return true;
    }
}
