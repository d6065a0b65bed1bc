package adsession;

/**
 * Stand-in for the Open Measurement SDK (Vpon's R8-renamed copy of com.iab.omid.library adsession), which is not served: only what the Vpon ad controllers call; it measures and sends nothing.
 * It extends the built gap ads.AdSession, the same session as app.tracking.ValueHolder holds.
 */
public abstract class AdSessionBase extends ads.AdSession {
    /** The context argument is the renamed AdSessionContext (app.ads3.ToolbarBinding). */
    public static AdSessionBase create(AdSessionConfiguration configuration, Object context) {
        // The context argument is ignored and nothing is checked. OMID throws if either argument
        // is null or the SDK is not activated.
        return new AdSession(configuration);
    }

    /** Marks the session started; no OM web view is told. */
    public abstract void start();
}
