/*
 * Keeps a WebView on bundled asset pages and hands every other link to another app.
 * shouldOverrideUrlLoading always returns true, so the WebView never follows a link by itself.
 * Asset file URIs are reloaded through loadUrl, and any other URI is sent out as a browsable VIEW
 * intent.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class MapWebViewClient extends WebViewClient {

    private static final String ASSET_PATH_PREFIX = "/android_asset/";

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request != null ? request.getUrl() : null;
        String url = String.valueOf(uri);
        // With a null view or request the method still returns true, so the navigation is dropped
        // instead of loaded.
        if (view == null || uri == null) return true;
        if (isAssetUri(uri)) {
            view.loadUrl(url);
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no installed app handles the URI, the trace is printed and the tap does
                // nothing.
                e.printStackTrace();
            }
        }
        return true;
    }

    private static boolean isAssetUri(Uri uri) {
        String path = uri.getPath();
        return "file".equalsIgnoreCase(uri.getScheme())
                && path != null
                && path.startsWith(ASSET_PATH_PREFIX)
                && !path.contains("..");
    }

}
