package com.valnolio.android.forum.tools.recaptcha;

/**
 * Facade for the renamed R8 outline holder com.valnolio.android.forum.tools.recaptcha.Errors (an androidx.collection
 * throw outline, not project code): fail(message) = IndexOutOfBoundsException(message), the index check of
 * MutableLongList.addAll(index, elements) (empty message).
 */
public final class Errors {
    private Errors() {}

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
