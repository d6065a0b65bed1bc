package material;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder material.FieldColorDefaults: the same R8 copy of material3
 * TextFieldDefaults.colors as {@link TextFieldDefaults#colors(long, long, long, long, long, long, long, long,
 * long, long, long, long, long, long, long, long, Composer, int)} (16 kept slots, $changed dropped); the
 * callers' $default masks put the kept arguments at the same real slots.
 */
public final class FieldColorDefaults {
    public static final FieldColorDefaults INSTANCE = new FieldColorDefaults();

    private FieldColorDefaults() {}

    public static TextFieldColors colors(long a0, long a1, long a2, long a3, long a4, long a5, long a6, long a7,
            long a8, long a9, long a10, long a11, long a12, long a13, long a14, long a15, Composer composer,
            int defaults) {
        return TextFieldDefaults.colors(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15,
                composer, defaults);
    }
}
