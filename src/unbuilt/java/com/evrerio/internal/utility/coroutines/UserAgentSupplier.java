/*
 * Kotlin zero-argument function that, when invoked, asks the WebView helper for the user agent of
 * the captured context; CoroutineSupport uses it as its lazy initializer.
 */
package com.evrerio.internal.utility.coroutines;

import android.content.Context;

import com.evrerio.webview.BaseWebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserAgentSupplier extends Lambda<String> implements Function0<String> {
    public final Context context;

    public UserAgentSupplier(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final String invoke() {
        return BaseWebView.Companion.getUserAgent(context);
    }
}
