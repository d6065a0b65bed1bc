package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder widgets.InputFields (one caller, the offline page-jump field in
 * com/valnolio/android/forum/activities/offline/compose/OfflineSliderContent): field = material3 (filled)
 * TextField(value: String, ...), the caller building its colours through TextFieldDefaults.colors (material.FieldColorDefaults).
 * Same R8 shape as material.TextFieldComposable.textField (the 23-parameter field less leadingIcon, suffix and shape; the
 * caller's $default mask 4021688 sets bits 8, 11 and 21), which it hands on to; the three $changed ints and the $default
 * int count the real slots and pass through.
 */
public final class InputFields {
    private InputFields() {}

    public static void field(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon, Function2 prefix,
            Function2 supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        material.TextFieldComposable.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, trailingIcon, prefix, supportingText, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1,
                changed2, defaults);
    }
}
