package sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.settings.SettingsScreenKt2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the restart lambda that
 * app/settings/SettingsScreenKt2.textSettingsDialog (the text-settings sheet) hands to endRestartGroup().updateScope.
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class ModalSheetLambda implements Function2 {
    public final int selectedOption;
    public final boolean isChecked;
    public final Function1 onOptionSelected;
    public final Function0 onFirstItemClick;
    public final Function0 onSecondItemClick;
    public final Function0 onThirdItemClick;
    public final Function0 onFourthItemClick;
    public final Function1 onTextSubmit;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * These are the caller's changed bits as they were when the scope was registered.
     */
    public final int changed;

    /**
     * The arguments mirror textSettingsDialog's parameters in the same order; invoke passes them
     * back unchanged.
     */
    public ModalSheetLambda(int selectedOption, boolean isChecked, Function1 onOptionSelected, Function0 onFirstItemClick, Function0 onSecondItemClick, Function0 onThirdItemClick, Function0 onFourthItemClick, Function1 onTextSubmit, Function0 onDismiss, Modifier modifier, int changed) {
        this.selectedOption = selectedOption;
        this.isChecked = isChecked;
        this.onOptionSelected = onOptionSelected;
        this.onFirstItemClick = onFirstItemClick;
        this.onSecondItemClick = onSecondItemClick;
        this.onThirdItemClick = onThirdItemClick;
        this.onFourthItemClick = onFourthItemClick;
        this.onTextSubmit = onTextSubmit;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        // changed | 1 sets the force bit, so a restart always recomposes the sheet with the
        // captured arguments instead of skipping it.
        SettingsScreenKt2.textSettingsDialog(selectedOption, isChecked, onOptionSelected, onFirstItemClick, onSecondItemClick, onThirdItemClick, onFourthItemClick, onTextSubmit, onDismiss, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
