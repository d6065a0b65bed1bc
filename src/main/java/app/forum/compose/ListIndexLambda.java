package app.forum.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its callers: the R8-merged content-type lambda that
 * LazyListScope.items(list) builds when the caller leaves contentType at its default
 * ({ index -> contentType(list[index]) } with contentType = { null }): TopicListRenderer's topic
 * rows (kind 0), sections (kind 23) and market rows (kind 26). It reads the item at the index and
 * answers null (no content type), as the inlined default does.
 */
public final class ListIndexLambda implements Function1 {
    public final int kind;
    public final List list;

    public ListIndexLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // The get is kept for its bounds check: an index outside the list throws
        // IndexOutOfBoundsException. The item itself is dropped.
        this.list.get(((Integer) index).intValue());
        // Null content type for every kind.
        return null;
    }
}
