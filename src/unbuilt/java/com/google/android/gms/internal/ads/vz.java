package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valnolio.android.forum.R;

import whisper.UserWhisperFragment;

/**
 * Gap of the project's own, written from its callers: an R8-merged WebChromeClient that R8
 * put in the Google Mobile Ads package, one behaviour per kind.
 * kind 2 (app.topic.TopicDetailViewController): a page alert shows title_message with the message
 * and a message_confirm button, and is confirmed at once, as the first-commit
 * content/viewcontroller/TopicDetailViewController's client does.
 * kind 4 (whisper.UserWhisperFragment): alerts and confirms open app_name dialogs on the fragment's
 * host that settle the JsResult from their buttons, as the first-commit UserWhisperListFragment's
 * client does; without a host the default handling runs.
 * Kind left out (no file shows its body): 5 (ForceVideoDialog); it behaves as a plain WebChromeClient.
 */
public final class vz extends WebChromeClient {
    public final int kind;
    public final Object host;

    public vz(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        // Kind 2 confirms the result at once, before the user touches the dialog, so the page
        // script goes on immediately. The button, which has no listener, only dismisses.
        if (this.kind == 2) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(webView.getContext());
            dialog.setTitle(R.string.title_message);
            dialog.setMessage(message);
            dialog.setPositiveButton(R.string.message_confirm, null);
            dialog.setCancelable(false);
            dialog.create().show();
            result.confirm();
            return true;
        }
        // Kind 4 leaves the result pending until a button settles it.
        if (this.kind == 4) {
            Activity activity = ((UserWhisperFragment) this.host).host;
            // With no activity no dialog can be shown, so the default handling settles the alert.
            if (activity == null) {
                return super.onJsAlert(webView, url, message, result);
            }
            // Not cancelable, so the only way out is OK, which confirms; the result is always
            // settled.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                    .setCancelable(false)
                    .create()
                    .show();
            return true;
        }
        // Other kinds keep the default alert handling.
        return super.onJsAlert(webView, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        if (this.kind == 4) {
            Activity activity = ((UserWhisperFragment) this.host).host;
            if (activity == null) {
                return super.onJsConfirm(webView, url, message, result);
            }
            // Every exit settles the result: OK confirms, while Cancel or cancelling the dialog by
            // back or an outside tap cancels.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                    .setOnCancelListener(dialog -> result.cancel())
                    .create()
                    .show();
            return true;
        }
        return super.onJsConfirm(webView, url, message, result);
    }
}
