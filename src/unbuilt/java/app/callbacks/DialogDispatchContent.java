/*
 * Composable content lambda that draws a list of items with a selection callback and a modifier.
 * On invoke it casts the first argument to the Composer, and the variant picks the view. Variant 0
 * draws the photo grid; any other value draws the mega category section.
 */
package app.callbacks;

import kotlin.Unit;

import j1.s_2;

import java.util.List;

import market.listings2.ListingsComposables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogDispatchContent implements Function2 {
    public final int variant;
    public final List items;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;

    public DialogDispatchContent(List items, Function1 onSelect, androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                // Both views get the same items list and onSelect callback, so a selection in
                // either view reaches the same handler.
                com.valnolio.android.forum.activities.photo.compose.UnifiedPhotoScreenKt.PhotoGridView(items, this.onSelect, modifier, composer, s_2.C(1), 0);
                break;
            default:
                ListingsComposables.MegaCategorySection(s_2.C(1), composer, items, this.onSelect, modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
