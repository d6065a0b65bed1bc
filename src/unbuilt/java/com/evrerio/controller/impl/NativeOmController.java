/*
 * Open Measurement controller for natively rendered ads, built from a list of verification
 * resources instead of a WebView. createAdSession builds a native session from those resources and
 * clears the started flag. Once ad events exist and the owner flag is unset, sendLoadedEvent posts
 * a local task to the main thread. For video ads the task calls AdEvents.loaded with measurement
 * flags; otherwise it publishes through the OmidBridge as LoadedEventTask does. Either path then
 * marks this controller as impression owner. Unlike the display controller, this one does not
 * check whether the session was started.
 */
package com.evrerio.controller.impl;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.recaptcha.internal.TextFormat;
import com.evrerio.internal.utility.SdkUtils;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.vo.om.Verification;

import adsession.AdEvents;
import adsession.AdSession;
import adsession.AdSessionBase;
import adsession.AdSessionConfiguration;
import adsession.CreativeType;
import app.omid.OmidBridge;
import app.config.MeasurementFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import publisher.AdSessionWrapper;
import util.MathUtils;

import java.util.List;

public final class NativeOmController extends AbsOmController {

    /**
     * Passed unchanged to createNativeSession each time a session is created.
     */
    public final List<Verification> verificationResources;

    public NativeOmController(Context context, List<Verification> verifications, boolean isVideoAd) {
        super(context, isVideoAd);
        this.verificationResources = verifications;
    }

    @Override
    public void createAdSession() {
        AdSessionBase session = createNativeSession(verificationResources, isVideoAd());
        // Logs only when a session was created; a null result is still stored, replacing any
        // earlier session.
        if (session != null) {
            VponLog.logger.verbose("OPEN-MEASUREMENT", "adSession(" + ((AdSession) session).id + ").created !!");
        } else {
            session = null;
        }

        setAdSession(session);
        setAdSessionStarted(false);
    }

    @Override
    public void sendLoadedEvent() {
        // The task below sets this flag after a successful send, so repeat calls stop here.
        if (isNativeImpressionOwner()) {
            VponLog.logger.verbose("OPEN-MEASUREMENT", "isLoadedCalled == true, skip doAdEventLoaded");
            return;
        }

        final AdEvents adEvents = getAdEvents();
        if (adEvents == null) {
            VponLog.logger.verbose("OPEN-MEASUREMENT", "doAdEventLoaded fail, adEvents is null, make sure to call createAdEvent first");
            return;
        }

        // A local class so the task can read the effectively final adEvents and reach this
        // controller through NativeOmController.this.
        final class NativeLoadedEventTask extends Lambda implements Function0 {
            public NativeLoadedEventTask() {
                super(0);
            }

            public final void publishLoaded() {
                try {
                    if (NativeOmController.this.isVideoAd()) {
                        // Video ads report loading through AdEvents.loaded with a flags object
                        // instead of the bridge call.
                        MeasurementFlags flags = new MeasurementFlags(6);
                        adEvents.loaded(flags);
                    } else {
                        AdSession session = adEvents.session;
                        MathUtils.checkNotNull(session);
                        AdSessionConfiguration configuration = session.configuration;
                        // Sessions whose creative type is not NATIVE are rejected.
                        if (CreativeType.NATIVE != configuration.creativeType) {
                            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
                        }

                        if (session.loadedEventSent) {
                            throw new IllegalStateException("Loaded event can only be sent once");
                        }

                        Object[] args = new Object[2];
                        args[0] = null;
                        AdSessionWrapper wrapper = session.wrapper;
                        OmidBridge bridge = OmidBridge.instance;
                        WebView webView = wrapper.getWebView();
                        args[1] = wrapper.session;
                        bridge.callBridge(webView, "publishLoadedEvent", args);
                        // Marked only after the bridge call returns without an exception.
                        session.loadedEventSent = true;
                    }

                    // Reached only when neither branch threw, so a caught failure leaves the owner
                    // flag clear and sendLoadedEvent may try again.
                    NativeOmController.this.setNativeImpressionOwner(true);
                    VponLog.logger.verbose("OPEN-MEASUREMENT", "doAdEventLoaded");

                } catch (IllegalArgumentException e) {
                    TextFormat.logWithValue("doAdEventLoaded fail, IllegalArgumentException:", e.getMessage(), VponLog.INSTANCE, "OPEN-MEASUREMENT");
                } catch (IllegalStateException e) {
                    TextFormat.logWithValue("doAdEventLoaded fail, IllegalStateException:", e.getMessage(), VponLog.INSTANCE, "OPEN-MEASUREMENT");
                }
            }

            @Override
            public Object invoke() {
                publishLoaded();
                return Unit.INSTANCE;
            }
        }

        // The task runs on the main thread, so the owner flag is set only once it has run, not
        // when this method returns.
        SdkUtils.companion.runOnMainThread(new NativeLoadedEventTask());
    }
}
