/*
 * Stores measured float values into a MutableFloatState, as a one-argument callback that ignores
 * input of zero or below.
 */
package app.forum.category;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;

public final class ValueSetter implements Function1 {
    public final int mode;
    /**
     * The state invoke writes to; in mode 1 its current value of 0 also marks it as not yet
     * measured.
     */
    public final MutableFloatState target;

    public ValueSetter(MutableFloatState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 stores every positive value; otherwise only the first positive value is kept.
        switch (this.mode) {
            case 0:
                float value = ((Number) obj).floatValue();
                // Zero or negative values are dropped, so a collapsed measurement cannot wipe out
                // a known value.
                if (value > 0.0f) {
                    this.target.setFloatValue(value);
                }
                return Unit.INSTANCE;
            default:
                float measured = ((Number) obj).floatValue();
                if (this.target.getFloatValue() == 0.0f && measured > 0.0f) {
                    this.target.setFloatValue(measured);
                }
                return Unit.INSTANCE;
        }
    }
}
