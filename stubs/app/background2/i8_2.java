package app.background2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Facade for the renamed compose holder app.background2.i8_2 (material3 TextFieldDefaults; its sibling k4_2 is
 * OutlinedTextFieldDefaults). Members, from all call sites (app.async.ScreenContentLambda, app.home.compose
 * .TopicListContentLambda):
 * a = the TextFieldDefaults object the callers read first;
 * c(16 colours, composer, defaults) = TextFieldDefaults.colors: R8 kept 16 of its 43 slots and dropped $changed;
 * the $default bits count the real slots, and the one caller's mask places the arguments it sets: 0-1 =
 * focused/unfocused text (real 0-1), 3-4 = focused/unfocused container (4-5), 6 = cursor (8), 7-8 =
 * focused/unfocused indicator (11-12). No call sets the other arguments (each passes 0 with its bit set), so their
 * slots are not known and they go as defaults;
 * a(enabled, interactionSource, colors, shape, composer, changed) = TextFieldDefaults.Container with R8's
 * constants isError = false and the default modifier/indicator thicknesses (the DecorationBox container lambda).
 */
public final class i8_2 {
    public static final i8_2 a = new i8_2();

    static final int[] SLOTS16 = {0, 1, -1, 4, 5, -1, 8, 11, 12, -1, -1, -1, -1, -1, -1, -1};

    private i8_2() {}

    public static TextFieldColors c(long a0, long a1, long a2, long a3, long a4, long a5, long a6, long a7,
            long a8, long a9, long a10, long a11, long a12, long a13, long a14, long a15, Composer composer,
            int defaults) {
        long[] args = {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15};
        long[] values = new long[43];
        boolean[] given = new boolean[43];
        for (int i = 0; i < args.length; i++) {
            int slot = SLOTS16[i];
            if (slot >= 0 && ((defaults >>> slot) & 1) == 0) {
                values[slot] = args[i];
                given[slot] = true;
            }
        }
        return I8TextFieldDefaults.textFieldColors(values, given, composer, 0);
    }

    public void a(boolean enabled, MutableInteractionSource interactionSource, TextFieldColors colors, Shape shape,
            Composer composer, int changed) {
        I8TextFieldDefaults.container(enabled, interactionSource, colors, shape, composer, changed);
    }
}
