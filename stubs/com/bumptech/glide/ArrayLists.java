package com.bumptech.glide;

import java.util.List;

/** Facade for the renamed static holder com.bumptech.glide.ArrayLists (not Glide): listOf(array) = kotlin listOf(vararg) (ArraysKt.asList). */
public final class ArrayLists {
    private ArrayLists() {}

    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
