/*
 * Zero-argument callback that reads three Compose MutableState holders when invoked, passes their
 * current values to a three-argument function and returns Unit. Because the values are read at
 * call time, later state changes are seen without rebuilding the invoker.
 */
package ui.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;

/**
 * Callback 調用器，包裝三個狀態值供 invoke() 使用
 */
public final class ActionInvoker implements Function0 {
    public final Function3 callback;
    public final MutableState firstValue;
    public final MutableState secondValue;
    public final MutableState thirdValue;
    public final int kind;

    public ActionInvoker(Function3 function3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.callback = function3;
        this.firstValue = mutableState;
        this.secondValue = mutableState2;
        this.thirdValue = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The values are read in the order first, second, third and passed to callback by
                // position.
                callback.invoke(this.firstValue.getValue(), this.secondValue.getValue(), this.thirdValue.getValue());
                break;
            default:
                callback.invoke(this.firstValue.getValue(), this.secondValue.getValue(), this.thirdValue.getValue());
        }
        return Unit.INSTANCE;
    }
}
