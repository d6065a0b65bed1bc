package measurement;

/**
 * Stand-in for the Google Analytics for Firebase session manager of the measurement service
 * (an internal of play-services-measurement under a renamed name; not served in this build). Only
 * what app/main/TaggedDelegate's session kinds use: the component it belongs to (a_4, held as
 * Object since its renamed class is not built with stubs) and its thread and initialisation checks.
 * Without the library there is no measurement worker and no component, so both checks fail.
 */
public class SessionManager {
    public Object a_4;

    public void checkThread() {
        if (a_4 == null) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (a_4 == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
