package com.bumptech.glide;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Facade for the renamed Compose static holder com.bumptech.glide.ResultUtils (not Glide): TextUnit builders,
 * handing back the packed long Java sees. getAdaptiveRadius(value, type) and packTextUnit(value, type) =
 * TextUnit(value, type) (type 4294967296L = TextUnitType.Sp); sp(value) and spTextUnit(value) = Int.sp.
 * mapOf(pairs) = core-ktx androidx.core.os.BundleKt.bundleOf(pairs) (home.content.ActionCallback's saved-state
 * provider builds its empty Bundle with it).
 */
public final class ResultUtils {
    private ResultUtils() {}

    public static long getAdaptiveRadius(float value, long type) {
        return GlideD2Units.textUnit(value, type);
    }

    public static long packTextUnit(float value, long type) {
        return GlideD2Units.textUnit(value, type);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spTextUnit(int value) {
        return TextUnitKt.getSp(value);
    }

    public static android.os.Bundle mapOf(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
