package com.bumptech.glide;

import java.util.List;

/**
 * Facade for the renamed static holder com.bumptech.glide.ListHelpers (Kotlin collections, not Glide):
 * listOf(array) = kotlin listOf(vararg elements) (ArraysKt.asList, as ArrayLists; not
 * CollectionsKt.listOf(Object), which Java would pick for an array and wrap it as one element). Its one caller is
 * app/forum/ui2/MessageComposeKt (the three inbox tabs).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListHelpers {
    private ListHelpers() {}

    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
