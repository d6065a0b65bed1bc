package adsession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import publisher.AdSessionWrapper;

/** Stand-in for the Open Measurement SDK (Vpon's R8-renamed copy of com.iab.omid.library adsession), which is not served: only what the Vpon ad controllers call; it measures and sends nothing. */
public final class AdSession extends AdSessionBase {
    public final String adSessionId = java.util.UUID.randomUUID().toString();
    public final String id = adSessionId;
    public final AdSessionConfiguration configuration;
    public AdSessionWrapper wrapper = new AdSessionWrapper(this);
    public final Obstructions obstructionRegistry = new Obstructions();
    public WeakReference adViewRef = new WeakReference(null);
    public boolean started;
    public boolean finished;
    public boolean loadedEventSent;

    AdSession(AdSessionConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void start() {
        started = true;
    }

    /** The friendly obstructions registered for the session. */
    public static final class Obstructions {
        public final ArrayList views = new ArrayList();
    }
}
