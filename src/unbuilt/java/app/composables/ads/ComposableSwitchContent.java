/*
 * Deferred composable body that draws one of six small UI pieces chosen by classId. It always uses
 * the stored modifier and the Composer it is invoked with, then returns Unit.
 */
package app.composables.ads;

import app.activation.ActivationComposables;
import com.valnolio.android.forum.market.search.compose.SearchScreenKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposableSwitchContent implements Function2 {
    public final int classId;
    public final Modifier $modifier;

    public ComposableSwitchContent(Modifier uiModifier, int i, int i2) {
        this.classId = i2;
        this.$modifier = uiModifier;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        int i;
        Modifier uiModifier = this.$modifier;
        // The Integer argument is only null-checked through getClass.
        Composer composer = (Composer) obj;
        ((Integer) o).getClass();
        // 0 draws the menu separator and 1 the search placeholder. 2 to 4 draw the loading
        // indicator, success content and divider from ActivationComposables, and every other
        // value, negatives included, draws the checkmark.
        switch (this.classId) {
            case 0:
                // Each branch passes j1.s_2.C(1) as the flags argument, because this class keeps
                // no changed flags of its own.
                i = j1.s_2.C(1);
                UiHelpers.menuSeparator(uiModifier, composer, i);
                return Unit.INSTANCE;
            case 1:
                i = j1.s_2.C(1);
                // SearchPlaceholder takes a fourth argument, given as 0 here.
                SearchScreenKt.SearchPlaceholder(uiModifier, composer, i, 0);
                return Unit.INSTANCE;
            case 2:
                i = j1.s_2.C(1);
                ActivationComposables.showLoadingIndicator(uiModifier, composer, i);
                return Unit.INSTANCE;
            case 3:
                i = j1.s_2.C(1);
                ActivationComposables.showSuccessContent(uiModifier, composer, i);
                return Unit.INSTANCE;
            case 4:
                i = j1.s_2.C(1);
                ActivationComposables.showDivider(uiModifier, composer, i);
                return Unit.INSTANCE;
            default:
                i = j1.s_2.C(1);
                ActivationComposables.showCheckmark(uiModifier, composer, i);
                return Unit.INSTANCE;
        }
    }
}
