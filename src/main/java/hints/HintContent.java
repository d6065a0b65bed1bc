package hints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Gap of the project's own, written from its one caller ui/account/LoginScreenKt (the two-factor code field):
 * R8's merged decoration-box lambda. Kind 3 (the only kind a file constructs) is hints.HintContentBox.codeHintBox,
 * the code placeholder while codeState holds an empty string, then the inner field (the first-commit SignInScreen.kt's
 * two-factor decorationBox; R8 inlined its constant 56.sp font size, so only the colour and the state are captured).
 */
public final class HintContent implements Function3 {
    /**
     * Packed Color value, passed on as a long.
     */
    public final long hintColor;
    public final State codeState;
    public final int kind;

    public HintContent(long hintColor, State codeState, int kind) {
        this.hintColor = hintColor;
        this.codeState = codeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        // kind is not checked, so every instance draws the code box. The state is read here, so a
        // change of the code recomposes the box.
        HintContentBox.codeHintBox(hintColor, (String) codeState.getValue(), (Function2) innerTextField, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
