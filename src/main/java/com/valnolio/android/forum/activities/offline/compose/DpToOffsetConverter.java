package com.valnolio.android.forum.activities.offline.compose;

import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;

import units.PackedOffset;

/**
 * Packs an offset whose high half is zero and whose low half is the rounded offsetDp.
 */
public final class DpToOffsetConverter implements Function1 {
    public final float offsetDp;

    public DpToOffsetConverter(float offsetDp) {
        this.offsetDp = offsetDp;
    }

    @Override
    public final Object invoke(Object v) {
        // The argument is ignored. Example: offsetDp 12.6 rounds to 13, giving packed 13. The mask
        // keeps a negative value such as -3 out of the high half.
        long packed = (long) 0 << 32 | MathKt.roundToInt(offsetDp) & 0xffffffffL;
        return PackedOffset.box(packed);
    }
}
