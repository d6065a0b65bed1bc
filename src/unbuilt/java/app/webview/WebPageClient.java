/*
 * Extends the link-handling web view client. Once a page finishes or becomes visible, the holder's
 * CommodityState gets a page event and ItemActionState schedules its delayed step.
 */
package app.webview;

import app.core2.ItemActionState;

import android.app.Activity;
import android.webkit.WebView;

import com.valnolio.android.forum.activities.content.model.TopicDetailModel;

import ads.WebViewHolder;

import pagestate.CommodityState;

import web.links.LinkWebViewClient;

public final class WebPageClient extends LinkWebViewClient {

    public final ItemActionState holder;

    public WebPageClient(ItemActionState holder, Activity activity, WebView webView, TopicDetailModel index) {
        super(activity, webView, index);
        this.holder = holder;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        ItemActionState delayedRefreshManager = this.holder;
        CommodityState contentRepository = (CommodityState) delayedRefreshManager.cache;
        // All three must be present: the holder's own holder, the WebViewHolder's web view and a
        // CommodityState cache; otherwise only the base handling runs.
        if (delayedRefreshManager.holder != null && ((WebViewHolder) delayedRefreshManager.target).webView != null && contentRepository != null) {
            // Lays out the web view passed to the callback, not the holder's one, before event
            // 1001 is sent and the delayed step is scheduled.
            webView.requestLayout();
            contentRepository.onPageEvent(1001);
            ItemActionState.scheduleDelayed(delayedRefreshManager);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        super.onPageCommitVisible(webView, str);
        ItemActionState delayedRefreshManager = this.holder;
        CommodityState contentRepository = (CommodityState) delayedRefreshManager.cache;
        if (delayedRefreshManager.holder != null && ((WebViewHolder) delayedRefreshManager.target).webView != null && contentRepository != null) {
            // Here the delayed step is scheduled before event 1002 is sent, the reverse of
            // onPageFinished.
            ItemActionState.scheduleDelayed(delayedRefreshManager);
            contentRepository.onPageEvent(1002);
        }
    }
}
