/*
 * Task that doImpression runs on the main thread. It reports the impression through the AdEvents
 * it was given and sets the controller's impressionFired only if that call does not throw. Success
 * and IllegalStateException are both logged with the session id.
 */
package com.evrerio.controller.impl;

import adsession.AdEvents;
import adsession.AdSession;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.evrerio.internal.utility.VponLog;

public final class ImpressionTask extends Lambda<Unit> implements Function0<Unit> {

    public final AdEvents adEvents;
    public final AbsOmController controller;

    public ImpressionTask(AdEvents adEvents, AbsOmController controller) {
        super(0);
        this.adEvents = adEvents;
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        try {
            // If this throws IllegalStateException, impressionFired stays false, so a later
            // doImpression can try again.
            adEvents.impressionOccurred();
            controller.setImpressionFired(true);

            VponLog.logger.verbose("OPEN-MEASUREMENT", "doImpression success, adSessionId(" + ((controller.getAdSession() != null) ? ((AdSession) controller.getAdSession()).adSessionId : null));
        } catch (IllegalStateException e) {
            VponLog.logger.verbose("OPEN-MEASUREMENT", "doImpression fail, IllegalStateException:" + e.getMessage() + ", adSessionId(" + ((controller.getAdSession() != null) ? ((AdSession) controller.getAdSession()).adSessionId : null));
        }
        return Unit.INSTANCE;
    }
}
