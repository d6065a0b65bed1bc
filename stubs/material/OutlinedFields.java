package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder material.OutlinedFields: outlinedTextField = material3 OutlinedTextField(value: String, ...).
 * R8's copy of the 23-parameter field kept 15 of them (value, onValueChange, modifier, enabled, textStyle,
 * placeholder, trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
 * minLines, interactionSource, colors) and dropped readOnly, label, leadingIcon, prefix, suffix, supportingText,
 * isError and shape: every call leaves those at their defaults (the callers' $default bits for them are set),
 * so they go back as their defaults. The callers' $changed ints count the real slots (params 0-9, 10-19) and
 * pass through; the third $changed int (params 20-22) was dropped and goes as 0 (uncertain); $default passes
 * through.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OutlinedFields {
    private OutlinedFields() {}

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, Function2 placeholder, Function2 trailingIcon, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false,
                (TextStyle) textStyle, null, placeholder, null, trailingIcon, null, null, null, false,
                (VisualTransformation) visualTransformation, (KeyboardOptions) keyboardOptions,
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, null, (TextFieldColors) colors, composer, changed,
                changed1, 0, defaults);
    }
}
