package checks;

import adsession.AdSession;
import adsession.Owner;

/**
 * Facade of the renamed static holder checks.AdSessionChecks (the first commit's checks.MathUtils), used by AbsOmController for the Open Measurement
 * SDK's argument and state checks (the SDK is not served; adsession.* are stand-ins).
 */
public final class AdSessionChecks {
    private AdSessionChecks() {
    }

    public static void requireNonNull(String message, Object value) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void assertSessionActive(AdSession session) {
        if (!session.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void assertNativeImpressionOwner(AdSession session) {
        if (Owner.NATIVE != session.configuration.impressionOwner) {
            throw new IllegalStateException("Impression event is not expected from the JavaScript AdSession");
        }
    }
}
