package pointer;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Facade for the renamed Compose static holder pointer.PointerChanges (androidx.compose.ui.input.pointer.PointerEventKt
 * under the name this file gives it). Only the members called. positionChange(change, ignoreConsumed) is the
 * library's internal positionChangeInternal; its two public faces are positionChange (consumed changes count as
 * no movement) and positionChangeIgnoreConsumed. The Offset comes back packed in a long, as Java sees it.
 */
public final class PointerChanges {
    private PointerChanges() {}

    public static long positionChange(PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed ? PointerEventKt.positionChangeIgnoreConsumed(change) : PointerEventKt.positionChange(change);
    }
}
