package app.forum.lambdas;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.reporting.AppSettingsUiState;

import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its caller app/settings/SettingsScreenKt: the
 * R8-merged rememberSaveable initialisers of the settings screen, seeded from the current
 * AppSettingsUiState. Kind 2 = the font-size state (an int state holding uiState.fontSize, which
 * the screen reads with getIntValue); kind 3 = the switch state (a boolean state holding
 * uiState.isNightMode, the value the screen's sync effect keys on).
 */
public final class y0_2 implements Function0 {
    public final MutableState uiState;
    public final int kind;

    public y0_2(MutableState uiState, int kind) {
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The settings state is read once, at the moment the initialiser runs. The returned state
        // holds that moment's primitive value and does not follow later uiState changes.
        AppSettingsUiState state = (AppSettingsUiState) this.uiState.getValue();
        switch (this.kind) {
            case 2:
                return SnapshotIntStateKt.mutableIntStateOf(state.fontSize);
            // Every kind except 2 builds the boolean state. Structural equality means writing an
            // equal value does not notify readers.
            default:
                return SnapshotStateKt.mutableStateOf(state.isNightMode, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
