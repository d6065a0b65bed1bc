package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.account.request.PmSession;

/**
 * Gap class (no first-commit file holds it): the state of one private-message page shown in a
 * WebView, shared by the page's client, its JavaScript bridge and the runnables that post scripts
 * to it (webactions/*). Written from its callers: WebViewMessagesFragment builds it as
 * (activity, webView, location, mid, callback); the runnables read context, webView, folder,
 * handler, session, callback and dupId. The same class is named fv0 in some decompiled callers
 * (fv0.d = context, fv0.e = webView, fv0.h = handler).
 */
public final class MessageWebState {
    /** The FragmentActivity that shows the page. */
    public final Object context;
    /** The WebView the page scripts run in. */
    public final Object webView;
    /** The message folder (location) the page shows, sent as "folder" with a delete. */
    public final Object folder;
    /** The message id the page was opened with. */
    public final long mid;
    /** The page's ComposeLambda, run by PmDispatchRunnable for a message's more-menu. */
    public final Object callback;
    /** Posts the page scripts (pageMids, delDuplicate, ...) on the main thread. */
    public final Object handler;
    /** The session that edits go through. */
    public final Object session;
    /** The duplicated message ids the page reported, removed again with delDuplicate(...). */
    public Object dupId;

    /**
     * One instance per shown page. The handler and session made here are shared by every holder.
     * dupId starts null until the page reports duplicates.
     */
    public MessageWebState(FragmentActivity activity, WebView webView, String location, long mid, Object callback) {
        this.context = activity;
        this.webView = webView;
        this.folder = location;
        this.mid = mid;
        this.callback = callback;
        // Bound to the main looper, so scripts posted through it run on the UI thread whichever
        // thread posts them, as WebView calls require.
        this.handler = new Handler(Looper.getMainLooper());
        this.session = new PmSession(activity, 1);
    }
}
