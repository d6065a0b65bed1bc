/*
 * Collects UI events and turns them into state changes for the screen's dialogs. A
 * ShowChangeNameDialogEvent fills the input with the event's name, clears the error and loading
 * flags and shows the input; a ShowDialogEvent ends submitting and shows the success state. Any
 * other event changes nothing, and emit returns Unit without suspending.
 */
package app.settings;

import app.reporting.ShowChangeNameDialogEvent;
import app.reporting.ShowDialogEvent;
import app.reporting.UiEvent;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class TwoStepEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final MutableState codeError;
    public final MutableState codeText;
    public final MutableState isSubmitting;
    public final MutableState loadingState;
    public final MutableState showInputState;
    public final MutableState showSuccessState;

    public TwoStepEventCollector(MutableState codeText, MutableState codeError, MutableState loadingState, MutableState showInputState, MutableState isSubmitting, MutableState showSuccessState) {
        this.codeText = codeText;
        this.codeError = codeError;
        this.loadingState = loadingState;
        this.showInputState = showInputState;
        this.isSubmitting = isSubmitting;
        this.showSuccessState = showSuccessState;
    }

    @Override
    public final Object emit(Object event, kotlin.coroutines.Continuation continuation) {
        UiEvent uiEvent = (UiEvent) event;
        if (uiEvent instanceof ShowChangeNameDialogEvent) {
            String currentName = ((ShowChangeNameDialogEvent) uiEvent).currentName;
            List list = SettingsScreenKt.settingsItems;
            // The error is reset to an empty string and loading to false before the input is
            // shown, so the dialog opens without leftover state from an earlier attempt.
            this.codeText.setValue(currentName);
            this.codeError.setValue("");
            this.loadingState.setValue(Boolean.FALSE);
            this.showInputState.setValue(Boolean.TRUE);
        } else if (sz.k.b(uiEvent, ShowDialogEvent.INSTANCE)) {
            List list = SettingsScreenKt.settingsItems;
            // Submitting is cleared before the success flag is set.
            this.isSubmitting.setValue(Boolean.FALSE);
            this.showSuccessState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
