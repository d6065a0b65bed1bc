/*
 * Web view client for banners. After the base page-finished handling, it scrolls the controller's
 * web view one pixel right and then back, so its final position does not change.
 */
package com.evrerio.controller.impl;

import android.view.View;
import android.webkit.WebView;

public final class BannerWebViewClient extends AbsAdnController.WebViewListener {

    private final BannerController controller;

    public BannerWebViewClient(BannerController controller) {
        // The qualified super call builds the inner WebViewListener with this controller as its
        // enclosing instance.
        controller.super();
        this.controller = controller;
    }

    @Override
    public void onPageFinished(WebView view) {
        super.onPageFinished(view);
        View webView = this.controller.getWebView();
        if (webView != null) {
            // nudge the content so the web view redraws
            webView.scrollBy(1, 0);
            webView.scrollBy(-1, 0);
        }
    }
}
