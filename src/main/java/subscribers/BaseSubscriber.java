package subscribers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Gap class: the app's merged RxJava 3 base. kind 0 is a main-thread disposable for a view
 * listener (state is an AtomicBoolean; the first dispose() runs onDispose() on the main thread),
 * kind 1 is a disposable observer (state holds the upstream Disposable given to onSubscribe).
 */
public abstract class BaseSubscriber implements Observer<Object>, Disposable {

    public final int kind;
    /**
     * Fixed at construction: kind 0 holds an AtomicBoolean, any other kind an AtomicReference, and
     * the casts below depend on that.
     */
    public final Object state;

    public BaseSubscriber(int kind) {
        this.kind = kind;
        this.state = (kind == 0) ? new AtomicBoolean() : new AtomicReference<Disposable>();
    }

    @SuppressWarnings("unchecked")
    private AtomicReference<Disposable> upstream() {
        return (AtomicReference<Disposable>) state;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kind 0 has no upstream, and the Disposable handed in is left undisposed.
        if (kind == 0) return;
        if (!upstream().compareAndSet(null, d)) {
            // Already disposed or subscribed once: the late upstream is cut at once.
            d.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /** What a view listener (kind 0) undoes when it is disposed. */
    public void onDispose() {
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            // Only the first caller wins this flip, so onDispose runs at most once even across
            // threads.
            if (((AtomicBoolean) state).compareAndSet(false, true)) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    onDispose();
                } else {
                    // Off the main thread onDispose is posted and runs later, after isDisposed
                    // already reports true.
                    new Handler(Looper.getMainLooper()).post(this::onDispose);
                }
            }
            return;
        }
        // Marking DISPOSED first makes a later onSubscribe fail its compareAndSet and dispose its
        // own upstream.
        Disposable current = upstream().getAndSet(DISPOSED);
        // Null means nothing was subscribed yet; DISPOSED means an earlier dispose already cut it.
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        if (kind == 0) {
            return ((AtomicBoolean) state).get();
        }
        return upstream().get() == DISPOSED;
    }

    /** The same as dispose(). */
    public void cancel() {
        dispose();
    }

    /**
     * A shared marker, compared by identity only.
     */
    private static final Disposable DISPOSED = Disposable.disposed();
}
