/*
 * Renders one of three list composables from a stored list and item callback when invoked with a
 * Composer, so the call can serve as composable content. Type 0 calls showTopicPairs, type 1
 * CategoryList, and any other type PriceList.
 */
package actions;

import app.composables.ads.UiHelpers;
import price.PriceFormatter;

import java.util.List;

public final class ListLambda implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final Object items;
    public final kotlin.jvm.functions.Function1 callback;

    public ListLambda(List list, kotlin.jvm.functions.Function1 callback, int flags, int type) {
        this.type = type;
        this.items = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        kotlin.jvm.functions.Function1 callback = this.callback;
        Object items = this.items;
        // The changed-flags Integer is only checked for null by getClass; each branch passes
        // j1.s_2.C(1) instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (type) {
            case 0:
                HomeScreenComposablesKt.showTopicPairs((List) items, callback, composer, j1.s_2.C(1));
                break;
            case 1:
                // CategoryList takes its arguments in a different order, the j1.s_2.C value first
                // and z1.n_2.a last.
                UiHelpers.CategoryList(j1.s_2.C(1), composer, (List) items, callback, z1.n_2.a);
                break;
            default:
                PriceFormatter.PriceList((List) items, callback, composer, j1.s_2.C(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
