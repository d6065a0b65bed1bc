/*
 * Initializing the interface evaluates started, which touches DefaultHolder.INSTANCE and so loads
 * DefaultHolder.
 */
package app.dispatch4;

public interface Startable {
    boolean started = ensureStarted();

    static boolean ensureStarted() {
        DefaultHolder holder = DefaultHolder.INSTANCE;
        return true;
    }
}
