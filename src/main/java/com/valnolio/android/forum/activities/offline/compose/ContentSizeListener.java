/*
 * Bridges a MutableFloatState to a callback whose behaviour is chosen by kind. Kind 0 stores the
 * incoming Float in the state. Any other kind only null-checks its Density argument and returns
 * the state's value, truncated to an int, as the low 32 bits of a boxed PackedSize with zero in
 * the high 32 bits.
 */
package com.valnolio.android.forum.activities.offline.compose;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import v3.PackedSize;
import androidx.compose.ui.unit.Density;

// Writes a float into the state, or packs the state's value into the low half of a PackedSize.
public final class ContentSizeListener implements Function1 {
    public final int kind;
    public final MutableFloatState holder;

    public ContentSizeListener(MutableFloatState arg, int kind) {
        this.kind = kind;
        this.holder = arg;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                float floatValue = (Float) p0;
                this.holder.setFloatValue(floatValue);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Density) p0).getClass();
                // A stored 12.7 becomes the int 12, so packed is 12; the mask stops a negative int
                // from sign-extending into the high half.
                long packed = ((long) 0 << 32) | ((long) ((int) this.holder.getFloatValue()) & 0xffffffffL);
                return PackedSize.box(packed);
            }
            default: {
                ((Density) p0).getClass();
                long packed2 = ((long) 0 << 32) | ((long) ((int) this.holder.getFloatValue()) & 0xffffffffL);
                return PackedSize.box(packed2);
            }
        }
    }
}
