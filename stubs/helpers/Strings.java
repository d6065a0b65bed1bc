package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed R8 outline holder helpers.Strings: the composite-key-hash step of an inlined Layout's
 * update block (nothing to do with strings; the cleaner named the holder).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Strings {
    private Strings() {}

    /** Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block), as an inlined Layout does. */
    public static void setHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }

    /** Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block), as an inlined Layout does. */
    public static void setCompositeKey(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }

    /** Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block), as an inlined Layout does. */
    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }

    /**
     * The body of Updater.set(Int) once the caller has found the slot inserted or changed: the hash is
     * remembered and the setter applied to the node.
     */
    public static void updateKey(int keyHash, Composer composer, int value, Function2 setter) {
        // Compose's Updater.set remembers and applies the same value; here keyHash is remembered
        // while value is applied, and nothing is checked first.
        composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * The body of Updater.set(Int) once the caller has found the slot inserted or changed: the hash is
     * remembered and the setter applied to the node.
     */
    public static void updateNode(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
