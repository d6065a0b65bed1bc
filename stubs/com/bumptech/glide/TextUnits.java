package com.bumptech.glide;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Facade for the renamed Compose static holder com.bumptech.glide.TextUnits (not Glide): TextUnit builders,
 * both handing back the packed long Java sees: pack(value, type) = TextUnit(value, type) (type 4294967296L =
 * TextUnitType.Sp); sp(value) = Int.sp.
 */
public final class TextUnits {
    private TextUnits() {}

    public static long pack(float value, long type) {
        return GlideD2Units.textUnit(value, type);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
