/*
 * Sets up the editor WebView and pushes text into the Quill editor inside it. initWebView
 * configures the view, exposes an HtmlEditorJS bridge to page scripts, and installs a client. Each
 * time a page finishes loading, that client calls overwriteWithHtml with the model's content or an
 * empty string. overwriteWithHtml is static, so other code can replace the editor content on any
 * WebView; it escapes the text into a single-quoted JavaScript literal before running it.
 * initWebView has to run before the page load it should react to, because the content is only
 * pushed from that client.
 */
package com.valnolio.android.forum.activities.html_editor.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.html_editor.javascript.HtmlEditorJS;
import com.valnolio.android.forum.activities.html_editor.model.EditorModel;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.HtmlEditorLayoutBinding;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class ContainerTools {

    private final Activity ac;

    private final HtmlEditorLayoutBinding binding;

    private final EditorModel model;

    /**
     * Editor type, only passed through to the HtmlEditorJS bridge.
     */
    private final int type;

    public ContainerTools(@Nullable Activity ac,
                          @Nullable HtmlEditorLayoutBinding binding,
                          @Nullable EditorModel model,
                          int type) {

        this.ac = ac;
        this.binding = binding;
        this.model = model;
        this.type = type;
    }

    public void initWebView() {
        // Without an activity or a binding there is no view to configure, so the call does
        // nothing.
        if (this.ac == null) return;
        if (this.binding == null) return;

        // 設定背景
        UtilTools.setBackground(this.ac, this.binding.container, R.attr.background);

        // 取消水平滑動軸
        this.binding.container.setHorizontalScrollBarEnabled(false);
        this.binding.container.setVerticalScrollBarEnabled(true);
        // resumeTimers acts on every WebView in the process, restarting JavaScript timers and
        // layout that a pause may have stopped.
        this.binding.container.resumeTimers();

        WebSettings settings = this.binding.container.getSettings();

        // 不使用快取
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 自動載入圖片
        settings.setLoadsImagesAutomatically(true);

        // JS價值設定為true：支援JavaScript腳本
        settings.setJavaScriptEnabled(true);

        settings.setBlockNetworkImage(false);

        settings.setUseWideViewPort(true);

        // 設定網頁該放大就放大, 該縮小就縮小
        settings.setLoadWithOverviewMode(true);

        // 設定可以使用 DOM 互動
        settings.setDomStorageEnabled(true);

        // 設定可以混合模式
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        this.binding.container.setTransitionGroup(true);

        // 捲軸自動淡出
        this.binding.container.setScrollbarFadingEnabled(true);

        // 捲軸覆蓋在內容之上
        this.binding.container.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // JS呼叫
        HtmlEditorJS editorJS = new HtmlEditorJS(this.ac, this.binding.container, this.model, this.type);
        // Page scripts reach the bridge under this fixed name; the bridge holds the activity, the
        // view, the model and the type.
        this.binding.container.addJavascriptInterface(editorJS, "mobile01js");

        // 實作 self-defined methods(alert, confirm, prompt..)
        this.binding.container.setWebChromeClient(new WebChromeClient());

        // 實作加載與互動之後的方法
        this.binding.container.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri target = request.getUrl();
                // Links with the same scheme and authority as the current page stay in this
                // WebView. For example, a target with scheme https and authority h:8080 against a
                // page with https and h:8080 is loaded here, while one with scheme http goes out
                // as an intent.
                if (isSameOrigin(target, view.getUrl())) {
                    view.loadUrl(target.toString());
                    return true;
                }
                // Every branch returns true, so the WebView never follows a link on its own; with
                // no activity, a foreign link is just dropped.
                if (ac == null) return true;
                try {
                    ac.startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (ac == null) return;
                if (view == null) return;

                // This runs after every finished load, including same-origin navigations, so each
                // one resets the editor to the model's content; a null model or empty content
                // gives an empty editor.
                if (model != null) {
                    if (TextUtils.isEmpty(model.getContent())) {
                        ContainerTools.overwriteWithHtml("", binding.container);
                    } else {
                        ContainerTools.overwriteWithHtml(model.getContent(), binding.container);
                    }
                } else {
                    ContainerTools.overwriteWithHtml("", binding.container);
                }
            }
        });
    }

    private static boolean isSameOrigin(@Nullable Uri target, @Nullable String current) {
        // A null target or an empty current URL counts as a different origin, which sends the link
        // down the external-intent path.
        if (target == null || TextUtils.isEmpty(current)) return false;
        Uri base = Uri.parse(current);
        return TextUtils.equals(target.getScheme(), base.getScheme())
                && TextUtils.equals(target.getAuthority(), base.getAuthority());
    }

    public static void overwriteWithHtml(@NonNull String text,
                                         @Nullable WebView view) {
        if (view == null) return;
        // The script first clears Quill, then pastes the HTML at index 0 inside a single-quoted
        // literal, so the text must be escaped for that literal.
        String html = "";
        html += "quill.setContents([]);";
        // Backslashes are doubled before quotes get their backslash; otherwise the new backslashes
        // would be doubled too. For example, a'b followed by a newline becomes a\'b<br>. <b> and
        // the listed table, font and list tags become entities so they show as text, e.g. <td x>
        // becomes &lt;td x&gt;.
        html += "quill.clipboard.dangerouslyPasteHTML(0, '" +
                text.replace("<b>", "&lt;b&gt;")
                        .replace("</b>", "&lt;/b&gt;")
                        .replace("\\", "\\\\")
                        .replace("\"", "\\\"")
                        .replace("'", "\\'")
                        .replace("\r", "\\r")
                        .replace("\n", "<br>")
                        .replace("\r", "\\r")
                        .replaceAll("<(dd|dl|dt|font|del|center|table|tr|td)(.*?)>", "&lt;$1$2&gt;")
                        .replaceAll("</(dd|dl|dt|font|del|center|table|tr|td)>", "&lt;/$1&gt;") + "');";
        Mobile01UiTools.runThreadJavaScript(view, html);
    }
}
