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
 * Facade for the renamed compose holder material.OutlinedFieldComposable: outlinedField = material3
 * OutlinedTextField(value: String, ...), with the same R8 shape as TextFieldComposable.textField (the
 * 23-parameter field less leadingIcon, suffix and shape, which its call leaves at their defaults: the
 * caller's $default bits 8, 11 and 21 are set, so they go back as null). Its caller builds the colours
 * through OutlinedFieldColorDefaults.colors; the three $changed ints and the $default int count the real
 * slots and pass through.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OutlinedFieldComposable {
    private OutlinedFieldComposable() {}

    public static void outlinedField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon,
            Function2 prefix, Function2 supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int changed1, int changed2,
            int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled,
                readOnly, textStyle, label, placeholder, null, trailingIcon, prefix, null, supportingText, isError,
                (VisualTransformation) visualTransformation, (KeyboardOptions) keyboardOptions,
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, null, (TextFieldColors) colors, composer, changed,
                changed1, changed2, defaults);
    }
}
