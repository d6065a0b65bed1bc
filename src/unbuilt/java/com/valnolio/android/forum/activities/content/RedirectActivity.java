package com.valnolio.android.forum.activities.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import app.click.ClickDispatcher;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.BaseLayoutActivity;

/**
 * Gap of the project's own (no file of the first commit holds it): the screen AppLinkTools,
 * LinkWebViewClient and ForumWebViewClient open with a "link" extra for external links (every
 * /api/webview/externallink.php link, and any external link while ads are shown). It loads the
 * link in its WebView; the toolbar's back button closes it through ClickDispatcher kind 6, the
 * case that finishes a RedirectActivity. Stays in src/unbuilt/java beside its callers because
 * ClickDispatcher is not built yet.
 */
public class RedirectActivity extends BaseLayoutActivity {

    public static final int DEFAULT_VALUE = 0;

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainLayout(R.layout.redirect_layout);

        ImageView buttonBack = findViewById(R.id.toolbar_back_button);
        webView = findViewById(R.id.webview);
        buttonBack.setOnClickListener(new ClickDispatcher(6, this));

        // An absent or empty "link" extra finishes the screen at once. The back button is already
        // wired by then, and the return keeps loadUrl from ever getting a null or empty URL.
        String link = getIntent().getStringExtra("link");
        if (TextUtils.isEmpty(link)) {
            finish();
            return;
        }
        // JavaScript is switched on only once a non-empty link is known, right before it loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(link);
    }
}
