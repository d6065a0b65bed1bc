package compat;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed R8 outline holder compat.Strings: the composite-key-hash step of an inlined Layout's
 * update block (nothing to do with strings; the cleaner named the holder).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Strings {
    private Strings() {}

    /** Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block), as an inlined Layout does. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }
}
