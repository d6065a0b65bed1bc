/*
 * Applies a chosen index to a CategoryTopicsViewModel. Kind 0 writes the selectedIndex flow, and
 * any other kind writes yearState. In both cases the new value is stored and reload(true, false)
 * is called only when the index differs from the current one. The selected state is then set to
 * false in every case.
 */
package app.home.compose;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.home.CategoryTopicsViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SelectionResetAction implements Function0 {
    public final int index;
    public final int kind;
    public final MutableState selected;
    public final CategoryTopicsViewModel state;

    public SelectionResetAction(CategoryTopicsViewModel categoryTopicsViewModel, int i, MutableState mutableState, int i2) {
        this.kind = i2;
        this.state = categoryTopicsViewModel;
        this.index = i;
        this.selected = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow yearState;
        Boolean valueOf;
        int i2;
        MutableState mutableState;
        int i = this.kind;
        CategoryTopicsViewModel categoryTopicsViewModel = this.state;
        switch (i) {
            case 0:
                yearState = categoryTopicsViewModel.selectedIndex;
                i2 = ((Number) yearState.getValue()).intValue();
                int i3 = this.index;
                // For example, a current value of 3 with index 3 skips both the write and the
                // reload, while index 5 stores 5 and reloads.
                if (i3 != i2) {
                    yearState.setValue(Integer.valueOf(i3));
                    categoryTopicsViewModel.reload(true, false);
                }
                mutableState = this.selected;
                valueOf = Boolean.FALSE;
                // This runs even when nothing changed, so choosing the current entry still sets
                // the state to false.
                mutableState.setValue(valueOf);
                break;
            default:
                yearState = categoryTopicsViewModel.yearState;
                i2 = ((Number) yearState.getValue()).intValue();
                int i4 = this.index;
                if (i4 != i2) {
                    yearState.setValue(Integer.valueOf(i4));
                    categoryTopicsViewModel.reload(true, false);
                }
                mutableState = this.selected;
                valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                break;
        }
        return Unit.INSTANCE;
    }
}
