package nodehelper;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed R8 outline holder nodehelper.NodeHelpers (app/forum/compose2/ReportScreen): the
 * composite-key-hash step of an inlined Layout's update block, Updater.set(compositeKeyHash, setter) followed by
 * Updater.reconcile(block) (same outline as keying.NodeHelpers).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeHelpers {
    private NodeHelpers() {}

    public static void applyKeyHash(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }
}
