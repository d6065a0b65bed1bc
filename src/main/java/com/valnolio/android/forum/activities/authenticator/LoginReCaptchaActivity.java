/*
 * Shows a bundled HTML page in a WebView, lets that page produce a reCaptcha token, and returns
 * the token to the calling activity as a result. onCreate binds the views and then calls init.
 * init configures the WebView, registers a JavaScript bridge, and reads the page from assets on an
 * IO thread before loading it on the main thread. When the page finishes loading, the activity
 * calls the page's checkReCaptcha function. The page reports back through the bridge's recaptcha
 * method, which sets RESULT_OK with the token under the "recaptcha" extra and finishes the
 * activity.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginReCaptchaActivity extends Mobile01Activity {

    /**
     * Request code that LoginActivity passes to startActivityForResult and matches in
     * onActivityResult to recognise this screen's result.
     */
    public static final int GoogleReCaptcha = 1024;

    /**
     * Set to this in onCreate; the loader, subscriber and bridge check it for null before touching
     * the activity.
     */
    private Activity ac;

    /*--------------------------------------------------
        BindView
     -------------------------------------------------*/
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.home_back)
    ImageView homeBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setMainLayout(R.layout.login_webview_layout);

        // Binding must come after setMainLayout so the bound ids exist in the installed layout,
        // and init must come after binding because it uses webview.
        ButterKnife.bind(this);

        ac = this;

        // 綠底色
        webview.setBackgroundColor(ContextCompat.getColor(this, R.color.new_green_color));

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ForumGA.SendScreenName(ac);
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView and clearing the field makes the null checks in runJavaScript and
        // LoadWeb skip any posted work that arrives after the activity is gone.
        if (webview != null) {
            try {
                webview.destroy();
                webview = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    //
    // tool flow
    private void init() {

        WebSettings webSettings = webview.getSettings();

        // load images automatically
        webSettings.setLoadsImagesAutomatically(true);
        // JavaScript is required both for the checkReCaptcha call and for the page to call back
        // through the mobile01js bridge.
        webSettings.setJavaScriptEnabled(true);

        // WebView 呈現影像
        webSettings.setBlockNetworkImage(false);

        // 網頁內容的寬度是否可大於 WebVIew 控制的寬度
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);           // 顯示整個畫面.

        // Android http https 切換用
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // 啟用滾軸
        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // enable 和 webView 互動
        webview.addJavascriptInterface(new Mobile01JS(), "mobile01js");

        // web view client
        webview.setWebViewClient(new WebViewClient() {

            // Shows the spinner on each navigation; the commit and finish callbacks below only
            // schedule its hiding.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Hiding happens 3 s later through hiddenProgress; onPageFinished schedules a
                // second hide, and both only set the bar to GONE.
                hiddenProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                hiddenProgress();

                // wait briefly, then run the reCaptcha check
                new Handler().postDelayed(() -> {
                    // Runs 100 ms after the page finishes, calling checkReCaptcha from the loaded
                    // page inside an immediately invoked function. The token does not come back
                    // through evaluateJavascript's result, which is ignored; it arrives
                    // asynchronously through Mobile01JS.recaptcha.
                    String javaScript = "(function(){ " +
                            "checkReCaptcha();" +
                            "})();";
                    runJavaScript(javaScript);
                }, 100);
            }
        });

        // load html file.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new LoadHtml())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadWeb());
    }

    /**
     * Keeps the progress bar visible for 3000 ms after the call, then hides it only if the view is
     * still bound.
     */
    private void hiddenProgress() {
        new Handler().postDelayed(() -> {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }, 3000);
    }

    /**
     * Returns early for a null WebView or an empty script. Otherwise it posts to the WebView's
     * queue so evaluateJavascript runs on the UI thread, and it checks the field again because
     * onDestroy may clear it before the posted task runs.
     */
    private void runJavaScript(String javaScript) {
        if (webview == null || TextUtils.isEmpty(javaScript)) {
            return;
        }

        webview.post(() -> {
            if (webview != null) {
                webview.evaluateJavascript(javaScript, null);
            }
        });
    }

    //
    // sub class
    private class LoadHtml implements Func1<Integer, String> {

        /**
         * Runs on the IO scheduler as the map step of init's chain, and the emitted 0 is ignored.
         * It reads the recaptcha.html asset as UTF-8 and joins its lines with no separator,
         * because readLine drops line endings. If reading fails partway, the text read so far is
         * returned, and an empty result makes LoadWeb skip loading.
         */
        @Override
        public String call(Integer integer) {
            if (ac == null) {
                // A null result reaches LoadWeb.onNext, where TextUtils.isEmpty treats it as
                // empty.
                return null;
            }

            StringBuilder builder = new StringBuilder();
            try {
                InputStream is = ac.getAssets().open("recaptcha.html");
                BufferedReader in = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                String line;
                while ((line = in.readLine()) != null) {
                    builder.append(line);
                }
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return builder.toString();
        }
    }

    /**
     * Main-thread end of init's chain; any error while reading is only printed, and nothing is
     * loaded.
     */
    private class LoadWeb extends Subscriber<String> {

        @Override
        public void onNext(String s) {
            if (ac == null || webview == null || TextUtils.isEmpty(s)) {
                return;
            }

            String html = s;

            // Loading the text as data with an https base URL makes relative references and the
            // page's origin resolve against that base instead of a data URL; the history URL is
            // left null.
            webview.loadDataWithBaseURL("https://www.forum.example", html, "text/html", "UTF-8", null);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onCompleted() {

        }
    }

    public class Mobile01JS {

        /**
         * Called by the page on the WebView's JavaScript thread, not the UI thread. An empty token
         * is ignored and the screen stays open. A non-empty token becomes RESULT_OK data under
         * "recaptcha", which LoginActivity.onActivityResult reads, and then this activity
         * finishes.
         */
        @JavascriptInterface
        public void recaptcha(String token) {
            if (ac == null) {
                return;
            }
            if (TextUtils.isEmpty(token)) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("recaptcha", token);
            ac.setResult(RESULT_OK, intent);
            ac.finish();
        }
    }
}
