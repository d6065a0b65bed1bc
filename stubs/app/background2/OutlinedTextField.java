package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.OutlinedTextField: Field = R8's 15-argument copy of
 * material3 OutlinedTextField(value: String, ...), the same shape as material.OutlinedFields.outlinedTextField
 * (value, onValueChange, modifier, enabled, textStyle, placeholder, trailingIcon, visualTransformation,
 * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors), handed on to it
 * with the caller's $changed ints and $default int. Caller: ReportScreen.ReportFormBody.
 */
@SuppressWarnings({"rawtypes"})
public final class OutlinedTextField {
    private OutlinedTextField() {}

    public static void Field(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, Function2 placeholder, Function2 trailingIcon, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        material.OutlinedFields.outlinedTextField(value, onValueChange, modifier, enabled, textStyle, placeholder,
                trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, colors, composer, changed, changed1, defaults);
    }
}
