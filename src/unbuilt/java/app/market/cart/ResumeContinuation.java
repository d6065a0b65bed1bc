/*
 * Holds the resume state for a suspending call into OfflineTopicSummaryFlow.handle, storing the
 * result and a label before re-entering handle with this object.
 */
package app.market.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/** 暫停呼叫的接續狀態 */
public final class ResumeContinuation extends ContinuationImpl {
  public final OfflineTopicSummaryFlow outer;
  public Object result;
  public int label;

  public ResumeContinuation(final OfflineTopicSummaryFlow outer, final Continuation continuation) {
    super(continuation);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sets the sign bit of label and leaves its lower bits unchanged, then re-enters handle with a
    // null first argument.
    this.label |= Integer.MIN_VALUE;
    return this.outer.handle(null, this);
  }
}
