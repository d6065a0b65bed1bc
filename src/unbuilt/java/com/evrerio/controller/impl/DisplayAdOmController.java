/*
 * Open Measurement controller for ads shown in a WebView. createAdSession builds a WebView-based
 * session and clears the started flag. sendLoadedEvent publishes the loaded event only for a
 * started, non-video session that has ad events and has not yet marked the controller as
 * impression owner. The publishing runs as a LoadedEventTask handed to SdkUtils.Companion.execute,
 * and that task sets the owner flag on success.
 */
package com.evrerio.controller.impl;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.recaptcha.internal.TextFormat;
import com.evrerio.internal.utility.SdkUtils;
import com.evrerio.internal.utility.VponLog;

import adsession.AdEvents;
import adsession.AdSession;
import adsession.AdSessionBase;

public final class DisplayAdOmController extends AbsOmController {

    public final WebView webView;

    public DisplayAdOmController(Context context, WebView webView, boolean isVideoAd) {
        super(context, isVideoAd);
        this.webView = webView;

        // Starts with no session; createAdSession must run before any event can be sent.
        setAdSession((AdSessionBase) null);

        // A null WebView is only logged here, not rejected.
        if (webView == null) {
            VponLog.logger.verbose("AbsOmController", "construct DisplayAdOmController webview is null, om will not work");
        }
    }

    @Override
    public void createAdSession() {
        AdSessionBase session = createWebViewSession(webView, isVideoAd());
        setAdSession(session);

        if (getAdSession() != null) {
            VponLog.logger.verbose("OPEN-MEASUREMENT", "adSession(" + ((AdSession) getAdSession()).id + ").created !!");
        }

        // A new session counts as not started, so sendLoadedEvent skips until the started flag is
        // set again.
        setAdSessionStarted(false);
    }

    @Override
    public void sendLoadedEvent() {
        if (!isAdSessionStart()) {
            AdSessionBase adSession = getAdSession();
            TextFormat.logWithValue("skip doAdEventLoaded, _isAdSessionStart == false, make sure to call doAdSessionStart first, adSessionId(",
                    adSession != null ? ((AdSession) adSession).id : null, VponLog.INSTANCE, "OPEN-MEASUREMENT");
            return;
        }

        if (isVideoAd()) {
            VponLog.logger.verbose("OPEN-MEASUREMENT", "is video ad, skip doAdEventLoaded");
            return;
        }

        // LoadedEventTask sets this flag after a successful publish, which keeps the event to one
        // send per controller.
        if (isNativeImpressionOwner()) {
            VponLog.logger.verbose("OPEN-MEASUREMENT", "isLoadedCalled == true, skip doAdEventLoaded");
            return;
        }

        final AdEvents adEvents = getAdEvents();
        if (adEvents == null) {
            VponLog.logger.verbose("OPEN-MEASUREMENT", "doAdEventLoaded fail, adEvents is null, make sure to call createAdEvent first");
            return;
        }

        SdkUtils.Companion.execute(new LoadedEventTask(adEvents, this));
    }
}
