/*
 * Draws a tab row's selection indicator under the chosen option. It is invoked as a three-argument
 * composable lambda with an indicator scope, a composer and change flags. It reads the option list
 * from a State and the chosen value from a MutableState, turns that value into a list position,
 * and passes the position to tabIndicatorOffset before TabDefaults.indicator draws in the stored
 * color. Both switch branches run the same steps.
 */
package app.topic.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import java.util.List;

import material.TabDefaults;
import androidx.compose.material3.TabIndicatorScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class IndicatorContent implements Function3 {
    public final int variant;
    public final long color;
    public final State options;
    public final MutableState selection;

    public IndicatorContent(long color, State options, MutableState selection, int variant) {
        this.variant = variant;
        this.color = color;
        this.options = options;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        TabIndicatorScope scope = (TabIndicatorScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // Throws NullPointerException here if the scope is null, before any state is
                    // read.
                    scope.getClass();
                    int indexOf = ((List) this.options.getValue()).indexOf(((Number) selection.getValue()).intValue());
                    // An absent value gives -1, which is replaced by 0 so the indicator rests on
                    // the first tab; with options [10, 20, 30] and selection 25 the position is 0.
                    int selectedIndex = indexOf < 0 ? 0 : indexOf;
                    TabDefaults.INSTANCE.indicator(scope.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, selectedIndex, true), 0.0F, 0.0F, color, null,
                            composer, 0, 22);
                    break;
                }
            default:
                {
                    scope.getClass();
                    int indexOf = ((List) this.options.getValue()).indexOf(((Number) selection.getValue()).intValue());
                    int selectedIndex = indexOf < 0 ? 0 : indexOf;
                    TabDefaults.INSTANCE.indicator(scope.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, selectedIndex, true), 0.0F, 0.0F, color, null,
                            composer, 0, 22);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
