/*
 * Hides the software keyboard when present, force-clears focus, then runs the stored action, and
 * returns Unit as a no-argument Kotlin function. Every variant value takes these same three steps
 * in the same order, so the variant does not change behaviour.
 */
package app.search.ui;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class SearchDismissAction implements Function0 {
    public final int variant;
    public final SoftwareKeyboardController binder;
    public final FocusManager modalState;
    /**
     * Runs last, after the keyboard and focus steps; SearchScreenContent passes its onBack here.
     */
    public final Function0 action;

    public SearchDismissAction(SoftwareKeyboardController binder, FocusManager modalState, Function0 action, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.modalState = modalState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // A null binder skips only the hide step; focus is still cleared and the
                    // action still runs.
                    SoftwareKeyboardController currentBinder = this.binder;
                    if (currentBinder != null) {
                        currentBinder.hide();
                    }
                    this.modalState.clearFocus(true);
                    this.action.invoke();
                    break;
                }
            default:
                {
                    SoftwareKeyboardController currentBinder = this.binder;
                    if (currentBinder != null) {
                        currentBinder.hide();
                    }
                    this.modalState.clearFocus(true);
                    this.action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
