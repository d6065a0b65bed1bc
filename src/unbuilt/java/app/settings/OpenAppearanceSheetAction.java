/*
 * Holds one of two zero-argument actions, chosen by the constructor through kind, and runs it on
 * invoke. Kind 0 opens the appearance sheet by copying the current font size and night-mode flag
 * into editable states and then setting the visibility state to true. Kind 1 opens manual code
 * entry for two-step authentication only when the view model reports a user with two-step enabled,
 * and otherwise sends a toast event. Both return Unit.
 */
package app.settings;

import android.app.Activity;

import com.valnolio.android.forum.R;

import app.categorycache.ScreenTracker;

import app.reporting.AppSettingsUiState;
import app.reporting.ShowToastText;
import app.reporting.TwoStepAuthViewModel;
import app.reporting.TwoStepSettingUiState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import java.util.Objects;

/**
 * The four object fields change meaning with kind, so each branch of invoke casts them to whatever
 * its constructor stored; the field names match neither use fully.
 */
public final class OpenAppearanceSheetAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object sheetState;
    public final MutableState settingsState;
    public final MutableState visibleState;
    public final Object activityState;

    /**
     * Kind 1: activityState holds the view model, sheetState the activity, which may be null,
     * settingsState the code text and visibleState the input visibility.
     */
    public OpenAppearanceSheetAction(TwoStepAuthViewModel twoStepAuthViewModel, MutableState codeState, MutableState inputVisibleState, Activity activity) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "onManualInputClick", "TwoStepSettingScreen$onManualInputClick(Lcom/valnolio/android/forum/activities/settings/viewmodel/TwoStepSettingViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/app/Activity;)V", 0);
        this.kind = 1;
        this.activityState = twoStepAuthViewModel;
        this.settingsState = codeState;
        this.visibleState = inputVisibleState;
        this.sheetState = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState visibleState = this.visibleState;
        MutableState settingsState = this.settingsState;
        Object activityState = this.activityState;
        Object sheetState = this.sheetState;
        switch (this.kind) {
            // The copies are made before the visibility flag turns true, so the sheet's states
            // already hold the current UI values when it appears.
            case 0:
                ((MutableIntState) sheetState).setIntValue(((AppSettingsUiState) settingsState.getValue()).fontSize);
                visibleState.setValue(((AppSettingsUiState) settingsState.getValue()).isNightMode);
                ((MutableState) activityState).setValue(Boolean.TRUE);
                return unit;
            default:
                TwoStepAuthViewModel twoStepAuthViewModel = (TwoStepAuthViewModel) activityState;
                Activity activity = (Activity) sheetState;
                TwoStepSettingUiState twoStepSettingUiState = (TwoStepSettingUiState) twoStepAuthViewModel.uiState.getValue();
                // Example: uid 0, or isTwoStepAuth false, falls through to the toast branch; only
                // a uid above zero with the flag set clears the code to an empty string and shows
                // the input.
                if (twoStepSettingUiState.uid > 0 && twoStepSettingUiState.isTwoStepAuth) {
                    settingsState.setValue("");
                    visibleState.setValue(Boolean.TRUE);
                    // Tracking needs an activity; with a null activity the input still opens but
                    // no screen event is recorded.
                    if (activity != null) {
                        ScreenTracker.trackScreen(activity, 1, "/twostep/input", kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("p", "1")));
                    }
                } else {
                    kotlinx.coroutines.flow.MutableSharedFlow channel = twoStepAuthViewModel.eChannel;
                    String string = twoStepAuthViewModel.application.getString(R.string.account_two_step_auth_setting_description2);
                    // requireNonNull throws if getString returned null, before anything is
                    // emitted.
                    Objects.requireNonNull(string);
                    channel.tryEmit(new ShowToastText(string));
                }
                return unit;
        }
    }

    /**
     * Kind 0: settingsState is the UI state read for fontSize and isNightMode, sheetState the int
     * state receiving the font size, visibleState the night-mode state and activityState the sheet
     * visibility.
     */
    public OpenAppearanceSheetAction(MutableState uiState, MutableIntState loadingState, MutableState isManualInputShowing, MutableState sheetVisibleState) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "openAppearanceSheet", "AppSettingsScreen$openAppearanceSheet(Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 0;
        this.settingsState = uiState;
        this.sheetState = loadingState;
        this.visibleState = isManualInputShowing;
        this.activityState = sheetVisibleState;
    }
}
