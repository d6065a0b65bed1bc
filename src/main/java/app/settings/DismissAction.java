/*
 * Closes a shown element: invoke hides the software keyboard through listener when one is present,
 * then writes false into visibleState, and returns kotlin.Unit.INSTANCE so it can act as a Kotlin
 * no-argument callback. Both switch branches run the same steps, so kind has no effect on the
 * outcome.
 */
package app.settings;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;

public final class DismissAction implements Function0 {
    public final int kind;
    /**
     * May be null, and then only the visibility flag changes. When it is set, it is cast to
     * DelegatingSoftwareKeyboardController, so any other implementation throws ClassCastException.
     */
    public final SoftwareKeyboardController listener;
    public final MutableState visibleState;

    public DismissAction(SoftwareKeyboardController listener, MutableState visibleState, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (listener != null) {
                    ((DelegatingSoftwareKeyboardController) listener).hide();
                }
                visibleState.setValue(Boolean.FALSE);
                break;
            default:
                if (listener != null) {
                    ((DelegatingSoftwareKeyboardController) listener).hide();
                }
                visibleState.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
