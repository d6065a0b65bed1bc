package app.background2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.TextField: Field = R8's 20-argument copy of material3
 * (filled) TextField(value: String, ...), the same shape as material.TextFieldComposable.TextField (leadingIcon,
 * suffix and shape dropped), handed on to it with the caller's three $changed ints and $default int. Caller:
 * ReportScreen.ReportSection.
 */
@SuppressWarnings({"rawtypes"})
public final class TextField {
    private TextField() {}

    public static void Field(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon, Function2 prefix,
            Function2 supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        material.TextFieldComposable.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, trailingIcon, prefix, supportingText, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1,
                changed2, defaults);
    }
}
