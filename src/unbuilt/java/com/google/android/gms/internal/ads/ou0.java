package com.google.android.gms.internal.ads;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnolio.android.forum.applink.AppLinkTools;

import whisper.UserWhisperFragment;

/**
 * Gap of the project's own, written from its callers: an R8-merged WebViewClient that R8 put
 * in the Google Mobile Ads package, one behaviour per kind.
 * kind 6 (whisper.UserWhisperFragment): every link goes to AppLinkTools on the fragment's host and
 * the WebView never navigates by itself, as the first-commit UserWhisperListFragment's client does.
 * Kinds left out (no file shows their body): 1 (RecaptchaChallengeDialog's challenge page) and
 * 2 (ContentVoteActivity's vote page); they behave as a plain WebViewClient.
 */
public final class ou0 extends WebViewClient {
    public final int kind;
    public final Object host;

    public ou0(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // For kind 6, true is returned even when opening fails, so the WebView never loads the
        // link itself; the failure is only printed.
        if (this.kind == 6) {
            try {
                new AppLinkTools(((UserWhisperFragment) this.host).host).openUrl(request.getUrl().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Other kinds keep the default handling.
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
