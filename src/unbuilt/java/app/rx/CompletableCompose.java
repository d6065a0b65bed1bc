/*
 * Chains two action-backed completables. processRequest packs the downstream observer and the
 * second source into a ModeWrapper built with mode 2, then passes that wrapper to the first
 * source's invokeSafely.
 */
package app.rx;

import app.utils.CollectionUtils;

import observers.CompletableObserver;

import wrappers.ModeWrapper;

public final class CompletableCompose extends CollectionUtils
{

    public final CompletableFromAction source;

    public final CompletableFromAction next;

    public CompletableCompose(CompletableFromAction source, CompletableFromAction next)
    {
        this.source = source;
        this.next = next;
    }

    @Override
    public void processRequest(CompletableObserver observer)
    {
        ModeWrapper cl = new ModeWrapper(2, observer, this.next);
        this.source.invokeSafely(cl);
    }
}
