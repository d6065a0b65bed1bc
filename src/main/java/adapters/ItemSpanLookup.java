package adapters;

import java.util.List;

/**
 * Gap, written from its caller app/gesture/UiEffectHandler: R8's copy of the span lambda that
 * Compose's LazyGridScope.items(items, key, span, ...) builds, { index -> span(items[index]) } with the
 * grid's LazyGridItemSpanScope as receiver (kinds 0 and 20, the same body); the companion of the key
 * lambda {@link ItemTypeLookup}.
 */
public final class ItemSpanLookup implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 span;
    public final List list;

    public ItemSpanLookup(int kind, kotlin.jvm.functions.Function2 span, List list) {
        this.kind = kind;
        this.span = span;
        this.list = list;
    }

    @Override
    public final Object invoke(Object scope, Object index) {
        // The grid passes a position; it is mapped to the element so span sees the item. kind is
        // not read, and an index outside list throws.
        return this.span.invoke(scope, this.list.get(((Number) index).intValue()));
    }
}
