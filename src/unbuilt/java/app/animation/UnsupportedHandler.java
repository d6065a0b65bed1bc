/*
 * Every call to handleFailure ends by throwing NullPointerException, never returning.
 */
package app.animation;

public final class UnsupportedHandler extends ActivityHelper {
    @Override
    public final boolean handleFailure(Throwable exception) {
        throw null;
    }
}
