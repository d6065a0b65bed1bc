/*
 * Controls navigation inside a payment WebView. Both shouldOverrideUrlLoading overloads pass the
 * URL to handleUri, which first asks inAppOpen whether to open an app screen and otherwise loads
 * the URL in the same WebView. Every navigation is reported as handled, so the WebView never
 * follows a link on its own. Load errors swap in a bundled error page that matches the night or
 * light theme.
 */
package com.valnolio.android.forum.market.newebpay.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnolio.android.forum.bean.OrderBean;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.OrderDetailActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.orhanobut.logger.Logger;

import java.util.Locale;

public class NewebpayWebViewClient extends WebViewClient {

    private Activity activity;
    private WebView webview;
    private OrderBean orderBean;

    public NewebpayWebViewClient(Activity a, WebView webview, OrderBean bean) {
        activity = a;
        this.webview = webview;
        orderBean = bean;
    }

    /**
     * This is the legacy string overload. A parse or handling failure also returns true, so that
     * navigation is simply dropped.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try{
            return handleUri(Uri.parse(url));
        }catch(Exception e){
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try{
            return handleUri(request.getUrl());
        }catch(Exception e){
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Skips ERROR_UNKNOWN (-1) and picks the bundled error page that matches the theme.
        if (view != null && activity != null && errorCode != -1) {
            if(KeepParamTools.isNight(activity)) {
                view.loadUrl("file:///android_asset/black_error.html");
            }else{
                view.loadUrl("file:///android_asset/light_error.html");
            }
        }
    }

    /**
     * Always returns true. When the activity or webview is null, or the URL is empty, nothing is
     * loaded at all, and an exception from inAppOpen falls through to loading the URL in the
     * WebView.
     */
    private boolean handleUri(Uri uri){
        if (activity != null && webview != null) {
            if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                String url = uri.toString();
                try {
                    if (inAppOpen(url)) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                webview.loadUrl(url);
            }
        }
        return true;
    }

    /** 在這裡設定App內部開啟 */
    public boolean inAppOpen(String url) {
        boolean status = false;
        if (activity != null && !TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url.toLowerCase(Locale.ROOT));
            // Accepts the exact host or any subdomain of it; the endsWith check includes the
            // leading dot, so a host that merely ends in the same letters does not match.
            if (!TextUtils.isEmpty(uri.getHost()) && ("valnolio.com".equals(uri.getHost()) || uri.getHost().endsWith(".valnolio.com"))) {
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    String path = uri.getLastPathSegment();
                    Intent intent = null;
                    if (!TextUtils.isEmpty(path)) {
                        switch (path) {
                            case "click_back.php":
                                Logger.e("click_back");
                                if(orderBean != null){
                                    intent = new Intent(activity, OrderDetailActivity.class);
                                    intent.putExtra("id", orderBean.getId());
                                }else {
                                    intent = new Intent(activity, MarketActivity.class);
                                }
                                break;
                        }
                    }
                    if (intent == null) {
                        return status;
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        status = true;
                    }
                }
            }
        }
        return status;
    }
}
