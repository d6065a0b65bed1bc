package actions;

import java.util.List;

/**
 * Gap, written from its caller actions.LazyListContent (kind 1, the country-code list): R8's
 * copy of the key lambda that Compose's LazyListScope.itemsIndexed(items, key, ...) builds,
 * { index -> key(index, items[index]) }. Kind 0 is the only kind constructed.
 */
public final class IndexedKeyLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2 key;
    public final List list;
    public final int kind;

    public IndexedKeyLambda(kotlin.jvm.functions.Function2 key, List list, int kind) {
        this.key = key;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // kind is not read; every instance runs this body. An index outside the list throws from
        // list.get.
        int position = ((Number) index).intValue();
        return this.key.invoke(Integer.valueOf(position), this.list.get(position));
    }
}
