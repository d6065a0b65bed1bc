package py;

import disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Gap class: the disposable-reference helper (as RxJava's DisposableHelper). A reference holding
 * DISPOSED is disposed; dispose disposes what a reference holds and marks it, isDisposed tells a disposed one.
 */
public final class DisposableHelper {

    static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private DisposableHelper() {
    }

    public static boolean dispose(AtomicReference ref) {
        Object current = ref.get();
        // The plain read skips the atomic swap when the reference is already disposed.
        if (current != DISPOSED) {
            // getAndSet lets only one caller see the old value, so it is disposed once even under
            // races. A null reference still counts as newly disposed and returns true.
            current = ref.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }
}
