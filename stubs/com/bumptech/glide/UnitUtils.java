package com.bumptech.glide;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Facade for the renamed Compose static holder com.bumptech.glide.UnitUtils (not Glide): sp(value) = Int.sp
 * (androidx.compose.ui.unit.TextUnitKt.getSp), the TextUnit handed back as the packed long Java sees.
 * Caller: app/compose4/StateContentRenderer (placeholder text size).
 */
public final class UnitUtils {
    private UnitUtils() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
