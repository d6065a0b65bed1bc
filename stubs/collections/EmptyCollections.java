package collections;

import java.util.List;

/**
 * Facade for the renamed static holder collections.EmptyCollections (Kotlin's empty-collection
 * singletons): list hands on to kotlin.collections.EmptyList.INSTANCE (what emptyList() returns).
 */
public final class EmptyCollections {
    public static final List list = kotlin.collections.EmptyList.INSTANCE;

    private EmptyCollections() {
    }
}
