package operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Collection;

/**
 * Gap class (R8-merged Rx operator observer; kind 1 is the one used): collects every item of an
 * Observable into the given collection and hands the whole collection to the SingleObserver when
 * the source completes, as RxJava's toList does. An error drops the collection and is passed on.
 */
public final class CollectingObserver implements Observer, Disposable {

    public final int kind;
    public final SingleObserver downstream;
    public Collection collection;
    public Disposable upstream;

    public CollectingObserver(int kind, SingleObserver downstream, Collection collection) {
        this.kind = kind;
        this.downstream = downstream;
        this.collection = collection;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate refuses a second subscription and disposes the new Disposable, so
        // downstream.onSubscribe runs at most once.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object item) {
        // The Observable contract sends no item after a terminal event, and by then collection is
        // null.
        collection.add(item);
    }

    @Override
    public void onError(Throwable e) {
        // Dropped so the gathered items can be garbage collected; downstream gets only the error.
        collection = null;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        // Cleared before the hand-off, so this observer keeps no reference to the collection it
        // emitted. For example, items a and b followed by completion give onSuccess([a, b]).
        Collection result = collection;
        collection = null;
        downstream.onSuccess(result);
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
