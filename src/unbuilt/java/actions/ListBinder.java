/*
 * Fills a lazy list or a lazy grid with one item per element of the stored list, each drawn by
 * SpecialListItemContent with the shared callback. Type 0 casts the scope argument to
 * LazyListScope and any other type casts it to LazyGridScope, so the caller must pass the scope
 * kind that matches the type or the cast throws.
 */
package actions;

import java.util.List;

public final class ListBinder implements kotlin.jvm.functions.Function1 {
    // Selects between the list and the grid layout.
    public final int type;
    public final Object items;
    public final kotlin.jvm.functions.Function1 callback;

    public ListBinder(int type, List list, kotlin.jvm.functions.Function1 callback) {
        this.type = type;
        this.items = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Object items = this.items;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (this.type) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) scopeArg;
                listScope.getClass();
                // The count is read from the list at this moment; the key function is null,
                // ListItemGetter kind 1 supplies the content type, and the item content is a
                // ComposableLambdaImpl with a fixed key.
                listScope.items(((List) items).size(), null, new ListItemGetter(1, (List) items), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, new SpecialListItemContent(0, (List) items, callback)));
                break;
            }
            default: {
                androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) scopeArg;
                gridScope.getClass();
                // The grid overload also takes a span function, left null, before the content type
                // from ListItemGetter kind 6.
                gridScope.items(((List) items).size(), null, null, new ListItemGetter(6, (List) items), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, new SpecialListItemContent(1, (List) items, callback)));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
