package ez;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Facade for the renamed Kotlin stdlib holder ez.SetBuilder (one call site, app.profile.ProfileScreenKt's
 * hiddenMemberIds): toSet(elements) is kotlin.collections setOf(vararg) = elements.toSet(), an insertion-ordered
 * set of the given values.
 */
public final class SetBuilder {
    private SetBuilder() {}

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
