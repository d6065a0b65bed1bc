/*
 * Configures a WebView that hosts a JavaScript rich-text editor, focuses it with the soft
 * keyboard, and replaces the editor content with an HTML string. initWebView enables the
 * JavaScript that overwriteWithHtml depends on, and overwriteWithHtml expects the loaded page to
 * define a quill object.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilTools;

public class HtmlEditorTools {
    //對webview 做ui上的基礎設定
    public void initWebView(Activity ac, WebView wv) {
        // A null activity or view makes the call a no-op.
        if (null == ac || null == wv) return;
        UtilTools.setBackground(ac, wv, R.attr.customBackground);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(true);
        wv.resumeTimers();
        WebSettings ws = wv.getSettings();
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setLoadsImagesAutomatically(true);
        // JavaScript must be on for the editor script sent by overwriteWithHtml to run.
        ws.setJavaScriptEnabled(true);
        ws.setBlockNetworkImage(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        //允许加载http和https共存的页面
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        wv.setTransitionGroup(true);
        wv.setScrollbarFadingEnabled(true);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wv.setWebChromeClient(new WebChromeClient());
    }


    public void focusContainer(Activity ac, WebView webView) {
        if (null == ac || null == webView) return;
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread; focus and keyboard requests run 300 ms later.
        new Handler().postDelayed(() -> {
            webView.requestFocus(View.FOCUS_DOWN);
            InputMethodManager imm = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
        }, 300);
    }

    public static void overwriteWithHtml(String html, WebView wv) {
        if (wv == null) {
            return;
        }
        // Backslashes are escaped before the quotes, so the backslashes added for quotes are not
        // doubled again, and the result fits inside a single-quoted JS literal; for example a"b
        // plus a newline becomes a\"b<br>. The listed tags become escaped text instead of markup.
        html = html
            .replace("<b>", "&lt;b&gt;")
            .replace("</b>", "&lt;/b&gt;")
            .replace("<u>", "&lt;u&gt;")
            .replace("</u>", "&lt;/u&gt;")
            .replace("<i>", "&lt;i&gt;")
            .replace("</i>", "&lt;/i&gt;")
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("'", "\\'")
            .replace("\r", "\\r")
            .replace("\n", "<br>")
            .replace("\r", "\\r")
        //使用正規表達式 將對應的tag 字串取代成js能理解方式
            .replaceAll("<(a|div|dd|dl|dt|font|del|center|table|tbody|tr|td|iframe|blockquote|ol|li|ul|pre|h1|h2|h3|h4|h5|h6)(.*?)" + ">", "&lt;$1$2&gt;")
            .replaceAll("</(a|div|dd|dl|dt|font|del|center|table|tbody|tr|td|iframe|blockquote|ol|li|ul|pre|h1|h2|h3|h4|h5|h6)>", "&lt;/$1&gt;");
        // Clears the editor, then pastes the escaped HTML at index 0.
        String script = "quill.setContents([]);" +
            "quill.clipboard.dangerouslyPasteHTML(0, " +
            "'" + html + "'" + ");";
        Mobile01UiTools.runThreadJavaScript(wv, script);
    }
}
