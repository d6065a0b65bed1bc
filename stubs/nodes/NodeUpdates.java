package nodes;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder nodes.NodeUpdates: R8's outline of two steps of an inlined Layout,
 * Updater.set(compositeKeyHash, SetCompositeKeyHash) followed by the node's one-argument Updater.reconcile
 * block, handed on to the same real Updater calls as nodeutil.NodeUpdates.setKeyHash.
 */
@SuppressWarnings("rawtypes")
public final class NodeUpdates {
    private NodeUpdates() {}

    public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer,
            Function1 onAttach) {
        nodeutil.NodeUpdates.setKeyHash(keyHash, composer, setKeyHash, nodeComposer, onAttach);
    }

    public static void setHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer,
            Function1 onAttach) {
        nodeutil.NodeUpdates.setKeyHash(keyHash, composer, setKeyHash, nodeComposer, onAttach);
    }
}
