package keys;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Gap class, written from its caller: the R8-merged key lambda that LazyListScope.items(list,
 * key) builds ({ index -> key(list[index]) }); app/home/compose/TopicFeedListBuilder builds kind 0
 * with its item key selector. The key of a row is the selector's answer for the item at the index.
 */
public final class KeyedIndex implements Function1 {
    public final int kind;
    public final Function1 keySelector;
    public final List items;

    public KeyedIndex(int kind, Function1 keySelector, List items) {
        this.kind = kind;
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The boxed index is unboxed as is, so an index outside items throws from List.get instead
        // of giving a key.
        return this.keySelector.invoke(this.items.get(((Integer) index).intValue()));
    }
}
