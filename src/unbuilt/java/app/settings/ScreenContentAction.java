/*
 * Holds one UI state item, one view model, one modifier and a selector fixed at construction.
 * invoke casts its first argument to a Composer and its second to Integer, then picks one private
 * method by $action. Each private method reads the three stored fields and passes them, with the
 * composer, to one SettingsScreenKt2 section call, then returns Unit. The int that invoke receives
 * is unboxed but never read by any section method.
 */
package app.settings;

import app.reporting.AppSettingsUiState;
import app.reporting.SettingsViewModel;

/**
 * Draws one settings section from the shared item, view model and modifier. $action 0 and 1 both
 * draw AccountSettingsSection, 2 draws FeedbackSection and any other value draws
 * VipSettingsSection.
 */
public final class ScreenContentAction implements kotlin.jvm.functions.Function2 {
    // Selects which settings section this instance draws.
    public final int $action;
    /**
     * $item, $viewModel and $modifier go unchanged to every section call, always in that order.
     */
    public final AppSettingsUiState $item;
    public final SettingsViewModel $viewModel;
    public final androidx.compose.ui.Modifier $modifier;

    /**
     * The fourth parameter, i, is not stored; only i2 picks the section, so new
     * ScreenContentAction(s, vm, m, 7, 2) draws FeedbackSection.
     */
    public ScreenContentAction(AppSettingsUiState appSettingsUiState, SettingsViewModel settingsViewModel, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.$action = i2;
        this.$item = appSettingsUiState;
        this.$viewModel = settingsViewModel;
        this.$modifier = modifier;
    }

    /**
     * Each section gets j1.s_2.C(1) as its last argument, whatever int the caller passes to
     * invoke.
     */
    private Object accountSection(androidx.compose.runtime.Composer composer, int i) {
        int changed = j1.s_2.C(1);
        AppSettingsUiState appSettingsUiState = this.$item;
        SettingsViewModel settingsViewModel = this.$viewModel;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        SettingsScreenKt2.AccountSettingsSection(appSettingsUiState, settingsViewModel, modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same body as accountSection, so $action 1 draws exactly what $action 0 draws.
     */
    private Object accountSectionVariant(androidx.compose.runtime.Composer composer, int i) {
        int changed = j1.s_2.C(1);
        AppSettingsUiState appSettingsUiState = this.$item;
        SettingsViewModel settingsViewModel = this.$viewModel;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        SettingsScreenKt2.AccountSettingsSection(appSettingsUiState, settingsViewModel, modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Differs from accountSection only in the section it calls.
     */
    private Object feedbackSection(androidx.compose.runtime.Composer composer, int i) {
        int changed = j1.s_2.C(1);
        AppSettingsUiState appSettingsUiState = this.$item;
        SettingsViewModel settingsViewModel = this.$viewModel;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        SettingsScreenKt2.FeedbackSection(appSettingsUiState, settingsViewModel, modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }

    private Object vipSection(androidx.compose.runtime.Composer composer, int i) {
        int changed = j1.s_2.C(1);
        AppSettingsUiState appSettingsUiState = this.$item;
        SettingsViewModel settingsViewModel = this.$viewModel;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        SettingsScreenKt2.VipSettingsSection(appSettingsUiState, settingsViewModel, modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A second argument that is not an Integer throws ClassCastException, and a null one throws
     * NullPointerException on unboxing, before any section is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any $action above 2, or below 0, falls through to the VIP section.
        return switch (this.$action) {
            case 0 -> accountSection((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 1 -> accountSectionVariant((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 2 -> feedbackSection((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            default -> vipSection((androidx.compose.runtime.Composer) obj, (Integer) obj2);
        };
    }
}
