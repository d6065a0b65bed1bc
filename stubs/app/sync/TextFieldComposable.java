package app.sync;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import composefactories.ComposeFactories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose holder app.sync.TextFieldComposable (foundation BasicTextFieldKt, R8 copy):
 * textField(String value, ...) = BasicTextField(String, ...), the sixteen parameters in the real order; R8 kept one
 * $changed int and the $default mask (bits 3, 4, 7-10, 12, 13 set by both callers, so enabled, readOnly, singleLine,
 * maxLines and minLines take their defaults), and dropped $changed1, which goes back as 0. The cursor brush comes as
 * the box R8 kept SolidColor under (vector.PackedColorFill, graphics.ColorOffset), which becomes SolidColor(Color(value)).
 * Callers: ui.account.LoginScreenKt (the two-factor code field and the login input field).
 */
public final class TextFieldComposable {
    private TextFieldComposable() {}

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            Function1 onTextLayout, MutableInteractionSource interactionSource, Object cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int defaults) {
        Brush brush = cursorBrush instanceof vector.PackedColorFill
                ? ComposeFactories.solidColor(((vector.PackedColorFill) cursorBrush).packedColor())
                : (Brush) cursorBrush;
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
                brush, decorationBox, composer, changed, 0, defaults);
    }
}
