/*
 * Keeps one shared SharedInstance in a static field, created when the class is initialized.
 */
package app.holder2;

public final class ReferrerHolder {
    public static final SharedInstance referrerProxy = new SharedInstance();
}
