/*
 * Completable that runs one Runnable action for each subscription. It gives the observer a
 * RunnableDisposable before running, and skips the action if the observer disposed it during
 * onSubscribe. After the action it reports completion, or the thrown error, but only while the
 * disposable is still not disposed.
 */
package app.rx;

import com.bumptech.glide.h_2;

import app.categorycache.DisplaySettings;

import app.utils.CollectionUtils;

import disposables.RunnableDisposable;

import observers.CompletableObserver;

import actions.Runnable;

import functions.RxFunctions;

public final class CompletableFromAction extends CollectionUtils
{
    public final Runnable action;

    public CompletableFromAction(Runnable action)
    {
        this.action = action;
    }

    @Override
    public void processRequest(CompletableObserver emitter)
    {
        RunnableDisposable d = new RunnableDisposable(RxFunctions.EMPTY_RUNNABLE);
        emitter.onSubscribe(d);
        if (!d.isDisposed())
        {
            try
            {
                this.action.run();
            }
            catch (Throwable ex)
            {
                DisplaySettings.reportError(ex);
                // Every thrown error is first passed to DisplaySettings.reportError, whether or
                // not the observer is still listening.
                if (!d.isDisposed())
                {
                    emitter.onError(ex);
                }
                else
                {
                    // An error that arrives after disposal is not sent to the observer; it is
                    // handed to h_2.D instead.
                    h_2.D(ex);
                }
                return;
            }
            if (!d.isDisposed())
            {
                emitter.onComplete();
            }
        }
    }
}
