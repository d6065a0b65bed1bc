package com.valnolio.android.forum.activities.offline.compose;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import v3.PackedSize;

/**
 * Gap of the project's own, written from its one caller, EventCardComposable mode 0: the
 * offline page scroll thumb's Modifier.offset { } lambda, remembered on thumbTop. Like its sibling
 * ContentSizeListener kind 1, it places the thumb at x 0 and y = thumbTop truncated to whole pixels.
 */
public final class TextFieldState implements Function1 {
    public final float thumbTop;

    public TextFieldState(float thumbTop) {
        this.thumbTop = thumbTop;
    }

    @Override
    public final Object invoke(Object p0) {
        ((Density) p0).getClass();
        // x is 0 in the high 32 bits and y is thumbTop truncated toward zero in the low 32 bits.
        // Example: 37.8 gives y 37, and -2.5 gives y -2 (0xFFFFFFFE), with the mask keeping x at
        // 0.
        long packed = ((long) 0 << 32) | ((long) ((int) this.thumbTop) & 0xffffffffL);
        return PackedSize.box(packed);
    }
}
