/*
 * WebViewClient whose behaviour is chosen by a mode number given at construction. onPageFinished
 * scrolls back to the top in modes 1 and 3. shouldOverrideUrlLoading decides per mode whether a
 * navigation stays in the view, is loaded by hand, or is cancelled.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineWebViewClient extends WebViewClient {
    public final int mode;

    public OfflineWebViewClient(int i) {
        this.mode = i;
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        switch (this.mode) {
            case 1:
            case 3:
                super.onPageFinished(view, url);
                // Any exception from scrollTo is swallowed and the method simply returns, so a
                // failed scroll never reaches the WebView.
                try {
                    if (view != null) {
                        view.scrollTo(0, 0);
                        break;
                    }
                } catch (Exception e) {
                    return;
                }
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        String scheme;
        Uri it;
        switch (this.mode) {
            case 0:
                // only local file pages may load inside this view
                if (request == null || (it = request.getUrl()) == null) {
                    scheme = null;
                } else {
                    scheme = it.getScheme();
                }
                // A null request or a null URL leaves scheme null, which does not equal "file", so
                // the navigation is cancelled as well; returning true is what cancels it.
                return !Intrinsics.areEqual(scheme, "file");
            case 1:
                return super.shouldOverrideUrlLoading(view, request);
            case 2:
                WebView webView = view;
                // Mode 2 loads the target URL into the same view itself and returns true so the
                // WebView does not also handle it; request and its URL must be non-null here.
                webView.loadUrl(request.getUrl().toString());
                return true;
            case 3:
                return super.shouldOverrideUrlLoading(view, request);
            case 4:
                // The getClass calls throw on a null view or request; otherwise mode 4 cancels
                // every navigation.
                view.getClass();
                request.getClass();
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
