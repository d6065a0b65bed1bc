package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed R8 string-concatenation outline holder helpers.Helpers (members from all
 * call sites): concat(value, prefix) = prefix + value; concat(a, b, c) = a + b + c;
 * setKeyHash(hash, composer, setter, composer, block) = Updater.set(compositeKeyHash, setter) followed by
 * Updater.reconcile(block), as an inlined Layout does (as helpers.Strings.setKeyHash).
 */
public final class Helpers {
    private Helpers() {
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block), as an inlined Layout does. */
    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }
}
