/*
 * Continuation frame for SavedPageMissingContent.anchoredDragWithTarget. On resume it stores the
 * result, sets the top bit of label, and re-enters that method with null arguments and this frame.
 */
package app.forum.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnchorContinuation extends ContinuationImpl {


    public final SavedPageMissingContent state;

    public Object result;

    public int label;

    public AnchorContinuation(SavedPageMissingContent savedpagemissingcontent, ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.state = savedpagemissingcontent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.anchoredDragWithTarget(null, null, null, this);
    }

}
