/*
 * Keeps an observable list of composable slots and renders them. addSlot wraps its inputs in
 * ComposeBlocks inside a tracked ComposableLambdaImpl and appends it. renderSlots invokes every
 * slot, in list order, inside one restart group.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SlotHolder {
    public final SnapshotStateList slots = new SnapshotStateList();

    public static void addSlot(SlotHolder holder, Function2 block, androidx.compose.runtime.internal.ComposableLambda lambda, kotlin.jvm.functions.Function0 fallback, int i) {
        // Bit 8 of the mask marks the lambda argument as not supplied.
        androidx.compose.runtime.internal.ComposableLambda resolved = (i & 8) != 0 ? null : lambda;
        SnapshotStateList slots = holder.slots;
        ComposeBlocks blocks = new ComposeBlocks(block, holder, resolved, fallback);
        slots.add(new androidx.compose.runtime.internal.ComposableLambdaImpl(-1789283891, true, blocks));
    }

    public final void renderSlots(androidx.compose.foundation.contextmenu.ContextMenuColors colors, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-798501095);
        // The composer is always asked, and its answers are ORed over the caller's bits. Colors
        // use bits 1-2 (4 for changed, 2 for same), and this holder uses bits 4-5 (32 or 16).
        int dirty = (impl.changed(colors) ? 4 : 2) | changed | (impl.changed(this) ? 32 : 16);
        int index = 0;
        // Skips only when bit 0 is clear and both "same" bits, 2 and 16, are set.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SnapshotStateList list = this.slots;
            // The size is read once, so slots added during the loop are not visited in this pass.
            // Each slot receives only the colors bits, dirty & 0xe.
            int size = list.size();
            for (; index < size; index++) {
                ((Function3) list.get(index)).invoke(colors, impl, dirty & 0xe);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart scope gets the caller's original changed value, not the computed dirty.
            scope.updateScope(new SlotLambda(this, colors, changed, 0));
        }
    }
}
