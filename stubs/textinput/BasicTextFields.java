package textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder textinput.BasicTextFields: basicTextField = foundation
 * BasicTextField(value: String, ...) with all 16 parameters. R8 dropped the second $changed int
 * (parameters 10-15); the caller's $changed and $default pass through to {@link BasicTextFieldCopy}, the
 * dropped one goes as 0 (uncertain: it only lets Compose skip comparing those slots).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BasicTextFields {
    private BasicTextFields() {}

    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int defaults) {
        BasicTextFieldCopy.basicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
                cursorBrush, decorationBox, composer, changed, 0, defaults);
    }
}
