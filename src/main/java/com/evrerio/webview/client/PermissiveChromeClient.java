/*
 * Passes console output on to WebView's default handling only for error-level messages, and
 * refuses every geolocation request.
 */
package com.evrerio.webview.client;

import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

public final class PermissiveChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks the message as handled, so only ERROR messages return false and
        // reach the default handling.
        return consoleMessage.messageLevel() != ConsoleMessage.MessageLevel.ERROR;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // Passing false, false denies location access and does not keep that choice for later
        // prompts.
        callback.invoke(origin, false, false);
    }
}
