package app.config2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import measurement.DelayedTask;

/**
 * Stand-in for the Firebase Analytics event component (the app's renamed app.config2.ComponentHolder;
 * firebase-analytics is not served here). Only the members callers use so far: owner, the component
 * it belongs to; the trigger-URI registration state (registering, retryDelay in seconds starting at 1,
 * the reusable retryTask and the pending triggers); and the event and user-property calls. With no
 * measurement service there is nowhere to register triggers or send events: registerNextTrigger keeps
 * the pending triggers, and logEvent and setProperty write what they are given to the owner's
 * verbose log.
 */
public class ComponentHolder {
    public final AppComponent owner;
    public boolean registering;
    public int retryDelay = 1;
    public DelayedTask retryTask;
    private final List pendingTriggers = new ArrayList();

    public ComponentHolder(AppComponent owner) {
        this.owner = owner;
    }

    /** The library asserts it runs on its worker thread; the stand-in has no worker to check. */
    public void checkOnWorkerThread() {
    }

    /** The same check under the name other callers use. */
    public void checkOnWorker() {
        checkOnWorkerThread();
    }

    /**
     * The library fails here when the component's own start step has not run; the stand-in has no
     * start step, so it is ready as soon as it exists.
     */
    public void checkInitialized() {
    }

    public List getPendingTriggers() {
        return pendingTriggers;
    }

    public void registerNextTrigger() {
        registering = false;
    }

    public void logEvent(long timestamp, long elapsed, Bundle params, String origin, String name) {
        owner.logger.verbose.logTriple("Logging event. origin, name, params", origin, name, params);
    }

    public void setProperty(long timestamp, Object value, String origin, String name) {
        owner.logger.verbose.logTriple("Setting user property. origin, name, value", origin, name, value);
    }
}
