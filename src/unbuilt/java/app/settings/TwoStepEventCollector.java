package app.settings;

import app.reporting.ShowChangeNameDialogEvent;
import app.reporting.ShowDialogEvent;
import app.reporting.UiEvent;

import j1.a1_2;

import java.util.List;

/**
 * Maps UiEvents from a flow onto Compose states. Event types other than the two checked here are
 * ignored, and every call returns unit.
 */
public final class TwoStepEventCollector implements g00.h_2 {
    public final a1_2 codeError;
    public final a1_2 codeText;
    public final a1_2 isSubmitting;
    public final a1_2 loadingState;
    public final a1_2 showInputState;
    public final a1_2 showSuccessState;

    public TwoStepEventCollector(a1_2 codeText, a1_2 codeError, a1_2 loadingState, a1_2 showInputState, a1_2 isSubmitting, a1_2 showSuccessState) {
        this.codeText = codeText;
        this.codeError = codeError;
        this.loadingState = loadingState;
        this.showInputState = showInputState;
        this.isSubmitting = isSubmitting;
        this.showSuccessState = showSuccessState;
    }

    @Override
    public final Object a(Object event, hz.c_2 continuation) {
        UiEvent uiEvent = (UiEvent) event;
        // Prefills the input with the current name, clears any old error and stops loading. Only
        // after that is the input shown, so it never opens with stale values.
        if (uiEvent instanceof ShowChangeNameDialogEvent) {
            String currentName = ((ShowChangeNameDialogEvent) uiEvent).currentName;
            List list = SettingsScreenKt.settingsItems;
            this.codeText.setValue(currentName);
            this.codeError.setValue("");
            this.loadingState.setValue(Boolean.FALSE);
            this.showInputState.setValue(Boolean.TRUE);
        } else if (sz.k.b(uiEvent, ShowDialogEvent.INSTANCE)) {
            List list = SettingsScreenKt.settingsItems;
            this.isSubmitting.setValue(Boolean.FALSE);
            this.showSuccessState.setValue(Boolean.TRUE);
        }
        return dz.s_2.a;
    }
}
