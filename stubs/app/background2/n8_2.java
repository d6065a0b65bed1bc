package app.background2;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.n8_2 (material3 TextFieldKt; its defaults are i8_2 =
 * TextFieldDefaults). Member, from its one call site (app.async.ScreenContentLambda, the market review text):
 * a(15 kept arguments, composer, $changed, $changed1, $default) = TextField(value: String, ...): R8 kept 15 of
 * its 23 parameters; the $default bits count the real slots, and the caller's mask places what it sets:
 * value/onValueChange/modifier (real 0-2), placeholder (7), singleLine (17), maxLines (18), shape (21),
 * colors (22). The other kept arguments (a boolean, a null, four null slots, minLines) have their bits set in the
 * caller's mask, so they go as TextField's defaults. A set bit on a placed slot also takes the default.
 */
public final class n8_2 {
    private n8_2() {}

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean b3, TextStyle arg4,
            Function2 placeholder, Function2 arg6, Function2 arg7, Function2 arg8, Function2 arg9,
            boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        Modifier m = ((defaults >>> 2) & 1) == 0 ? modifier : Modifier.Companion;
        Function2 p = ((defaults >>> 7) & 1) == 0 ? placeholder : null;
        boolean single = ((defaults >>> 17) & 1) == 0 && singleLine;
        int max = ((defaults >>> 18) & 1) == 0 ? maxLines : (single ? 1 : Integer.MAX_VALUE);
        Shape s = ((defaults >>> 21) & 1) == 0 ? shape : null;
        TextFieldColors c = ((defaults >>> 22) & 1) == 0 ? colors : null;
        N8TextField.textField(value, onValueChange, m, p, single, max, s, c, composer, 0);
    }
}
