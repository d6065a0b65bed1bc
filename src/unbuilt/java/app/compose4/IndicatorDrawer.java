/*
 * Supplies Compose with a three-argument callback. When it is invoked with a TabIndicatorScope and
 * a Composer, it builds an indicator modifier at the pager's current page. It then passes that
 * modifier, a 0.0f value and the result of g_2.j for R.color.new_green_color to
 * DividerDefaults.INSTANCE.divider. Both final fields are set once in the constructor and read on
 * every invoke. kind selects one of seven switch branches that differ only in the matchContentSize
 * flag given to tabIndicatorOffset.
 */
package app.compose4;

import app.background2.DividerDefaults;
import androidx.compose.material3.TabIndicatorScope;

import com.bumptech.glide.g_2;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

/**
 * Draws the green marker for the selected position.
 */
public final class IndicatorDrawer implements Function3 {
    /**
     * Branch selector for invoke. It is final, so one instance keeps the same matchContentSize
     * choice for its whole life.
     */
    public final int kind;
    /**
     * Held by reference and never replaced. Its getCurrentPage value at call time becomes the
     * selected index passed to tabIndicatorOffset.
     */
    public final PagerState selection;

    /**
     * kind only picks the boolean handed to createModifier. Kinds 0, 2, 5 and any value not in 1
     * to 5 pass true; kinds 1, 3 and 4 pass false. Colour, the 0.0f argument and everything else
     * are the same in every case.
     */
    public IndicatorDrawer(PagerState selection0, int kind0) {
        kind = kind0;
        selection = selection0;
    }

    /**
     * Arguments arrive untyped under the Function3 contract. The first must be a TabIndicatorScope
     * and the second a Composer, or the casts throw ClassCastException. A null or non-Integer
     * third argument fails when it is unboxed. Each branch that completes returns Unit.INSTANCE,
     * the value Kotlin expects from a Unit-returning lambda.
     */
    @Override
    public final Object invoke(Object factoryArg, Object composerArg, Object flagsArg) {
        // The branches repeat the same steps rather than sharing code, so any change to the
        // colour, the 0.0f value or the divider call must be copied into all seven to keep the
        // kinds consistent.
        switch (kind) {
            case 0: {
                PagerState tabPositions = selection;
                TabIndicatorScope modifier = (TabIndicatorScope) factoryArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // A null factory throws NullPointerException here, before anything is drawn.
                modifier.getClass();
                // selectedIndex() is read on every invocation, so the marker follows the current
                // selection without this object being rebuilt.
                DividerDefaults.INSTANCE.divider(modifier.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, tabPositions.getCurrentPage(), true), 0.0f, g_2.j(R.color.new_green_color, composer), composer, 0); // green
                return Unit.INSTANCE;
            }
            case 1: {
                PagerState tabPositions = selection;
                TabIndicatorScope modifier = (TabIndicatorScope) factoryArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifier.getClass();
                // Same as case 0 except that matchContentSize is false, so tabIndicatorOffset
                // sizes the marker to the full tab width rather than the width of the tab's
                // content. Kinds 3 and 4 repeat this branch exactly.
                DividerDefaults.INSTANCE.divider(modifier.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, tabPositions.getCurrentPage(), false), 0.0f, g_2.j(R.color.new_green_color, composer), composer, 0); // green
                return Unit.INSTANCE;
            }
            case 2: {
                PagerState tabPositions = selection;
                TabIndicatorScope modifier = (TabIndicatorScope) factoryArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifier.getClass();
                // Identical to case 0, including matchContentSize true.
                DividerDefaults.INSTANCE.divider(modifier.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, tabPositions.getCurrentPage(), true), 0.0f, g_2.j(R.color.new_green_color, composer), composer, 0); // green
                return Unit.INSTANCE;
            }
            case 3: {
                PagerState tabPositions = selection;
                TabIndicatorScope modifier = (TabIndicatorScope) factoryArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifier.getClass();
                DividerDefaults.INSTANCE.divider(modifier.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, tabPositions.getCurrentPage(), false), 0.0f, g_2.j(R.color.new_green_color, composer), composer, 0); // green
                return Unit.INSTANCE;
            }
            case 4: {
                PagerState tabPositions = selection;
                TabIndicatorScope modifier = (TabIndicatorScope) factoryArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifier.getClass();
                DividerDefaults.INSTANCE.divider(modifier.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, tabPositions.getCurrentPage(), false), 0.0f, g_2.j(R.color.new_green_color, composer), composer, 0); // green
                return Unit.INSTANCE;
            }
            case 5: {
                PagerState tabPositions = selection;
                TabIndicatorScope modifier = (TabIndicatorScope) factoryArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifier.getClass();
                DividerDefaults.INSTANCE.divider(modifier.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, tabPositions.getCurrentPage(), true), 0.0f, g_2.j(R.color.new_green_color, composer), composer, 0); // green
                return Unit.INSTANCE;
            }
            // Reached by any kind outside 0 to 5, for example -1 or 6. It matches case 0, so an
            // unexpected kind still gets a content-width marker instead of an error.
            default: {
                PagerState tabPositions = selection;
                TabIndicatorScope modifier = (TabIndicatorScope) factoryArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                modifier.getClass();
                DividerDefaults.INSTANCE.divider(modifier.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, tabPositions.getCurrentPage(), true), 0.0f, g_2.j(R.color.new_green_color, composer), composer, 0); // green
                return Unit.INSTANCE;
            }
        }
    }

}
