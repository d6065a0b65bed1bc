package input;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/**
 * Facade for the renamed Compose static holder input.PointerInputs (androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
 * under the name this file gives it); hands on to the real pointerInput(key, handler).
 */
public final class PointerInputs {
    private PointerInputs() {}

    /** Modifier.pointerInput(key1, block). */
    public static Modifier pointerInput(Modifier modifier, Object key1, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
    }
}
