/*
 * Shows a read-only preview of a post in a WebView by sending the title, content and mode from the
 * launching Intent to a preview page as a POST body. onCreate inflates the dark or light layout
 * according to AppConfig.isThemeBlack, then reads and defaults the Intent extras. It then
 * configures the WebView only when AppConfig supplies a preview URL, builds the query from the
 * theme and the screen DPI setting, and posts the form-encoded fields. onDestroy drops the binding
 * references.
 */
package com.valnolio.android.forum.activities.editor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.ContentWebBinding;
import com.valnolio.android.forum.databinding.BlackForumToolbarBinding;
import com.valnolio.android.forum.databinding.LightForumToolbarBinding;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BaseActivity;

import kotlin.text.Charsets;

import java.net.URLEncoder;
import java.nio.charset.Charset;

import app.click.ClickDispatcher;

import strings.PathJoiner;

import androidx.viewbinding.ViewBindings;

public final class PreviewActivity extends BaseActivity {

    /**
     * Used as the int argument for both setMixedContentMode (0 is
     * WebSettings.MIXED_CONTENT_ALWAYS_ALLOW) and setScrollBarStyle (0 is
     * View.SCROLLBARS_INSIDE_OVERLAY).
     */
    public static final int DEFAULT_VALUE = 0;
    public WebView webview;
    public String title;
    public String content;
    public String mode;
    public String baseUrl;
    public ImageView toolbarBackButton;
    public TextView toolbarTitle;

    /**
     * Only one of lightBinding and blackBinding is set per instance, chosen by the theme in
     * onCreate; the other stays null.
     */
    public ContentWebBinding lightBinding;

