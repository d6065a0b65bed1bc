package labels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Gap of the project's own, written from its one caller ui/account/LoginScreenKt.InputField: R8's merged
 * decoration-box lambda of the text fields there. Kind 1 (LoginScreenKt's) is the input field's box:
 * labels.FieldLabelContent.fieldLabelBox, the hint label in hintColor at textSize while value is empty, then the inner
 * field (the first-commit SignInScreen.kt SignInTextField's decorationBox).
 * Kind 0 (joined: app/account/verify/AccountVerifyScreensKt.UnderlinedTextField builds the same merged class,
 * same (kind, hintColor, fontSize, value, hint) captures, there named FieldPlaceholder) is that field's box:
 * labels.FieldLabelContent.fieldHintBox.
 */
public final class FieldLabel implements Function3 {
    public final int kind;
    public final long hintColor;
    public final long textSize;
    public final String value;
    public final String label;

    public FieldLabel(int kind, long hintColor, long textSize, String value, String label) {
        this.kind = kind;
        this.hintColor = hintColor;
        this.textSize = textSize;
        this.value = value;
        this.label = label;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        // Kind 0 draws the unpadded hint box. Every other kind falls through to the padded label
        // box, so an unknown kind never throws.
        if (kind == 0) {
            // Passing 0 as the changed mask marks every argument as unknown, so the content
            // re-checks them all on recomposition.
            FieldLabelContent.fieldHintBox(hintColor, textSize, value, label, (Function2) innerTextField, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
        FieldLabelContent.fieldLabelBox(hintColor, textSize, value, label, (Function2) innerTextField, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
