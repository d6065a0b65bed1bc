/*
 * A WebChromeClient whose mode, fixed at construction, picks which callback it takes over: mode 0
 * logs page console messages, mode 1 shows page alerts as native dialogs, and any other mode
 * leaves both to the default WebChromeClient behavior.
 */
package com.valnolio.android.forum.tools.recaptcha;

import android.app.AlertDialog;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valnolio.android.forum.R;

public final class ChallengeChromeClient extends WebChromeClient {
    public final int mode;

    public ChallengeChromeClient(int i) {
        super();
        this.mode = i;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.mode) {
            case 0:
                consoleMessage.getClass();
                String message = consoleMessage.message();
                String sourceId = consoleMessage.sourceId();
                int lineNumber = consoleMessage.lineNumber();
                // The message is logged with its source and line, and returning true tells the
                // WebView it was handled.
                app.log.Logger2.debug("reCAPTCHA WebView console: %s (%s:%d)", message, sourceId, lineNumber);
                return true;
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        switch (this.mode) {
            case 1:
                AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
                builder.setTitle(R.string.title_message);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.message_confirm, null);
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
                // The result is confirmed right after show(), so the page's script resumes at once
                // instead of waiting for the OK button, whose null listener only closes the
                // dialog.
                result.confirm();
                return true;
            default:
                return super.onJsAlert(webView, url, message, result);
        }
    }
}
