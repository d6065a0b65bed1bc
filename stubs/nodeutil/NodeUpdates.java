package nodeutil;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed Compose holder nodeutil.NodeUpdates: R8's outline of two steps of an inlined
 * Layout in ViewFinder, Updater.set(compositeKeyHash, SetCompositeKeyHash) followed by the node's
 * one-argument Updater.reconcile block; it hands on to the same real Updater calls as
 * runtime.ComposeStates.update / initialize.
 */
@SuppressWarnings("rawtypes")
public final class NodeUpdates {
    private NodeUpdates() {}

    public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer,
            Function1 onAttach) {
        UpdaterCalls.setInt(composer, keyHash, setKeyHash);
        UpdaterCalls.reconcile(nodeComposer, onAttach);
    }
}
