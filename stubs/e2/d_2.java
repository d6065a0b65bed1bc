package e2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/**
 * Facade for the renamed Compose static holder e2.d_2 (androidx.compose.ui.focus.FocusRequesterModifierKt;
 * e2 = androidx.compose.ui.focus); hands on to the real focusRequester modifier.
 */
public final class d_2 {
    private d_2() {}

    /** Modifier.focusRequester(focusRequester). */
    public static Modifier j(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
