// Facade for the renamed static holder com.bumptech.glide.PackingUtils (not Glide: Compose UI's
// androidx.compose.ui.util.InlineClassHelperKt, R8 placed it here). Only the member called: packFloats(x, y),
// which packs two floats into one long as Compose's value classes (Velocity, Offset) hold them.
package com.bumptech.glide;

public final class PackingUtils {
    private PackingUtils() {
    }

    public static long packFloats(float val1, float val2) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(val1, val2);
    }
}
