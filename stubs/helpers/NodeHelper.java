package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed R8 outline holder helpers.NodeHelper: the composite-key-hash step of an
 * inlined Layout's update block (Updater.set on SetCompositeKeyHash, then Updater.reconcile).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeHelper {
    private NodeHelper() {}

    /** Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block), as an inlined Layout does. */
    public static void applyKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }
}
