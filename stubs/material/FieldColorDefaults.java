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

    /**
     * The 26-colour shape of the same copy (OfflineSliderContent's page-number field), as
     * {@link TextFieldColorDefaults#colors}: the caller's two $default masks map the kept colours to
     * their real slots.
     */
    public static TextFieldColors colors(long a0, long a1, long a2, long a3, long a4, long a5, long a6, long a7,
            long a8, long a9, long a10, long a11, long a12, long a13, long a14, long a15, long a16, long a17,
            long a18, long a19, long a20, long a21, long a22, long a23, long a24, long a25, Composer composer,
            int defaults, int defaults1) {
        return TextFieldDefaults.colors(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16,
                a17, a18, a19, a20, a21, a22, a23, a24, a25, composer, defaults, defaults1);
    }
}
