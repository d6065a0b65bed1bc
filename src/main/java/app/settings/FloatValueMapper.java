/*
 * Converts in both directions between a float state and a packed 64-bit value, chosen by kind.
 * Kind 0 reads the state and returns a boxed packed value, and every other kind unpacks its
 * argument and writes the low half back into the state.
 */
package app.settings;

import androidx.compose.runtime.MutableFloatState;

import kotlin.math.MathKt;

import androidx.compose.ui.unit.Density;
import v3.PackedSize;
import v3.SizeBits;

public final class FloatValueMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableFloatState state;

    public FloatValueMapper(MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((Density) obj).getClass();
                // The rounded state value is packed into the low 32 bits.
                long packed = (long) 0 << 32 | MathKt.roundToInt(this.state.getFloatValue()) & 0xffffffffL;
                return PackedSize.box(packed);
            case 1:
                // The low 32 bits are cast to int and then widened to float, so a packed
                // 0x0000000500000007 stores 7.0.
                this.state.setFloatValue((int) (SizeBits.packed(obj) & 4294967295L));
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setFloatValue((int) (SizeBits.packed(obj) & 4294967295L));
                return kotlin.Unit.INSTANCE;
        }
    }
}
