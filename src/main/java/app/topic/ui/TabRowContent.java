/*
 * Draws a tab row's selection indicator, taking the option list as a plain List fixed at
 * construction instead of reading it from a State on each call. When invoked with an indicator
 * scope, composer and change flags, it looks up the MutableState's value in that list. It then
 * passes the position to tabIndicatorOffset, and TabDefaults.indicator draws in the stored color.
 * Both switch branches run identical steps.
 */
package app.topic.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import java.util.List;

import material.TabDefaults;
import androidx.compose.material3.TabIndicatorScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class TabRowContent implements Function3 {
    public final int variant;
    public final List options;
    public final long color;
    public final MutableState selection;

    public TabRowContent(List options, long color, MutableState selection, int variant) {
        this.variant = variant;
        this.options = options;
        this.color = color;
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
                    scope.getClass();
                    // The value is boxed to Integer, so indexOf matches only list elements equal
                    // to an Integer; a Long element holding the same number would not match.
                    Integer selected = ((Number) selection.getValue()).intValue();
                    int indexOf = options.indexOf(selected);
                    // A miss (-1) becomes 0, keeping the indicator on the first tab; options [1,
                    // 2] with selection 2 give position 1, and selection 5 gives 0.
                    int selectedIndex = indexOf < 0 ? 0 : indexOf;
                    TabDefaults.INSTANCE.indicator(scope.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, selectedIndex, true), 0.0F, 0.0F, this.color, null,
                            composer, 0, 22);
                    break;
                }
            default:
                {
                    scope.getClass();
                    Integer selected = ((Number) selection.getValue()).intValue();
                    int indexOf = options.indexOf(selected);
                    int selectedIndex = indexOf < 0 ? 0 : indexOf;
                    TabDefaults.INSTANCE.indicator(scope.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, selectedIndex, true), 0.0F, 0.0F, this.color, null,
                            composer, 0, 22);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
