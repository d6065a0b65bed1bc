/*
 * Callback with a single method, onLoaded, that takes no arguments and returns nothing.
 */
package app.callbacks2;

public interface ActionCallback {
    void onLoaded();
}
