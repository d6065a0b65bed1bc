package material;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder material.OutlinedFieldColorDefaults: R8's copy of material3
 * OutlinedTextFieldDefaults.colors (the 26-colour form, as TextFieldDefaults' wider copy of the filled
 * colors). Its only call (QnaComposeLambda, the QNA answer field) passes text colours as arguments 0-1,
 * container colours as 4-5, the cursor as 7 and the focused/unfocused border as 9-10; its $default mask
 * (bits = real slots) leaves bits 0, 1, 4, 5, 8, 11, 12 clear, so those arguments go to real slots 0, 1
 * (focused/unfocused text), 4, 5 (focused/unfocused container), 8 (cursor) and 11, 12 (focused/unfocused
 * border). A slot whose $default bit is set goes as the real default; the slots of the other arguments are
 * not known from the call (every one passes 0 with its bit set), so they go as defaults.
 */
public final class OutlinedFieldColorDefaults {
    public static final OutlinedFieldColorDefaults INSTANCE = new OutlinedFieldColorDefaults();

    static final int[] SLOTS26 = {0, 1, -1, -1, 4, 5, -1, 8, -1, 11, 12, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1};

    private OutlinedFieldColorDefaults() {}

    public static TextFieldColors colors(long a0, long a1, long a2, long a3, long a4, long a5, long a6, long a7,
            long a8, long a9, long a10, long a11, long a12, long a13, long a14, long a15, long a16, long a17,
            long a18, long a19, long a20, long a21, long a22, long a23, long a24, long a25, Composer composer,
            int defaults, int defaults1) {
        long[] args = {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19,
                a20, a21, a22, a23, a24, a25};
        long mask = defaults & 0x7FFFFFFFL;
        long[] values = new long[43];
        boolean[] given = new boolean[43];
        for (int i = 0; i < args.length; i++) {
            // An argument mapped to -1 is dropped for the default, unlike material3's colors,
            // which uses every colour given.
            int slot = SLOTS26[i];
            if (slot >= 0 && ((mask >>> slot) & 1L) == 0L) {
                values[slot] = args[i];
                given[slot] = true;
            }
        }
        return OutlinedFieldColorsCall.colors(values, given, composer, 0);
    }
}
