/*
 * Prepares WebViews and their content. openTagPattern and closeTagPattern match a fixed set of tag
 * names. scheduleWebViewAction posts a DelayedRunnable after 300 ms. setHtmlContent escapes plain
 * text and loads it into a Quill editor page through JavaScript. configureWebView applies
 * background, scrolling and WebSettings options.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.tasks3.DelayedRunnable;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.R;

import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class HtmlUtils {

    /**
     * Case-insensitive; an open tag may carry attributes with single-quoted, double-quoted or bare
     * values and may end with a self-closing slash, and the tag name is captured in group 1.
     */
    public final static Pattern openTagPattern = Pattern.compile("<(b|u|i|a|div|dd|dl|dt|font|del|center|table|tbody|tr|td|iframe|blockquote|ol|li|ul|pre|h1|h2|h3|h4|h5|h6)((?:\\s+(?:[^>\"']*|\"" +
            "[^\"]*\"|'[^']*')*)?\\s*/?)>", Pattern.CASE_INSENSITIVE);
    public final static Pattern closeTagPattern = Pattern.compile("</(b|u|i|a|div|dd|dl|dt|font|del|center|table|tbody|tr|td|iframe|blockquote|ol|li|ul|pre|h1|h2|h3|h4|h5|h6)\\s*>",
            Pattern.CASE_INSENSITIVE);

    public static void scheduleWebViewAction(final Activity activity, final WebView view) {
        if (activity != null) {
            if (view != null) {
                // A no-argument Handler posts to the calling thread's Looper, so the runnable runs
                // on that thread after the delay.
                final Handler h = new Handler();
                final Runnable r = new DelayedRunnable(7, view, activity);
                final long delay = 300L;
                h.postDelayed(r, delay);
            }
        }
    }

    public static void setHtmlContent(final WebView webView, String content) {
        if (webView == null) {
            return;
        }

        // A null content is treated as empty, which clears the editor.
        if (content == null) {
            content = "";
        }
        // Line endings are unified first so that every break becomes exactly one <br>; encoding
        // comes next, because encoding after the <br> insertion would escape those tags too. For
        // example, "a<b>\r\nc" becomes "a&lt;b&gt;<br>c".
        content = content.replace("\r\n", "\n").replace("\r", "\n");
        // escape the content so tags show as text in the editor
        content = TextUtils.htmlEncode(content);
        content = content.replace("\n", "<br>");

        // JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes and
        // control characters, so it forms a valid JavaScript string literal; the editor is cleared
        // before pasting at index 0.
        Mobile01UiTools.runThreadJavaScript(webView, "quill.setContents([]);quill.clipboard.dangerouslyPasteHTML(0, " + JSONObject.quote(content) + ");");
    }

    public void configureWebView(final Activity context, final WebView webView) {
        if (context != null && webView != null) {
            CollectionUtils.setBackgroundFromAttr(context, webView, R.attr.customBackground);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(true);
            // resumeTimers resumes JavaScript timers for all WebViews in the process, not only
            // this one.
            webView.resumeTimers();
            final WebSettings settings = webView.getSettings();
            // Pages are always fetched fresh, with JavaScript, DOM storage and wide-viewport
            // overview scaling enabled.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setLoadsImagesAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setBlockNetworkImage(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            webView.setTransitionGroup(true);
            webView.setScrollbarFadingEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setWebChromeClient(new WebChromeClient());
        }
    }
}
