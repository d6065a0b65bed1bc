package util;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed R8 outline holder util.Strings: the composite-key-hash step of an inlined Layout's
 * update block, Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block); join(a, separator, b)
 * is the outlined three-part StringBuilder concatenation.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Strings {
    private Strings() {}

    public static void applyKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }

    public static String join(Object first, String separator, Object second) {
        return first + separator + second;
    }
}
