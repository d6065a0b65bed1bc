package py;

import disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Gap class: the disposable-reference helper (as RxJava's DisposableHelper). A reference holding
 * DISPOSED is disposed; b disposes what a reference holds and marks it, c tells a disposed one.
 */
public final class a_2 {

    static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private a_2() {
    }

    public static boolean b(AtomicReference ref) {
        Object current = ref.get();
        if (current != DISPOSED) {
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

    public static boolean c(Disposable d) {
        return d == DISPOSED;
    }
}
