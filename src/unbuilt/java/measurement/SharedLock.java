package measurement;

/**
 * Gap of the project's own, written from its one caller: the R8-merged class whose instance
 * app.ui.binding.ActivityBinding's single-int constructor makes as the lock of getLocales (Compose
 * ui-text's platform LocaleList cache, which guards its cached list with a plain lock object). Kind
 * 16, the only kind built, is only synchronized on; no member is read. Its other kinds are left out:
 * no file builds them.
 */
public final class SharedLock {
    public final int kind;

    /**
     * Each instance is its own monitor. Code that must exclude each other has to share one
     * instance, not merely the same kind.
     */
    public SharedLock(int kind) {
        this.kind = kind;
    }
}
