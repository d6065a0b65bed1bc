/*
 * Shows a web page in a WebView under a toolbar titled with the app name, loading the address
 * passed as the "url" intent extra. onCreate stores the binding, webview and UI helper and reads
 * the extra; init then sets the toolbar, configures the WebView and loads the page, in that order.
 * Configuration picks a night or light background, turns off caching, enables JavaScript and DOM
 * storage, and replaces JavaScript alert and confirm boxes with app dialogs. When the account
 * helper yields a non-empty token, the request carries it in a "token" header; otherwise the URL
 * is loaded plainly.
 */
package com.valnolio.android.forum.sample;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.databinding.SampleWebviewBinding;
import com.valnolio.android.forum.databinding.ToolbarBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.valnolio.android.forum.util.UtilActivity;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class SampleWebviewActivity extends UtilActivity {

    private SampleWebviewBinding binding = null;
    private ToolbarBinding toolbar = null;
    private Activity activity = null;
    private M01UiTools uiTools = null;

    private WebView webview = null;
    private String title = null;
    /**
     * Null when the intent lacks the extra, in which case loadUrl does nothing and the page stays
     * blank.
     */
    private String url = null; // 導頁網址，用戶會看到這網址

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SampleWebviewBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        setMainLayout(binding.getRoot());

        activity = this;
        webview = binding.webview;
        uiTools = new M01UiTools(activity);

        title = activity.getString(R.string.app_name);

        Intent intent = getIntent();
        // Read before init, because loadUrl inside init depends on it.
        url = intent.getStringExtra("url");

        init();
    }

    private void init() {
        uiTools.initToolbar(toolbar.toolbarBackButton, toolbar.toolbarTitle, title);
        // The WebView is configured before loadUrl so its settings and clients already apply to
        // the first request.
        initWebView();
        loadUrl();
    }

    private void initWebView() {
        if (activity == null || webview == null) return;

        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(true);

        // WebView timers are global to the process; resuming here undoes any earlier pauseTimers
        // so scripts on this page run.
        webview.resumeTimers();

        boolean showNight = KeepParamTools.isNight(activity);
        // Picks a colour resource id, converted to a colour value on the next line; in night mode
        // the black background is used.
        int backgroundColor = (showNight)? R.color.mockup_black_background4 : R.color.mockup_light_background4;

        webview.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor));

        WebSettings settings = webview.getSettings();

        // Every load goes to the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setLoadsImagesAutomatically(true);

        settings.setJavaScriptEnabled(true);

        // 不阻擋網路圖片載入
        settings.setBlockNetworkImage(false);

        // Together with overview mode, the page is laid out at its viewport width and zoomed out
        // to fit the screen.
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Fixing text zoom at 100 percent keeps page text from being scaled.
        settings.setTextZoom(100);

        webview.setTransitionGroup(true);
        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Falls back to the default WebView handling when activity is gone.
                if (activity == null) return super.onJsAlert(view, url, message, result);

                // Cancel is disabled and only OK exists, so result.confirm is the only way out and
                // the script waits until it is tapped; returning true tells the WebView the app
                // resolves the result.
                final AlertDialog dlg = new AlertDialog.Builder(SampleWebviewActivity.this)
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> result.confirm()).setCancelable(false)
                        .create();
                dlg.show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                if (activity == null)
                    return super.onJsConfirm(view, url, message, result);

                // OK confirms, Cancel cancels, and back or outside taps reach the cancel listener,
                // so every way of closing resolves the result.
                final AlertDialog dlg = new AlertDialog.Builder(SampleWebviewActivity.this)
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> result.confirm())
                        .setNegativeButton(android.R.string.cancel,
                                (dialog, which) -> result.cancel())
                        .setOnCancelListener(dialog -> result.cancel()).create();
                dlg.show();
                return true;
            }
        });

        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {

                // Returning false lets the WebView load each URL itself after logging it; if
                // reading or logging the URL throws, true stops that load.
                try {
                    Uri uri = request.getUrl();
                    Logger.e("uri:" + uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                return false;
            }
        });
    }

    public void loadUrl() {
        if(activity == null || webview == null) return;
        if(TextUtils.isEmpty(url)) return;

        // The token is read on each loadUrl call, so a changed login is picked up on the next
        // load.
        String unencryptedToken = AccountTools.getUnencryptedToken(activity);
        if(!TextUtils.isEmpty(unencryptedToken)) {
            // 發送 http request 時設定標頭
            HashMap<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", unencryptedToken);
            // Extra headers apply only to this request, not to subresources or later navigations
            // within the page.
            webview.loadUrl(url, extraHeaders);
        } else {
            webview.loadUrl(url);
        }
    }
}
