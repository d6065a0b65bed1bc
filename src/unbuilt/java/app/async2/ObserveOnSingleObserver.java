/*
 * Moves delivery of a single result or error onto a Scheduler. The upstream callback records the
 * outcome and schedules this object as a Runnable, and run later forwards it downstream. The
 * AtomicReference slot holds whichever Disposable is current: first the upstream subscription,
 * then the scheduled task. As a result, dispose cancels whichever stage is active.
 */
package app.async2;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

import disposal.DisposableHelper;

import reactive.Scheduler;
import reactive.SingleObserver;

public final class ObserveOnSingleObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
    public final SingleObserver downstream;
    public Throwable error;
    public final Scheduler mapper;
    public Object value;

    public ObserveOnSingleObserver(SingleObserver downstream, Scheduler mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce keeps only the first subscription. Downstream receives this object, so its
        // dispose reaches the slot.
        if (DisposableHelper.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        this.value = result;
        // The value is stored before scheduling so run can read it. replace swaps the upstream
        // Disposable for the scheduled task's.
        DisposableHelper.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public final void onError(Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void run() {
        Throwable ex = this.error;
        SingleObserver observer = this.downstream;
        // A stored error wins; otherwise the value is sent, even when it is null.
        if (ex != null) {
            observer.onError(ex);
        } else {
            observer.onSuccess(this.value);
        }
    }
}
