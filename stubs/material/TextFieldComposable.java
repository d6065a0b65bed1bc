package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder material.TextFieldComposable: TextField / the 25-argument textField =
 * material3 (filled) TextField(value: String, ...), its callers building colours through TextFieldDefaults.colors;
 * the 19-argument textField = the same TextField (R8 copy of the QNA field, see below);
 * the 11-argument textField = material3 Surface (its shape), handed on to {@link MaterialCopies#surface}.
 * R8's copy of the 23-parameter text field dropped leadingIcon, suffix and shape (every call leaves them at their
 * default; the callers' default bits for them are set), so they go back as null; the callers' three $changed ints
 * and $default int count the real slots and pass through.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextFieldComposable {
    private TextFieldComposable() {}

    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon, Function2 prefix,
            Function2 supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, null, trailingIcon, prefix, null, supportingText, isError,
                (VisualTransformation) visualTransformation, (KeyboardOptions) keyboardOptions,
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, null, (TextFieldColors) colors, composer, changed, changed1,
                changed2, defaults);
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon, Function2 prefix,
            Function2 supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, null, trailingIcon, prefix, null, supportingText, isError,
                (VisualTransformation) visualTransformation, (KeyboardOptions) keyboardOptions,
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, null, (TextFieldColors) colors, composer, changed, changed1,
                changed2, defaults);
    }

    /**
     * The QNA question field (app/imagehistory/QnaComposeLambda kind 4): another R8 copy of the same
     * material3 TextField, keeping 15 values plus $changed, $changed1 and $default (R8 dropped $changed2, which
     * goes on as 0). Its one call gives value, onValueChange, modifier, placeholder (slot 7), singleLine (17),
     * maxLines (18) and colors (22); its $default (3800952) marks every other slot defaulted, so the values R8
     * kept for them (enabled, slot4, slot6..slot9, minLines, interactionSource) take the library defaults.
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object slot4,
            Function2 placeholder, Object slot6, Object slot7, Object slot8, Object slot9, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier, enabled, false, null, null,
                placeholder, null, null, null, null, null, false, null, null, null, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, null, (TextFieldColors) colors, composer, changed, changed1,
                0, defaults);
    }

    public static void textField(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, androidx.compose.foundation.BorderStroke border, Function2 content, Composer composer,
            int changed, int defaults) {
        MaterialCopies.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                composer, changed, defaults);
    }
}
