/*
 * Shows a voting web page, whose URL comes from the vote_url extra, inside a WebView with
 * pull-to-refresh. onCreate binds the views, reads a token and the URL, then loads the page. Each
 * refresh repeats the same load, which clears cookies, reapplies settings and sends the token as a
 * request header when one exists. The page can call back through the JavaScript bridge named
 * mobile01js to open sign-in, which receives this activity's extras and class name.
 */
package com.valnolio.android.forum.activities.vote;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.r0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base3.BaseActivity;

import com.bumptech.glide.h_2;
import com.google.android.gms.internal.ads.ou0;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.HashMap;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class ContentVoteActivity extends BaseActivity implements OnRefreshListener {

    /**
     * A blank final that gets the value 0 in the static initializer at the end of the class.
     */
    public static final int NONE;
    public WebView webview;

    public ImageView toolbarBackButton;
    public TextView toolbarTitle;
    public SwipeRefreshLayout swipeRefresh;
    public String voteUrl;
    public String token;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainLayout(R.layout.webview_vote_layout);

        // Views are bound before loadVoteUrl runs, since that method uses webview and swipeRefresh
        // directly.
        toolbarBackButton = (ImageView) findViewById(R.id.toolbar_back_button);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        webview = (WebView) findViewById(R.id.webview);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);

        token = r0_2.s(this);
        voteUrl = getIntent().getStringExtra("vote_url");

        lockSlideMenu();

        toolbarTitle.setText(getString(R.string.content_vote_title));
        toolbarBackButton.setOnClickListener(v -> ContentVoteActivity.this.finish());

        // The first load runs before the refresh listener is attached, so the listener only covers
        // later pulls.
        loadVoteUrl();

        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        h_2.a(this);
    }

    @Override
    public void onRefresh() {
        loadVoteUrl();
    }

    public void loadVoteUrl() {
        // A missing or empty vote_url extra leaves the page blank, both on create and on refresh.
        if (TextUtils.isEmpty(voteUrl)) {
            return;
        }

        // Start the vote page without cookies left from earlier sessions
        try {
            // If clearing fails, the error is printed and loading still goes ahead.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebSettings settings = webview.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Registered on every load under the same name, so the page's JavaScript can call
        // mobile01js.login.
        webview.addJavascriptInterface(new Mobile01JS(), "mobile01js");

        if(AppConfig.isThemeBlack(this)) {
            webview.setBackgroundColor(getColor(R.color.mockup_black_background4));
        }else {
            webview.setBackgroundColor(getColor(R.color.mockup_light_background4));
        }
        webview.setWebViewClient(new ou0(2, this));
        HashMap<String, String> headerMap = new HashMap<>();

        if (!TextUtils.isEmpty(token)) {
            // The header is added only for a non-empty token. Otherwise the map stays empty and
            // the URL loads without extra headers.
            headerMap.put("token", !TextUtils.isEmpty(token) ? token : "");
        }

        if (voteUrl != null) {
            webview.loadUrl(voteUrl, headerMap);
            // Called right after loadUrl starts the asynchronous load, not when the page has
            // finished.
            Mobile01UiTools.updateSwipe(swipeRefresh, false);
        }
    }

    public final class Mobile01JS {

        @JavascriptInterface
        public void login(boolean isClosed) {
            // When r0_2.y returns true for this activity, the call does nothing.
            if (r0_2.y(ContentVoteActivity.this)) {
                return;
            }

            Intent intent = new Intent(ContentVoteActivity.this, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The original extras, including vote_url, and this class name travel with the sign-in
            // Intent under REQUEST_BUNDLE and REQUEST.
            intent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
            intent.putExtra("REQUEST", ContentVoteActivity.class.getName());
            startActivity(intent);
        }
    }
    static {
        NONE = 0;
    }
}
