package adapters;

import java.util.List;

/**
 * Gap, written from its caller app.action.ActionDispatcher: R8's copy of the key lambda that
 * Compose's LazyListScope.items(items, key, ...) builds, { index -> key(items[index]) }, merged for
 * the topic, item and bid lists (kinds 1, 2 and 3, all the same body); also the same key lambda
 * in actions/MultiCaseLambda (grid kinds 1, 20, 21) and app/profile/ProfileSectionLambda (kind 29).
 */
public final class ItemTypeLookup implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 key;
    public final List list;

    public ItemTypeLookup(int kind, kotlin.jvm.functions.Function1 key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // The list passes a position; the key comes from the element, so it follows the item when
        // the list changes. kind is not read; an index outside list throws.
        return this.key.invoke(this.list.get(((Number) index).intValue()));
    }
}
