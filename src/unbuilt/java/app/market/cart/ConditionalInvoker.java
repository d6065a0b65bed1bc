/*
 * Collects flow values and, for each one, calls the Function0 held in callback, but only while
 * enabled holds true. Kind chooses whether the value is cast to Triple (kind 0) or Quadruple (any
 * other); after the cast both paths act the same.
 */
package app.market.cart;

import app.market.compose3.Quadruple;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/** 收到值時，若已啟用則呼叫目前保存的回呼 */
public final class ConditionalInvoker implements FlowCollector {

  public final MutableState enabled;
  public final MutableState callback;
  public final int kind;

  public ConditionalInvoker(final MutableState enabled, final MutableState callback, int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.callback = callback;
  }

  @Override
  public final Object emit(final Object value, Continuation continuation) {
    switch (this.kind) {
      case 0:

        Triple item = (Triple) value;
        // Both states are read at emit time, so the latest flag and the latest callback are used,
        // not those present at construction.
        if ((Boolean) this.enabled.getValue()) {
          ((Function0) this.callback.getValue()).invoke();
        }

        return Unit.INSTANCE;

      default:

        Quadruple quadruple = (Quadruple) value;
        if ((Boolean) this.enabled.getValue()) {
          ((Function0) this.callback.getValue()).invoke();
        }

        return Unit.INSTANCE;
    }
  }
}