    public ContentWebBinding blackBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the preview opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        View rootView;
        if (AppConfig.isThemeBlack(this)) {
            LayoutInflater inflater = getLayoutInflater();
            // Inflated with no parent so the root can be handed to setMainLayout; the cast below
            // requires this layout's root to be a CoordinatorLayout.
            rootView = inflater.inflate(R.layout.black_preview_layout, null, false);
            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            // A layout without the toolbar or webview id fails fast with a NullPointerException
            // naming the missing resource, instead of failing later on a null view.
            if (toolbarView == null) {
                String message = "Missing required view with ID: ";
                throw new NullPointerException(message.concat(rootView.getResources().getResourceName(R.id.toolbar)));
            }
            BlackForumToolbarBinding toolbarBinding = BlackForumToolbarBinding.bind(toolbarView);
            WebView webviewInBlackLayout = (WebView) ViewBindings.findChildViewById(rootView, R.id.webview);
            if (webviewInBlackLayout == null) {
                String message = "Missing required view with ID: ";
                throw new NullPointerException(message.concat(rootView.getResources().getResourceName(R.id.webview)));
            }
            ContentWebBinding blackLayout = new ContentWebBinding((CoordinatorLayout) rootView, toolbarBinding, webviewInBlackLayout);
            blackBinding = blackLayout;
            toolbarBackButton = toolbarBinding.toolbarBackButton;
            toolbarTitle = toolbarBinding.toolbarTitle;
            blackLayout.getClass();
            webview = blackLayout.webView;
            ContentWebBinding blackBindingRef = blackBinding;
            blackBindingRef.getClass();
            setMainLayout(blackBindingRef.rootLayout);
        } else {
            LayoutInflater inflater = getLayoutInflater();
            rootView = inflater.inflate(R.layout.light_preview_layout, null, false);
            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbarView == null) {
                String message = "Missing required view with ID: ";
                throw new NullPointerException(message.concat(rootView.getResources().getResourceName(R.id.toolbar)));
            }
            LightForumToolbarBinding toolbarBinding = LightForumToolbarBinding.bind(toolbarView);
            WebView webviewInLightLayout = (WebView) ViewBindings.findChildViewById(rootView, R.id.webview);
            if (webviewInLightLayout == null) {
                String message = "Missing required view with ID: ";
                throw new NullPointerException(message.concat(rootView.getResources().getResourceName(R.id.webview)));
            }
            ContentWebBinding lightLayout = new ContentWebBinding((CoordinatorLayout) rootView, toolbarBinding, webviewInLightLayout);
            lightBinding = lightLayout;
            toolbarBackButton = toolbarBinding.toolbarBackButton;
            toolbarTitle = toolbarBinding.toolbarTitle;
            lightLayout.getClass();
            webview = lightLayout.webView;
            ContentWebBinding lightBindingRef = lightBinding;
            lightBindingRef.getClass();
            setMainLayout(lightBindingRef.rootLayout);
        }

        // Extras may be absent; title and mode get defaults below, but content does not.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");

        mode = getIntent().getStringExtra("mode");

        // An empty or missing title falls back to the preview label, so the toolbar and the
        // encoded title are never null.
        title = TextUtils.isEmpty(title) ? getString(R.string.label_preview) : title;

        mode = TextUtils.isEmpty(mode) ? "add" : mode;

        // AppConfig must be initialized before previewViewUrl is read, otherwise baseUrl could be
        // empty and the local fallback page would be used.
        if (!AppConfig.initialized) {
            AppConfig.init(this);
        }

        baseUrl = AppConfig.previewViewUrl;

        ImageView backBtn = toolbarBackButton;
        if (backBtn == null) {
            throw new IllegalStateException("toolbarBackButton");
        }
        backBtn.setOnClickListener(new ClickDispatcher(0, this));
        TextView titleView = toolbarTitle;
        if (titleView == null) {
            throw new IllegalStateException("toolbarTitle");
        }
        titleView.setText(title);
        // These WebView settings are applied only when a preview URL exists; the asset fallback
        // page loads with the WebView's default settings.
        if (!TextUtils.isEmpty(baseUrl)) {
            if (webview == null) {
                throw new IllegalStateException("webview");
            }
            webview.setHorizontalScrollBarEnabled(false);
            WebView webviewRef = webview;
            if (webviewRef == null) {
                throw new IllegalStateException("webview");
            }
            webviewRef.setVerticalScrollBarEnabled(true);
            WebView webviewRef2 = webview;
            if (webviewRef2 == null) {
                throw new IllegalStateException("webview");
            }
            webviewRef2.resumeTimers();
            int colorRes;
            if (AppConfig.isThemeBlack(this)) {
                colorRes = R.color.mockup_black_background4;
            } else {
                colorRes = R.color.mockup_light_background4;
            }
            WebView webviewRef3 = webview;
            if (webviewRef3 == null) {
                throw new IllegalStateException("webview");
            }
            webviewRef3.setBackgroundColor(getColor(colorRes));
            WebView webviewRef4 = webview;
            if (webviewRef4 == null) {
                throw new IllegalStateException("webview");
            }
            WebSettings settings = webviewRef4.getSettings();
            settings.getClass();
            // LOAD_NO_CACHE makes each preview fetch the page fresh rather than showing a cached
            // render.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setLoadsImagesAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setBlockNetworkImage(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
            settings.setMixedContentMode(DEFAULT_VALUE);
            WebView webviewRef5 = webview;
            if (webviewRef5 == null) {
                throw new IllegalStateException("webview");
            }
            webviewRef5.setTransitionGroup(true);
            WebView webviewRef6 = webview;
            if (webviewRef6 == null) {
                throw new IllegalStateException("webview");
            }
            webviewRef6.setScrollbarFadingEnabled(true);
            WebView webviewRef7 = webview;
            if (webviewRef7 == null) {
                throw new IllegalStateException("webview");
            }
            webviewRef7.setScrollBarStyle(DEFAULT_VALUE);
            WebView webviewRef8 = webview;
            if (webviewRef8 == null) {
                throw new IllegalStateException("webview");
            }
            webviewRef8.setWebChromeClient(new WebChromeClient());
        }
        // With no preview URL the local asset page is used; its "?" makes the parameters below a
        // query, not part of the file name.
        String url = baseUrl;
        if (TextUtils.isEmpty(url)) {
            url = "file:///android_asset/empty.html?";
        }
        // The dark theme adds its flags to the query; for example, with the fallback page the URL
        // becomes the asset path followed by "&dark=true&mode=1", if PathJoiner.join appends the
        // text directly.
        if (AppConfig.isThemeBlack(this)) {
            url = PathJoiner.join(url, "&dark=true&mode=1");
        }
        // Example: a value of 17 gives 5 × 20 = 100; 30 gives 165, clamped to 160; 5 gives 40,
        // raised to 55. A value of -3 or less takes the else branch and uses size 100.
        int screenDpi = AppConfig.getScreenDpi(this);
        if (screenDpi + 3 > 0) {
            // Text size scales with the setting, kept between 55 and 160.
            float calculatedSize = 5 * (screenDpi + 3);
            if (calculatedSize > 160.0f) {
                calculatedSize = 160.0f;
            }
            if (calculatedSize < 55.0f) {
                calculatedSize = 55.0f;
            }
            int finalSize = (int) calculatedSize;
            url = url + "&size=" + finalSize;
        } else {
            url = PathJoiner.join(url, "&size=100");
        }
        try {
            StringBuilder postData = new StringBuilder();
            // If the content extra is missing, URLEncoder.encode throws a NullPointerException,
            // which the catch below prints, and nothing is loaded.
            String encodedContent = URLEncoder.encode(content, "UTF-8");
            String encodedTitle = URLEncoder.encode(title, "UTF-8");
            String encodedMode = URLEncoder.encode(mode, "UTF-8");
            postData.append("content=").append(encodedContent);
            postData.append("&title=").append(encodedTitle);
            postData.append("&mode=").append(encodedMode);
            WebView webviewRef9 = webview;
            if (webviewRef9 == null) {
                throw new IllegalStateException("webview");
            }
            String postString = postData.toString();
            Charset charset = Charsets.UTF_8;
            byte[] bytes = postString.getBytes(charset);
            bytes.getClass();
            // postUrl issues an HTTP POST with these bytes as the body, so the content travels in
            // the request body rather than in the URL query.
            webviewRef9.postUrl(url, bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the binding fields are cleared; webview, toolbarBackButton and toolbarTitle still
        // reference the views.
        blackBinding = null;
        lightBinding = null;
    }
}
