/*
 * Chooses one of four emission strategies by kind when an observer subscribes. Kind 0 treats the
 * source as a View and emits on each click; kind 1 treats it as a TextView and emits its text at
 * once and on every change; kind 2 emits each element of an Object array and then completes; any
 * other kind treats the source as another DelayedObservable. Each path calls onSubscribe on the
 * observer before emitting anything, so the observer holds the listener or subscription it can
 * dispose. For kinds 0 to 2, a source of the wrong type throws ClassCastException out of
 * subscribeActual, while the deferred path catches a failed cast and reports it through onError.
 */
package app.reactive;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import checks.Intrinsics;

import disposables.RunnableDisposable;

import disposal.EmptyDisposable;

import errors.Exceptions;

import functions.RxFunctions;

import operators.ArraySubscription;
import operators.ScalarSubscription;

import streams.DelayedObservable;
import streams.PageCountSubscriber;

import suppliers.Supplier;

import text.StringHelper;

import forum.textwatch.TextChangeListener;

/**
 * An Observable that, depending on its kind, emits view clicks, text changes,
 * the items of an array or the values of another source.
 */
public final class SourceObservable extends DelayedObservable {

    public final int kind;
    public final Object source;

    public SourceObservable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(PageCountSubscriber observer) {
        switch (kind) {
            case 0:
                sourceClick(observer);
                break;
            case 1:
                sourceTextChanges(observer);
                break;
            case 2:
                sourceArray(observer);
                break;
            default:
                sourceDeferred(observer);
                break;
        }
    }

    /**
     * Add click source.
     * @param observer observer note
     */
    private void sourceClick(PageCountSubscriber observer) {
        View view = (View) source;
        // Click listeners are set only on the main thread; on any other thread the observer gets a
        // no-op disposable followed by an IllegalStateException that names the calling thread.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            ViewClickListener listener = new ViewClickListener(view, observer);
            // onSubscribe runs before setOnClickListener, so the observer already holds the
            // disposable when the first click can arrive.
            observer.onSubscribe(listener);
            view.setOnClickListener(listener);
        } else {
            // Subscribe with an empty disposable
            observer.onSubscribe(new RunnableDisposable(RxFunctions.EMPTY_RUNNABLE));

            // Emit onError
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
        }
    }

    /**
     * Add text change source.
     * @param observer observer note
     */
    private void sourceTextChanges(PageCountSubscriber observer) {
        TextView view = (TextView) source;
        // Create the listener
        TextChangeListener listener = new TextChangeListener(view, observer);
        // The current text is emitted immediately, so subscribers get a value without waiting for
        // the user to type.
        observer.onSubscribe(listener);
        // Add it to the view.
        view.addTextChangedListener(listener);
        // Emits initial event
        observer.onNext(view.getText());
    }

    /**
     * Emits each array item, failing on a null item.
     * @param observer observer note
     */
    private void sourceArray(PageCountSubscriber observer) {
        Object[] items = (Object[]) source;
        ArraySubscription subscription = new ArraySubscription(observer, items);
        observer.onSubscribe(subscription);
        // When the subscription reports fusionMode, the push loop below is skipped and emission is
        // left to the subscription.
        if (subscription.fusionMode) {
            return;
        }
        int length = items.length;
        // The disposed flag is read again on every pass, so a downstream that disposes partway
        // through receives no further items and no onComplete.
        for (int i = 0; i < length && !subscription.disposed; i++) {
            Object item = items[i];
            PageCountSubscriber downstream = subscription.downstream;
            // A null element ends the stream with an error: for [a, null, b], a is emitted, then a
            // NullPointerException naming index 1 is sent, and b is never delivered.
            if (item == null) {
                String message = StringHelper.concat("The element at index ", i, " is null");
                downstream.onError(new NullPointerException(message));
                return;
            }
            downstream.onNext(item);
        }
        if (!subscription.disposed) {
            subscription.downstream.onComplete();
        }
    }

    /**
     * Subscribes to the wrapped source, emitting a supplied value directly when there is one.
     * @param observer observer note
     */
    private void sourceDeferred(PageCountSubscriber observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        DelayedObservable inner;
        try {
            inner = (DelayedObservable) source;
        } catch (Throwable e) {
            // Errors that throwIfFatal does not rethrow are reported after an onSubscribe with the
            // empty disposable, because the observer protocol requires onSubscribe to come first.
            Exceptions.throwIfFatal(e);
            observer.onSubscribe(empty);
            observer.onError(e);
            return;
        }
        // A Supplier source is read synchronously instead of being subscribed to.
        if (inner instanceof Supplier) {
            Object value;
            try {
                value = ((Supplier) inner).get();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                observer.onSubscribe(empty);
                observer.onError(e);
                return;
            }
            // A null supplied value means there is nothing to emit, so the stream completes at
            // once.
            if (value == null) {
                observer.onSubscribe(empty);
                observer.onComplete();
            } else {
                ScalarSubscription subscription = new ScalarSubscription(observer, value);
                observer.onSubscribe(subscription);
                subscription.run();
            }
        } else {
            // Any other source receives the observer directly and drives the whole protocol
            // itself.
            inner.subscribe(observer);
        }
    }
}
