package app.sync;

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
 * Facade for the renamed Compose holder app.sync.TextFieldComposables (foundation BasicTextFieldKt, R8 copy):
 * textField(TextFieldValue value, ...) = BasicTextField(TextFieldValue, ...), the shape o0.f_2.b has: R8 dropped
 * readOnly (its default bit 4 is set in the caller's mask 7704), so it goes back as false. The cursor brush may
 * come as a Brush or as the box R8 kept SolidColor under (vector.PackedColorFill, e.g. graphics.ColorOffset),
 * which becomes SolidColor(Color(value)). Caller: app.forum.ForumSearchContent (the forum search field).
 */
public final class TextFieldComposables {
    private TextFieldComposables() {}

    public static void textField(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Object cursorBrush, Function3 decorationBox,
            Composer composer, int changed, int changed1, int defaults) {
        Brush brush = cursorBrush instanceof vector.PackedColorFill
                ? ComposeFactories.solidColor(((vector.PackedColorFill) cursorBrush).packedColor())
                : (Brush) cursorBrush;
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
                brush, decorationBox, composer, changed, changed1, defaults);
    }
}
