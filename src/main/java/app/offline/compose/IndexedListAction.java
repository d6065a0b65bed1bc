/*
 * Maps an index to the list element at that position by calling items.get(index), whichever kind
 * it holds, and always returns null. An out-of-range index throws from the list.
 * CategoryListEffect passes one to the grid's items call.
 */
package app.offline.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListAction implements Function1 {

    public final int kind;
    public final List items;


    public IndexedListAction(final int kind, final List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(final Object o) {
        final int intValue = ((Number)o).intValue();

        switch (this.kind) {
            case 0: {
                this.items.get(intValue);
                break;
            }

            default: {
                this.items.get(intValue);
                break;
            }
        }

        return null;
    }
}
