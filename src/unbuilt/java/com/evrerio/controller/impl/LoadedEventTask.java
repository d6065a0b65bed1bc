/*
 * Zero-argument Kotlin function object that publishes the Open Measurement loaded event for a
 * DisplayAdOmController's session. invoke runs publishLoaded and returns Unit. publishLoaded
 * requires a non-null session of NATIVE creative type that has not yet sent the loaded event. It
 * then calls publishLoadedEvent on the OmidBridge with the wrapper's WebView, sets loadedEventSent
 * on the session, and marks the controller as impression owner. Argument and state exceptions are
 * logged rather than thrown.
 */
package com.evrerio.controller.impl;

import android.webkit.WebView;

import com.google.android.recaptcha.internal.TextFormat;
import com.evrerio.internal.utility.VponLog;

import adsession.AdEvents;
import adsession.AdSession;
import adsession.AdSessionConfiguration;
import adsession.CreativeType;
import app.omid.OmidBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import publisher.AdSessionWrapper;
import util.MathUtils;

public final class LoadedEventTask extends Lambda implements Function0 {
    public final AdEvents adEvents;
    public final DisplayAdOmController controller;

    public LoadedEventTask(AdEvents adEvents, DisplayAdOmController controller) {
        // super(0) declares arity zero, matching Function0.
        super(0);
        this.adEvents = adEvents;
        this.controller = controller;
    }

    public final void publishLoaded() {
        try {
            AdSession session = this.adEvents.session;
            MathUtils.checkNotNull(session);
            AdSessionConfiguration configuration = session.configuration;
            // Sessions whose creative type is not NATIVE are rejected here.
            if (CreativeType.NATIVE != configuration.creativeType) {
                throw new IllegalStateException("Impression event is not expected from the Native AdSession");
            }

            if (session.loadedEventSent) {
                throw new IllegalStateException("Loaded event can only be sent once");
            }

            // The bridge gets null as its first argument and the wrapper's session as its second.
            Object[] args = new Object[2];
            args[0] = null;
            AdSessionWrapper wrapper = session.wrapper;
            OmidBridge bridge = OmidBridge.instance;
            WebView webView = wrapper.getWebView();
            args[1] = wrapper.session;
            bridge.callBridge(webView, "publishLoadedEvent", args);
            // Both flags are set only after the bridge call returns, so an exception leaves them
            // unset and a later call can try again.
            session.loadedEventSent = true;
            this.controller.setNativeImpressionOwner(true);
            VponLog.logger.verbose("OPEN-MEASUREMENT", "doAdEventLoaded");
        } catch (IllegalArgumentException e) {
            TextFormat.logWithValue("doAdEventLoaded fail, IllegalArgumentException:", e.getMessage(), VponLog.logger, "OPEN-MEASUREMENT");
        } catch (IllegalStateException e) {
            TextFormat.logWithValue("doAdEventLoaded fail, IllegalStateException:", e.getMessage(), VponLog.logger, "OPEN-MEASUREMENT");
        }

    }

    @Override
    public Object invoke() {
        this.publishLoaded();
        return Unit.INSTANCE;
    }
}
