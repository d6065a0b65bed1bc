package ez;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Facade for the renamed Kotlin stdlib holder ez.l_2 (kotlin.collections.CollectionsKt under its R8 name). Members,
 * from all call sites in src/unbuilt:
 * - u0(iterable, element): `element in iterable` = CollectionsKt.contains (app.background2.ComposeLambdaWrapper, the
 *   snapshot apply observer's check of the changed set).
 * - G0(iterable, element): `iterable + element` = CollectionsKt.plus, a new list with the element appended
 *   (app.dispatch7.ResultHandler, registering snapshot apply/global-write observers).
 * - P0(iterable): `iterable.toList()` = CollectionsKt.toList, a copy of the list (app.callbacks.ItemClickHandler and
 *   photo.PhotoShareViewModel republishing the photo list).
 */
public final class l_2 {
    private l_2() {}

    public static <T> boolean u0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> List<T> G0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.plus(iterable, element);
    }

    public static <T> List<T> P0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
