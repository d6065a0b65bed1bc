package com.valnolio.android.forum.activities.offline.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its one caller, OfflinePageUi's offline page
 * composable: the AndroidView update block, remembered on the context, the callback holders, the
 * background colour and the URL. Each update hands the WebView with those values to
 * OfflinePageUi.updateOfflineWebView (same parameters in the same order, the view last).
 */
public final class WebViewUpdater implements Function1 {
    public final Context context;
    public final int backgroundColor;
    public final String url;
    public final MutableState pageEventState;
    public final MutableState scrollState;
    public final MutableState overlayState;

    public WebViewUpdater(Context context, int backgroundColor, String url, MutableState pageEventState,
            MutableState scrollState, MutableState overlayState) {
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.url = url;
        this.pageEventState = pageEventState;
        this.scrollState = scrollState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object view) {
        // All captured values go out on every call, so an updater built with a new url or colour
        // reaches the view on its next update.
        OfflinePageUi.updateOfflineWebView(context, backgroundColor, url, pageEventState, scrollState, overlayState,
                (PullToRefreshWebView) view);
        return Unit.INSTANCE;
    }
}
