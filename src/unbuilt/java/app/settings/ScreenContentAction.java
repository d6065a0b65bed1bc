package app.settings;

import app.reporting.AppSettingsUiState;
import app.reporting.SettingsViewModel;

/**
 * Draws one settings section from the shared item, view model and modifier. $action 0 and 1 both
 * draw AccountSettingsSection, 2 draws FeedbackSection and any other value draws
 * VipSettingsSection.
 */
public final class ScreenContentAction implements rz.p_2 {
    // Selects which settings section this instance draws.
    public final int $action;
    public final AppSettingsUiState $item;
    public final SettingsViewModel $viewModel;
    public final z1.q_2 $modifier;

    public ScreenContentAction(AppSettingsUiState appSettingsUiState, SettingsViewModel settingsViewModel, z1.q_2 modifier, int i, int i2) {
        this.$action = i2;
        this.$item = appSettingsUiState;
        this.$viewModel = settingsViewModel;
        this.$modifier = modifier;
    }

    /**
     * Each section gets j1.s_2.C(1) as its last argument, whatever int the caller passes to
     * invoke.
     */
    private Object accountSection(j1.m_2 composer, int i) {
        int changed = j1.s_2.C(1);
        AppSettingsUiState appSettingsUiState = this.$item;
        SettingsViewModel settingsViewModel = this.$viewModel;
        z1.q_2 modifier = this.$modifier;
        SettingsScreenKt2.AccountSettingsSection(appSettingsUiState, settingsViewModel, modifier, composer, changed);
        return dz.s_2.a;
    }

    private Object accountSectionVariant(j1.m_2 composer, int i) {
        int changed = j1.s_2.C(1);
        AppSettingsUiState appSettingsUiState = this.$item;
        SettingsViewModel settingsViewModel = this.$viewModel;
        z1.q_2 modifier = this.$modifier;
        SettingsScreenKt2.AccountSettingsSection(appSettingsUiState, settingsViewModel, modifier, composer, changed);
        return dz.s_2.a;
    }

    private Object feedbackSection(j1.m_2 composer, int i) {
        int changed = j1.s_2.C(1);
        AppSettingsUiState appSettingsUiState = this.$item;
        SettingsViewModel settingsViewModel = this.$viewModel;
        z1.q_2 modifier = this.$modifier;
        SettingsScreenKt2.FeedbackSection(appSettingsUiState, settingsViewModel, modifier, composer, changed);
        return dz.s_2.a;
    }

    private Object vipSection(j1.m_2 composer, int i) {
        int changed = j1.s_2.C(1);
        AppSettingsUiState appSettingsUiState = this.$item;
        SettingsViewModel settingsViewModel = this.$viewModel;
        z1.q_2 modifier = this.$modifier;
        SettingsScreenKt2.VipSettingsSection(appSettingsUiState, settingsViewModel, modifier, composer, changed);
        return dz.s_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any $action above 2, or below 0, falls through to the VIP section.
        return switch (this.$action) {
            case 0 -> accountSection((j1.m_2) obj, (Integer) obj2);
            case 1 -> accountSectionVariant((j1.m_2) obj, (Integer) obj2);
            case 2 -> feedbackSection((j1.m_2) obj, (Integer) obj2);
            default -> vipSection((j1.m_2) obj, (Integer) obj2);
        };
    }
}
