/*
 * Deferred composable body that redraws the show-all button: when invoked with a Composer it
 * passes the stored title, padding modifier, text size, click callback and flags straight to
 * UiHelpers.ShowAllButton and returns Unit.
 */
package app.composables.ads;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposableActionContent implements Function2 {
    public final String $title;
    public final Modifier $paddingModifier;
    public final float $textSize;
    public final Function0 $onClick;
    public final int $changed;
    public final int $borderWidth;

    public ComposableActionContent(String str, Modifier uiModifier, float f, Function0 function0, int i, int i2) {
        this.$title = str;
        this.$paddingModifier = uiModifier;
        this.$textSize = f;
        this.$onClick = function0;
        this.$changed = i;
        this.$borderWidth = i2;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        int i;
        String str = this.$title;
        Modifier uiModifier = this.$paddingModifier;
        float f = this.$textSize;
        Function0 function0 = this.$onClick;
        int i2 = this.$borderWidth;
        // The second argument must be a non-null Integer; its getClass call throws
        // NullPointerException on null, and its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) o).getClass();
        // The stored $changed value has its lowest bit forced on and passes through j1.s_2.C
        // before reaching ShowAllButton, while $borderWidth goes through untouched.
        i = j1.s_2.C(this.$changed | 1);
        UiHelpers.ShowAllButton(str, uiModifier, f, function0, composer, i, i2);
        return Unit.INSTANCE;
    }
}
