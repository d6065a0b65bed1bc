package hashing;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed R8 outline holder hashing.NodeHashes: the composite-key-hash step of an inlined Layout's
 * update block, Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block) (as keying.NodeHelpers;
 * caller ForumItemsKt).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeHashes {
    private NodeHashes() {}

    public static void update(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }
}
