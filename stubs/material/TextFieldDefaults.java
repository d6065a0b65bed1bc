package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder material.TextFieldDefaults (R8's copies of material3
 * TextFieldDefaults.colors and ButtonDefaults.buttonColors). Members, from all call sites:
 * <ul>
 * <li>{@code INSTANCE}: the object the callers read before calling (unused otherwise).</li>
 * <li>{@code colors(16 colours, composer, defaults)}: R8 kept 16 of the 43 slots of
 * TextFieldDefaults.colors and dropped $changed. The callers' $default masks (bits = real slots) fix
 * which real slot each kept argument is: 0-2 = focused/unfocused/disabled text, 3-5 =
 * focused/unfocused/disabled container, 6 = cursor, 7-9 = focused/unfocused/disabled indicator,
 * 10-12 = focused/unfocused/disabled trailing icon, 13-15 = focused/unfocused/disabled placeholder
 * (real slots 0,1,2,4,5,6,8,11,12,13,19,20,21,27,28,29). A slot whose $default bit is set goes as the
 * real default.</li>
 * <li>{@code colors(26 colours, composer, defaults, defaults1)}: a wider R8 copy (MarketScreens). Its
 * only call sets arguments 0, 1, 7, 9, 10, 13, 14, whose bits place them at real slots 0, 1, 8, 11,
 * 12, 23, 24 (text, cursor, indicators, labels); QrCodeComposables' call (through the facade
 * {@link TextFieldColorDefaults}) sets arguments 0, 1, 4, 5, 9, 10, 11, 17, 18, whose bits place them at
 * real slots 0, 1, 4, 5, 11, 12, 13, 27, 28 (text, containers, indicators, placeholders); the slots of
 * the other arguments are not known from the calls, so they go as defaults (uncertain; every call passes
 * 0 there with the bit set).</li>
 * <li>{@code buttonColors(container, content, disabledContainer, disabledContent, composer, defaults)}:
 * ButtonDefaults.buttonColors through {@link BorderDefaultsColors#buttonColors}; $changed dropped by
 * R8, goes on as 0.</li>
 * </ul>
 */
public final class TextFieldDefaults {
    public static final TextFieldDefaults INSTANCE = new TextFieldDefaults();

    static final int[] SLOTS16 = {0, 1, 2, 4, 5, 6, 8, 11, 12, 13, 19, 20, 21, 27, 28, 29};
    /**
     * Unlike material3 colors, which uses every colour whose default bit is clear, arguments
     * mapped to -1 are always dropped and take their defaults.
     */
    static final int[] SLOTS26 = {0, 1, -1, -1, 4, 5, -1, 8, -1, 11, 12, 13, -1, 23, 24, -1, -1, 27, 28, -1, -1, -1,
            -1, -1, -1, -1};

    private TextFieldDefaults() {}

    static TextFieldColors colorsFor(int[] slots, long[] args, long defaults, Composer composer) {
        long[] values = new long[43];
        boolean[] given = new boolean[43];
        for (int i = 0; i < args.length; i++) {
            int slot = slots[i];
            if (slot >= 0 && ((defaults >>> slot) & 1L) == 0L) {
                values[slot] = args[i];
                given[slot] = true;
            }
        }
        return FieldColorsCall.colors(values, given, composer, 0);
    }

    /**
     * The other 27 slots cannot be set through this form and always take their defaults.
     */
    public static TextFieldColors colors(long a0, long a1, long a2, long a3, long a4, long a5, long a6, long a7,
            long a8, long a9, long a10, long a11, long a12, long a13, long a14, long a15, Composer composer,
            int defaults) {
        return colorsFor(SLOTS16, new long[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15},
                defaults & 0xFFFFFFFFL, composer);
    }

    public static TextFieldColors colors(long a0, long a1, long a2, long a3, long a4, long a5, long a6, long a7,
            long a8, long a9, long a10, long a11, long a12, long a13, long a14, long a15, long a16, long a17,
            long a18, long a19, long a20, long a21, long a22, long a23, long a24, long a25, Composer composer,
            int defaults, int defaults1) {
        return colorsFor(SLOTS26, new long[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15,
                a16, a17, a18, a19, a20, a21, a22, a23, a24, a25}, defaults & 0x7FFFFFFFL, composer);
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return BorderDefaultsColors.buttonColors(containerColor, contentColor, disabledContainerColor,
                disabledContentColor, composer, 0, defaults);
    }
}
