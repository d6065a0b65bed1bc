/*
 * Continuation frame for SavedPageMissingContent.anchoredDrag. On resume it stores the result,
 * sets the top bit of label, and calls anchoredDrag again with null arguments and this frame.
 */
package app.forum.lambdas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {

  public final SavedPageMissingContent state;

  public Object result;

  public int label;

  public ValueContinuation(SavedPageMissingContent savedpagemissingcontent, ContinuationImpl continuationimpl) {
    super(continuationimpl);
    this.state = savedpagemissingcontent;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.state.anchoredDrag(null, null, this);
  }
}
