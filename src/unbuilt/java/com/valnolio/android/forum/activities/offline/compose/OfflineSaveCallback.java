/*
 * Receives the PullToRefreshWebView created for an offline page and hands it, with the captured
 * context, page index, title and three states, to OfflinePageUi.updateOfflineWebView. The
 * MutableState objects are shared by reference with whoever built this callback, so values written
 * through them are seen on both sides.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class OfflineSaveCallback implements Function1 {
    public final Context context;
    public final int pageIndex;
    public final String title;
    public final MutableState dataState;
    public final MutableState selectionState;
    public final MutableState listState;

    public OfflineSaveCallback(Context context, int pageIndex, String title, MutableState dataState, MutableState selectionState, MutableState listState) {
        this.context = context;
        this.pageIndex = pageIndex;
        this.title = title;
        this.dataState = dataState;
        this.selectionState = selectionState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object p1) {
        MutableState listState = this.listState;
        // The argument must be a PullToRefreshWebView or null; any other type throws
        // ClassCastException.
        PullToRefreshWebView webView = (PullToRefreshWebView) p1;
        OfflinePageUi.updateOfflineWebView(context, pageIndex, title, dataState, selectionState, listState, webView);
        return Unit.INSTANCE;
    }
}
