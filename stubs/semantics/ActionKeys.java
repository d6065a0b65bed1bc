package semantics;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose static holder semantics.ActionKeys (androidx.compose.ui.semantics.SemanticsActions
 * under the name this file gives it).
 */
public final class ActionKeys {
    private ActionKeys() {}

    /** SemanticsActions.OnClick. */
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> CLICK =
            SemanticsActions.INSTANCE.getOnClick();
}
