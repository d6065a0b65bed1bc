package t2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/**
 * Facade for the renamed Compose static holder t2.h0_2 (androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
 * t2 = androidx.compose.ui.input.pointer); hands on to the real pointerInput(key, handler).
 */
public final class h0_2 {
    private h0_2() {}

    /** Modifier.pointerInput(key1, block). */
    public static Modifier b(Modifier modifier, Object key1, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
    }
}
