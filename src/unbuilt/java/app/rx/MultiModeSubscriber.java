/*
 * Observer that is also a Disposable and a Runnable, with the mode fixed at construction deciding
 * what each callback does. The AtomicReference it extends holds the current Disposable, first
 * stored once by onSubscribe through DisposableHelper. In mode 0 terminal events are not passed on
 * at once: they are scheduled on the Scheduler, and run later delivers them to the downstream. In
 * modes 1 and 2, calling run subscribes this object to the stored source, after which events go
 * straight to the downstream.
 */
package app.rx;

import app.categorycache.DisplaySettings;

import app.utils.CollectionUtils;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;

import app.config2.MultiModeHandler;

import io.reactivex.rxjava3.disposables.Disposable;
import disposables.RunnableDisposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Observer with three modes, chosen by the constructor:
 * 0 - delivers completion or error to the downstream by scheduling itself through the given operator,
 * 1 - subscribes itself to another completable when run,
 * 2 - subscribes itself to a single-value source when run.
 */
public final class MultiModeSubscriber extends AtomicReference implements CompletableObserver,
        Disposable, Runnable, SingleObserver
{
    /**
     * In mode 0, this holds the pending error that run delivers. In modes 1 and 2 it holds the
     * source that run subscribes to.
     */
    public Object upstream;
    /**
     * A CompletableObserver in modes 0 and 1, and a SingleObserver in mode 2.
     */
    public final Object downstream;
    /**
     * The Scheduler in mode 0. In modes 1 and 2 it is a RunnableDisposable that dispose also
     * disposes.
     */
    public final Object resources;
    public final int mode;

    /** Mode 2 - subscribes to the given source when run and forwards its result. */
    public MultiModeSubscriber(SingleObserver downstream, MultiModeHandler nextFunction)
    {
        this.mode = 2;
        this.downstream = downstream;
        this.upstream = nextFunction;
        this.resources = new RunnableDisposable();
    }

    /** Mode 1 - subscribes to the given completable when run. */
    public MultiModeSubscriber(CompletableObserver downstream, io.reactivex.rxjava3.core.CompletableSource other)
    {
        this.mode = 1;
        this.downstream = downstream;
        this.upstream = other;
        this.resources = new RunnableDisposable();
    }

    /** Mode 0 - schedules delivery of completion or error to the downstream. */
    public MultiModeSubscriber(CompletableObserver downstream, Scheduler fallback)
    {
        this.mode = 0;
        this.downstream = downstream;
        this.resources = fallback;
    }

    @Override
    public void onSubscribe(Disposable d)
    {
        switch (this.mode)
        {
            case 0:
                // setOnce returns false if a Disposable is already stored or this was disposed, so
                // the downstream receives onSubscribe at most once.
                if (DisposableHelper.setOnce(this, d))
                {
                    ((CompletableObserver) this.downstream).onSubscribe(this);
                }
                break;
            case 1:
                // Modes 1 and 2 keep the upstream Disposable so dispose can reach it, but they do
                // not forward onSubscribe.
                DisposableHelper.setOnce(this, d);
                break;
            case 2:
            default:
                DisposableHelper.setOnce(this, d);
                break;
        }
    }

    @Override
    public void onComplete()
    {
        switch (this.mode)
        {
            case 0:
                // replace stores the scheduled task's Disposable without disposing the one it
                // replaces, so dispose can still cancel a delivery that is pending.
                DisposableHelper.replace(this, ((Scheduler) this.resources).scheduleDirect(this));
                break;
            case 1:
            default:
                ((CompletableObserver) this.downstream).onComplete();
        }
    }

    @Override
    public void onSuccess(Object value)
    {
        ((SingleObserver) this.downstream).onSuccess(value);
    }

    @Override
    public void onError(Throwable error)
    {
        switch (this.mode)
        {
            case 0:
                // The error is stored before scheduling because scheduleDirect may start run at
                // once, and run reads it from this field.
                this.upstream = error;
                DisposableHelper.replace(this, ((Scheduler) this.resources).scheduleDirect(this));
                break;
            case 1:
                ((CompletableObserver) this.downstream).onError(error);
                break;
            case 2:
            default:
                ((SingleObserver) this.downstream).onError(error);
        }
    }

    @Override
    public void dispose()
    {
        switch (this.mode)
        {
            case 0:
                DisposableHelper.dispose(this);
                break;
            case 1:
                DisposableHelper.dispose(this);
                DisposableHelper.dispose((RunnableDisposable) this.resources);
                break;
            case 2:
            default:
                DisposableHelper.dispose(this);
                DisposableHelper.dispose((RunnableDisposable) this.resources);
        }
    }

    @Override
    public boolean isDisposed()
    {
        switch (this.mode)
        {
            case 0:
                // Both branches read the same stored reference, which counts as disposed once
                // dispose has put the disposed marker there.
                return DisposableHelper.isDisposed((Disposable) this.get());
            case 1:
            case 2:
            default:
                return DisposableHelper.isDisposed((Disposable) this.get());
        }
    }

    @Override
    public void run()
    {
        switch (this.mode)
        {
            case 0:
                CompletableObserver o = (CompletableObserver) this.downstream;
                Throwable ex = (Throwable) this.upstream;
                // A non-null stored error means onError came first. It is cleared before delivery
                // so the field no longer holds it. Otherwise completion is delivered.
                if (ex != null)
                {
                    this.upstream = null;
                    o.onError(ex);
                }
                else
                {
                    o.onComplete();
                }
                break;
            case 1:
                ((io.reactivex.rxjava3.core.CompletableSource) this.upstream).subscribe(this);
                break;
            case 2:
            default:
                io.reactivex.rxjava3.core.SingleSource source = (io.reactivex.rxjava3.core.SingleSource) this.upstream;
                try
                {
                    // A NullPointerException propagates unchanged. Any other throwable is reported
                    // and rethrown wrapped, so an IllegalStateException from subscribe surfaces as
                    // NullPointerException("subscribeActual failed") with that exception as its
                    // cause.
                    source.subscribe(this);
                }
                catch (NullPointerException ex2)
                {
                    throw ex2;
                }
                catch (Throwable ex2)
                {
                    DisplaySettings.reportError(ex2);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(ex2);
                    throw npe;
                }
        }
    }
}
