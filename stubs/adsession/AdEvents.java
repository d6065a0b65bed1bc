package adsession;

/** Stand-in for the Open Measurement SDK (Vpon's R8-renamed copy of com.iab.omid.library adsession), which is not served: only what the Vpon ad controllers call; it measures and sends nothing. */
public final class AdEvents {
    public final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSessionBase session) {
        // Nothing is checked here. OMID throws when the session is null, already finished or
        // already has AdEvents.
        return new AdEvents((AdSession) session);
    }

    /** Nothing is measured or sent. */
    public void impressionOccurred() {
    }

    /** Nothing is measured or sent. */
    public void loaded(Object properties) {
    }
}
