package o0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import composefactories.ComposeFactories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose holder o0.f_2 (foundation BasicTextFieldKt, R8 copies). Members hand on
 * to the real {@code BasicTextField} overloads, which Java can name directly:
 * <ul>
 * <li>{@code a(String value, ...)}: {@code BasicTextField(String, ...)} with all 16 values; R8 dropped its
 * {@code $changed1} (params 10..15), which goes on as 0 ("uncertain": the composer compares those).
 * Callers pass {@code $changed = 102236160}, {@code $default = 15896}.</li>
 * <li>{@code b(TextFieldValue value, ...)}: {@code BasicTextField(TextFieldValue, ...)}; R8 dropped
 * {@code readOnly} (every call leaves it at its default; its default bit 4 is set in the callers' mask
 * 7704), so it goes back as false.</li>
 * <li>{@code a} (int field): read by a no-op lambda (j3.ActionLambda case 22) that ignores it; R8 left the
 * static read of a holder constant, kept here as 0.</li>
 * </ul>
 * The cursor brush may come as a Brush or as the g2.q0_2 box R8 kept SolidColor under
 * ({@link vector.PackedColorFill}), which becomes {@code SolidColor(Color(value))}.
 */
public final class f_2 {
    public static final int a = 0;

    private f_2() {}

    private static Brush brush(Object cursorBrush) {
        if (cursorBrush instanceof vector.PackedColorFill) {
            return ComposeFactories.solidColor(((vector.PackedColorFill) cursorBrush).packedColor());
        }
        return (Brush) cursorBrush;
    }

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Object cursorBrush, Function3 decorationBox,
            Composer composer, int changed, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
                brush(cursorBrush), decorationBox, composer, changed, 0, defaults);
    }

    public static void b(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Object cursorBrush, Function3 decorationBox,
            Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
                brush(cursorBrush), decorationBox, composer, changed, changed1, defaults);
    }
}
