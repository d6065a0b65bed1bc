package app.forum.ui;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Gap of the project's own (no file of the first commit holds it): the mapping function
 * TopicDetailActivity.evaluateScript hands to WeakHashMap.computeIfAbsent (kind 0), which makes
 * the empty queue of ScriptInjectors for a WebView still INJECTING. Stays in src/unbuilt/java
 * beside its caller.
 */
public final class CollectionMapper implements Function {
    public final int kind;

    public CollectionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        // Key and kind are ignored; each call returns a new empty list, so no two WebViews share
        // one queue.
        return new ArrayList();
    }
}
