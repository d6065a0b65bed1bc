/*
 * Runnable that runs a JavaScript string in a WebView once Mobile01UiTools.isWebViewValid approves
 * the view. Action 0 posts a copy with action 1 to the view's message queue, so evaluation happens
 * in a later pass on the UI thread. Action 1 runs a non-empty script as given, 2 runs it without
 * the emptiness check, and other codes wrap it in an immediately invoked function.
 */
package com.valnolio.android.forum.tools;

import android.text.TextUtils;
import android.webkit.WebView;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class WebViewScriptTask implements Runnable {

    public final int action;
    public final String script;
    public final WebView webView;

    public WebViewScriptTask(WebView targetView, String js, int command) {
        this.action = command;
        this.webView = targetView;
        this.script = js;
    }

    @Override
    public final void run() {
        WebView targetView = this.webView;

        switch (this.action) {
            case 0:
                // Validity and emptiness are checked again when the posted copy runs, since the
                // view may change in between.
                if (Mobile01UiTools.isWebViewValid(targetView) && !TextUtils.isEmpty(this.script)) {
                    targetView.post(new WebViewScriptTask(targetView, this.script, 1));
                }
                return;
            case 1:
                if (Mobile01UiTools.isWebViewValid(targetView) && !TextUtils.isEmpty(this.script)) {
                    targetView.evaluateJavascript(this.script, null);
                }
                return;
            case 2:
                if (Mobile01UiTools.isWebViewValid(targetView)) {
                    targetView.evaluateJavascript(this.script, null);
                }
                return;
            default:
                if (Mobile01UiTools.isWebViewValid(targetView)) {
                    // Example: the script "a();" becomes "(function(){a();})();".
                    StringBuilder script = new StringBuilder("(function(){");
                    script.append(this.script);
                    script.append("})();");
                    targetView.evaluateJavascript(script.toString(), null);
                }
        }
    }
}
