package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/**
 * Stand-in for androidx.webkit's WebView boundary interface of the same name (androidx.webkit is
 * not served here), with only the members that webbridge/MultiCallbackAdapter (the R8 copy of the
 * web-message listener adapter) calls or implements. Nothing here reaches a WebView.
 */
public interface WebMessageListenerBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy);
}
