package com.valnolio.android.forum.tools;

import android.webkit.WebView;

import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.log.Logger2;

/**
 * Runs one WebView action chosen by action. Action 2 destroys the view and logs any failure.
 * Actions 1, 3 and any other value hand the emoji script to WebViewUtils.postDelayedAction.
 */
public final class WebViewTask implements Runnable {

    public final int action;
    public final WebView webView;

    public WebViewTask(WebView targetView, int cmd) {
        this.action = cmd;
        this.webView = targetView;
    }

    @Override
    public final void run() {

        switch (this.action) {
            case 0:
                WebView view = this.webView;
                try {
                    view.getSettings();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            case 1:
                Mobile01UiTools.runThreadJavaScript(this.webView, "(function(){ convertEmojiTextToImageInPlace(); })();");
                return;
            case 2:
                WebView view2 = this.webView;
                try {
                    view2.destroy();
                } catch (Exception e) {
                    Logger2.errorWithCause(e, "TopicDetailViewController destroy WebView failed");
                }

                return;
            case 3:
                Mobile01UiTools.runThreadJavaScript(this.webView, "(function(){ convertEmojiTextToImageInPlace();})();");
                return;
            default:
                Mobile01UiTools.runThreadJavaScript(this.webView, "(function(){ convertEmojiTextToImageInPlace();})();");
                return;
        }
    }
}
