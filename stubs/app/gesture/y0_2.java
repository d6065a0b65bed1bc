package app.gesture;

import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed static holder app.gesture.y0_2 (androidx.compose.foundation.gestures
 * DraggableKt; its one caller is EventCardComposable's scrollbar thumb):
 * b(composer, onDelta) = rememberDraggableState(onDelta);
 * a(modifier, state, orientation, enabled, interactionSource, startDragImmediately, onDragStarted,
 * reverseDirection, mask) = Modifier.draggable$default: mask bits 0/1 are state/orientation, 4
 * enabled (default true), 8 interactionSource (null), 16 startDragImmediately (false), 32
 * onDragStarted (no-op), 64 onDragStopped (R8 dropped the argument; always the default here),
 * 128 reverseDirection (false).
 */
public final class y0_2 {
    private y0_2() {}

    public static DraggableState b(Composer composer, Function1 onDelta) {
        return DraggableKt.rememberDraggableState(onDelta, composer, 0);
    }

    public static Modifier a(Modifier modifier, DraggableState state, Orientation orientation, boolean enabled,
            MutableInteractionSource interactionSource, boolean startDragImmediately, Function3 onDragStarted,
            boolean reverseDirection, int mask) {
        return DraggableFacade.draggableWith(modifier, state, orientation,
                (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? null : interactionSource,
                (mask & 16) == 0 && startDragImmediately,
                (mask & 32) != 0 ? null : onDragStarted,
                (mask & 128) == 0 && reverseDirection);
    }
}
