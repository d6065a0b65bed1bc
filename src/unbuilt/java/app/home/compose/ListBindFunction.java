/*
 * Composable body that shows a list dialog with a title, items, a dismiss callback and a select
 * callback. The constructor used fixes which of two renderers is called. The second argument of
 * invoke is not read. The items are stored as Object and cast back to List when rendering.
 */
package app.home.compose;

import java.util.List;

import app.dialogs.ListDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListBindFunction implements Function2 {
    public final int variant;
    public final Object items;
    public final String title;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    /**
     * This overload, with onDismiss before onSelect, selects variant 0, the headline section
     * renderer.
     */
    public ListBindFunction(List items, String title, Function0 onDismiss, Function1 onSelect, int changed) {
        this.variant = 0;
        this.items = items;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    /**
     * Swapping the order of onSelect and onDismiss is what tells this overload apart; it selects
     * variant 1, the list selection dialog.
     */
    public ListBindFunction(List items, String title, Function1 onSelect, Function0 onDismiss, int changed) {
        this.variant = 1;
        this.items = items;
        this.title = title;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Both branches pass the same fixed first argument and the stored title, items and
                // callbacks in the same order. Only the target composable differs.
                TopicListComposableKt.showHeadlineSection(j1.s_2.C(1), composer, this.title, (List) this.items, this.onDismiss, this.onSelect);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ListDialogs.ListSelectionDialog(j1.s_2.C(1), composer2, this.title, (List) this.items, this.onDismiss, this.onSelect);
                return Unit.INSTANCE;
            }
        }
    }
}
