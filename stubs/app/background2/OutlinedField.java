package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.OutlinedField (one caller, app/forum/camera/WishComposeKt, two
 * calls): render = material3 OutlinedTextField(value: String, ...) with the same R8 shape as
 * material.OutlinedFieldComposable.outlinedField (the 23-parameter field less leadingIcon, suffix and shape; both calls
 * set $default bits 8, 11 and 21, so those go as the defaults), which it hands on to; the three $changed ints and the
 * $default int count the real slots and pass through.
 */
public final class OutlinedField {
    private OutlinedField() {}

    public static void render(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon,
            Function2 prefix, Function2 supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int changed1, int changed2,
            int defaults) {
        material.OutlinedFieldComposable.outlinedField(value, onValueChange, modifier, enabled, readOnly, textStyle,
                label, placeholder, trailingIcon, prefix, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer,
                changed, changed1, changed2, defaults);
    }
}
