/*
 * Shows the member attend page in a WebView after checking the session. onCreate picks a dark or
 * light layout and reads the id, uid, time and data extras. Users who are not logged in go to
 * SignInActivity, which receives the original extras and this class name. For signed-in users, it
 * configures the WebView with an AttendJS bridge and loads a URL built from AppConfig plus those
 * extras, sending the session token as a header. The static returnToUserActivity closes a given
 * instance of this screen and opens UserActivityActivity.
 */
package com.valnolio.android.forum.activities.user_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.room.SessionUtils;

import app.click.ClickDispatcher;
import app.log.Logger2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineWebViewClient;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.user_activity.javascript.AttendJS;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BaseLayoutActivity;

import java.util.HashMap;
import java.util.Map;

public class AttendActivity extends BaseLayoutActivity {

    public static final int DEFAULT_ID = 0;

    /**
     * Set to this in onCreate and null before then. While it is null, returnToUserActivity does
     * nothing.
     */
    @Nullable
    public AttendActivity ac;

    public long msgId;

    public long userId;
    public long time;
    public String data;

    public TextView title;

    public ImageView buttonBack;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if(AppConfig.isThemeBlack(AttendActivity.this)) {
            setMainLayout(R.layout.black_attend_layout);
        } else {
            setMainLayout(R.layout.light_attend_layout);
        }

        buttonBack = findViewById(R.id.toolbar_back_button);
        title = findViewById(R.id.toolbar_title);
        webView = findViewById(R.id.webview);

        ac = AttendActivity.this;
        // Missing long extras default to 0, and a missing data extra is null.
        msgId = getIntent().getLongExtra("id", DEFAULT_ID);
        userId = getIntent().getLongExtra("uid", DEFAULT_ID);
        time = getIntent().getLongExtra("time", DEFAULT_ID);
        data = getIntent().getStringExtra("data");

        // The redirect returns before the back button, title and WebView are touched, so a
        // signed-out user never gets listeners or page content here.
        if(ac != null && !SessionUtils.isLoggedIn(ac)) {
            Intent intent = new Intent(ac, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("REQUEST_BUNDLE", ac.getIntent().getExtras());
            intent.putExtra("REQUEST", ac.getClass().getName());
            ac.startActivity(intent);
            ac.finish();
            return;
        }

        buttonBack.setOnClickListener(new ClickDispatcher(7, this));
        title.setText(R.string.label_member_activity);

        if (ac != null) {
            if (webView != null) {
                initWebView();
            }
        }

        if (ac != null) {
            if (webView != null) {
                // AppConfig is initialised on demand here because userAttendViewUrl is read on the
                // next line.
                if(!AppConfig.initialized) AppConfig.init(ac);
                String url = AppConfig.userAttendViewUrl;

                StringBuffer sb = new StringBuffer();
                sb.append(url);

                if(AppConfig.isThemeBlack(ac)) {
                    sb.append("&dark=true");
                }

                // The size parameter is (screen dpi value + 3) × 5, clamped to 60..130 and
                // truncated to an int. A value of 17 gives 20 × 5 = 100, while 40 gives 215, which
                // is clamped to 130. A non-positive sum falls back to 100.
                int dpi = AppConfig.getScreenDpi(ac) + 3;
                if (dpi > 0) {
                    float f = dpi * 5.0f;
                    if(f > 130) {
                        f = 130.0f;
                    }

                    if(f < 60) {
                        f = 60.0f;
                    }
                    sb.append("&size=").append(Float.valueOf(f).intValue());
                } else {
                    sb.append("&size=").append(100);
                }

                sb.append("&id=").append(msgId);
                sb.append("&uid=").append(userId);
                sb.append("&time=").append(time);
                // data is URL-encoded with Uri.encode, while the numeric ids need no encoding.
                sb.append("&data=").append(Uri.encode(data));

                Map<String, String> extraHeaders = new HashMap<>();
                // The session token goes as a token request header rather than in the query
                // string.
                extraHeaders.put("token", SessionUtils.getUserToken(ac));
                Logger2.info(sb.toString());
                webView.loadUrl(sb.toString(), extraHeaders);
            }
        }
    }

    /**
     * Only called once webView is non-null. ac must already be set, because it supplies the theme
     * colours and is passed to AttendJS.
     */
    private void initWebView() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);
        webView.resumeTimers();
        int bgColor = (AppConfig.isThemeBlack(ac)) ? ac.getColor(R.color.mockup_black_background10) :  ac.getColor(R.color.mockup_light_background10);
        webView.setBackgroundColor(bgColor);
        AttendJS jsMsg = new AttendJS(ac, AttendActivity.this);
        // Page script reaches AttendJS under the global name mobile01js, which only works because
        // JavaScript is enabled below.
        webView.addJavascriptInterface(jsMsg, "mobile01js");

        WebSettings webSettings = webView.getSettings();
        // With no HTTP cache, each load fetches fresh content, and mixed HTTP content on the page
        // is refused outright.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setTransitionGroup(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new OfflineWebViewClient(2));

    }





    /**
     * Acts on the passed activity's ac field rather than on the argument itself. CLEAR_TOP plus
     * finish opens UserActivityActivity and removes this screen from the back stack.
     */
    public static void returnToUserActivity(AttendActivity ac) {
        if(ac.ac == null) {
            return;
        }
        Intent intent = new Intent(ac.ac, UserActivityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.ac.startActivity(intent);
        ac.ac.finish();
    }
}
