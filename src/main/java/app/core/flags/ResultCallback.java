/*
 * Callback pair reporting whether requested runtime permissions were granted or denied.
 */
package app.core.flags;

public interface ResultCallback {
    void onGranted();
    void onDenied();
}
