package com.valnolio.android.forum.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Gap class, written from its callers (the earlier topic reading screens and the rich editor): a
 * WebView that reports each scroll of its content (left and top offsets) to a callback, so the
 * screens can hide or show their ads and bars while the reader scrolls.
 */
public class ObservableWebView extends WebView {

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }

    private OnScrollChangedCallback onScrollChangedCallback;

    /**
     * Height of the scrollable content in pixels, updated on each scroll (0 until the first one);
     * the full-screen topic reader scales its fast scroller and scroll targets by it.
     */
    public int height;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // This is read after super, on scroll only. A page that grows without scrolling keeps the
        // old value until the next scroll.
        height = computeVerticalScrollRange();
        // The callback is optional; with none set, only height is updated. The old offsets are
        // never passed on.
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScroll(l, t);
        }
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return onScrollChangedCallback;
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        onScrollChangedCallback = callback;
    }
}
