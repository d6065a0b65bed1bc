/*
 * Loads each URL emitted to it into the fragment's web view, adding a token request header when
 * one is available. Empty URLs are skipped, as are emissions that arrive while the fragment has no
 * host activity or binding.
 */
package app.messages.fragment;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.room.r0_2;

import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import app.log.Logger2;

import java.util.Collections;

public final class UrlLoadObserver extends ErrorLoggingSubscriber {

    public final WebViewMessagesFragment fragment;

    public UrlLoadObserver(WebViewMessagesFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object data) {
        String url = (String) data;
        WebViewMessagesFragment fragment = this.fragment;
        // The cast assumes a String item, so a null one would throw at length().
        if (fragment.hostActivity == null || fragment.binding == null || url.length() == 0)
            return;

        // Every URL is logged through Logger2.error before loading, not only failed ones.
        Logger2.error(url);

        // Retrieve auth token
        String token = r0_2.s(fragment.hostActivity);

        // Load the URL, with the token header when one is present
        if (!TextUtils.isEmpty(token)) {
            if (fragment.binding != null)
                fragment.binding.content.loadUrl(url, Collections.singletonMap("token", token));

        } else if (fragment.binding != null)
            fragment.binding.content.loadUrl(url);
    }
}
