/*
 * Compose content lambda that draws one of two dialog buttons: dismiss for code 0 and confirm for
 * any other code. Each button gets a VipTrialAction built on the same SettingsViewModel and
 * MutableState, with code 0 for dismiss and 1 for confirm. Pressing it therefore either emits a
 * dismiss event or starts the VIP trial request. The click action is cached in the composer's
 * remembered slot, so recompositions reuse one instance.
 */
package app.settings;

import app.reporting.SettingsViewModel;
import androidx.compose.runtime.MutableState;

public final class ViewModelSectionAction implements kotlin.jvm.functions.Function2 {
    // Selects which dialog button this instance draws.
    public final int $action;
    public final SettingsViewModel $viewModel;
    /**
     * Shared with the VipTrialAction created here, which sets it to false when either button's
     * action runs.
     */
    public final MutableState $disabled$delegate;

    public ViewModelSectionAction(SettingsViewModel settingsViewModel, MutableState mutableState, int i) {
        this.$action = i;
        this.$viewModel = settingsViewModel;
        this.$disabled$delegate = mutableState;
    }

    private Object dismissButton(androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            SettingsViewModel settingsViewModel = this.$viewModel;
            // changedInstance reports whether the view model differs from the one seen in the
            // previous composition. Only the view model is checked here, not the MutableState.
            boolean h = composerImpl.changedInstance(settingsViewModel);
            Object N = composerImpl.rememberedValue();
            // Reuse the remembered click action unless the view model changed.
            if (h || N == j1.l_2.a) {
                N = new VipTrialAction(settingsViewModel, this.$disabled$delegate, 0);
                composerImpl.updateRememberedValue(N);
            }
            f1.u_2.q((kotlin.jvm.functions.Function0) N, null, false, null, null, null, SettingsScreenKt2.VipTrialDismissLabel, composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object confirmButton(androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            SettingsViewModel settingsViewModel = this.$viewModel;
            boolean h = composerImpl.changedInstance(settingsViewModel);
            Object N = composerImpl.rememberedValue();
            // Same caching as the dismiss button, but the new action uses code 1, which runs
            // requestVipTrial.
            if (h || N == j1.l_2.a) {
                N = new VipTrialAction(settingsViewModel, this.$disabled$delegate, 1);
                composerImpl.updateRememberedValue(N);
            }
            f1.u_2.q((kotlin.jvm.functions.Function0) N, null, false, null, null, null, SettingsScreenKt2.VipTrialConfirmLabel, composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.$action) {
            case 0 -> dismissButton((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            default -> confirmButton((androidx.compose.runtime.Composer) obj, (Integer) obj2);
        };
    }
}
