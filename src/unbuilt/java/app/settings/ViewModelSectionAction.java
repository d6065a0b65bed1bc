package app.settings;

import app.reporting.SettingsViewModel;
import j1.a1_2;

/**
 * Draws a VIP trial dialog button: $action 0 is the dismiss button and any other value is the
 * confirm button. Both hand $disabled$delegate to the VipTrialAction they create.
 */
public final class ViewModelSectionAction implements rz.p_2 {
    // Selects which dialog button this instance draws.
    public final int $action;
    public final SettingsViewModel $viewModel;
    public final a1_2 $disabled$delegate;

    public ViewModelSectionAction(SettingsViewModel settingsViewModel, a1_2 mutableState, int i) {
        this.$action = i;
        this.$viewModel = settingsViewModel;
        this.$disabled$delegate = mutableState;
    }

    private Object dismissButton(j1.m_2 composer, int i) {
        j1.i0_2 composerImpl = (j1.i0_2) composer;
        if (composerImpl.Q(i & 1, (i & 3) != 2)) {
            SettingsViewModel settingsViewModel = this.$viewModel;
            boolean h = composerImpl.h(settingsViewModel);
            Object N = composerImpl.N();
            // Reuse the remembered click action unless the view model changed.
            if (h || N == j1.l_2.a) {
                // Selector 0 makes the click dismiss the dialog.
                N = new VipTrialAction(settingsViewModel, this.$disabled$delegate, 0);
                composerImpl.l0(N);
            }
            f1.u_2.q((rz.a_2) N, null, false, null, null, null, SettingsScreenKt2.VipTrialDismissLabel, composerImpl, 805306368, 510);
        } else {
            composerImpl.T();
        }
        return dz.s_2.a;
    }

    private Object confirmButton(j1.m_2 composer, int i) {
        j1.i0_2 composerImpl = (j1.i0_2) composer;
        if (composerImpl.Q(i & 1, (i & 3) != 2)) {
            SettingsViewModel settingsViewModel = this.$viewModel;
            boolean h = composerImpl.h(settingsViewModel);
            Object N = composerImpl.N();
            if (h || N == j1.l_2.a) {
                // Selector 1 makes the click request the trial. It is rebuilt under the same
                // condition as the dismiss action.
                N = new VipTrialAction(settingsViewModel, this.$disabled$delegate, 1);
                composerImpl.l0(N);
            }
            f1.u_2.q((rz.a_2) N, null, false, null, null, null, SettingsScreenKt2.VipTrialConfirmLabel, composerImpl, 805306368, 510);
        } else {
            composerImpl.T();
        }
        return dz.s_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.$action) {
            case 0 -> dismissButton((j1.m_2) obj, (Integer) obj2);
            default -> confirmButton((j1.m_2) obj, (Integer) obj2);
        };
    }
}
