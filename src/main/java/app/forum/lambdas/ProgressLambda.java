/*
 * A Function0 that reads a Compose State on each call and maps its value according to kind. Kinds
 * 0 and 1 test whether a Number is above zero. Kinds 2 and 3 wrap fontSize or isNightMode from an
 * AppSettingsUiState in a new mutable state. Kind 4 and any unknown kind return a List's size, and
 * kinds 5 and 6 return the value cast to Offset.
 */
package app.forum.lambdas;

import app.reporting.AppSettingsUiState;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ProgressLambda implements Function0 {


    public final androidx.compose.runtime.State source;
    public final int kind;
    public ProgressLambda(androidx.compose.runtime.State state, int i) {
        kind = i;
        this.source = state;
    }

    @Override
    public final Object invoke() {


        switch (kind){
            case 0:
                // The test is strict, so 0.0, negative values and NaN all give false.
                return Boolean.valueOf(((Number) source.getValue()).floatValue() > 0.0f);
            case 1:
                return Boolean.valueOf(((Number) source.getValue()).floatValue() > 0.0f);
            case 2:
                // A new state is created on each call and seeded with the current setting; later
                // changes to source do not flow into it.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(((AppSettingsUiState) source.getValue()).fontSize);
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((AppSettingsUiState) source.getValue()).isNightMode, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
            default:
                return Integer.valueOf(((List) source.getValue()).size());
            case 5:
                return (androidx.compose.ui.geometry.Offset) source.getValue();
            case 6:
                androidx.compose.animation.core.SpringSpec spec = androidx.compose.foundation.text.selection.SelectionMagnifierKt.getMagnifierSpringSpec();
                return (androidx.compose.ui.geometry.Offset) source.getValue();
        }
    }
}
