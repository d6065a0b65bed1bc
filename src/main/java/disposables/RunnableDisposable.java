/*
 * Disposable whose behavior depends on kind: kind 0 keeps a Runnable in the atomic reference and
 * runs it on the first dispose, after which the reference stays null; any other kind stores a
 * Disposable and passes both disposal and the disposed check to py.DisposableHelper.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

/**
 * kind 0 wraps a Runnable that runs on the first dispose. The no-argument form holds a Disposable
 * reference that is passed to py.DisposableHelper.
 */
public final class RunnableDisposable extends AtomicReference implements Disposable {

    public final int kind;

    public RunnableDisposable() {
        super();
        kind = 1;
    }

    public RunnableDisposable(Object runnable) {
        super(runnable);
        kind = 0;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0: {
                // Cheap read that skips the atomic swap once already disposed; a null runnable
                // given to the constructor counts as disposed from the start.
                if (get() == null) {
                    return;
                }

                Object runnable;
                // getAndSet lets only one of several concurrent callers obtain the Runnable, so it
                // runs at most once.
                runnable = getAndSet(null);
                if (runnable != null) {
                    ((Runnable) runnable).run();
                }
                break;
            }
            default: {
                py.DisposableHelper.dispose(this);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return get() == null;
            default:
                return py.DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                return "RunnableDisposable(disposed=" + this.isDisposed() + ", " + get() + ")";
            }
            default: {
                return super.toString();
            }
        }
    }

}
