package app.background2;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder app.background2.k4_2 (material3 OutlinedTextFieldDefaults; the colours go
 * to app.background2.r4.a = OutlinedTextField). Members, from all call sites (ActivationComposables,
 * ChangeNameDialog, PhoneVerifyScreens):
 * a = the holder object the callers read first (R8's read of the OutlinedTextFieldDefaults object; typed k4_2 by
 * the callers, unused otherwise);
 * c(26 colours, composer, defaults, defaults1) = OutlinedTextFieldDefaults.colors: R8 kept 26 of its 43 slots and
 * dropped $changed; the $default bits count the real slots, and the callers' masks place each argument they set:
 * 0-2 = focused/unfocused/disabled text (real 0-2), 4-6 = focused/unfocused/disabled container (4-6),
 * 7 = cursor (8), 9-11 = focused/unfocused/disabled border (11-13), 17-19 = focused/unfocused/disabled
 * placeholder (27-29). No call sets the other arguments (each passes 0 with its bit set), so their slots are not
 * known and they go as defaults. A slot whose $default bit is set goes as the real default.
 */
public final class k4_2 {
    public static final k4_2 a = new k4_2();

    static final int[] SLOTS26 = {0, 1, 2, -1, 4, 5, 6, 8, -1, 11, 12, 13, -1, -1, -1, -1, -1, 27, 28, 29, -1, -1,
            -1, -1, -1, -1};

    private k4_2() {}

    public static TextFieldColors c(long a0, long a1, long a2, long a3, long a4, long a5, long a6, long a7,
            long a8, long a9, long a10, long a11, long a12, long a13, long a14, long a15, long a16, long a17,
            long a18, long a19, long a20, long a21, long a22, long a23, long a24, long a25, Composer composer,
            int defaults, int defaults1) {
        long[] args = {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19,
                a20, a21, a22, a23, a24, a25};
        long[] values = new long[43];
        boolean[] given = new boolean[43];
        for (int i = 0; i < args.length; i++) {
            int slot = SLOTS26[i];
            if (slot >= 0 && ((defaults >>> slot) & 1) == 0) {
                values[slot] = args[i];
                given[slot] = true;
            }
        }
        return K4OutlinedColors.outlinedColors(values, given, composer, 0);
    }
}
