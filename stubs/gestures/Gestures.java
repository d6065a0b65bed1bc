package gestures;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed static holder gestures.Gestures (R8 merged compose-foundation's gesture
 * top-level functions into it). Only the members the project's files call
 * (androidx/lifecycle/o0_2.kt), each handing on to the real call.
 */
public final class Gestures {
    private Gestures() {}

    /**
     * PointerInputScope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap): o0_2 kind 1 was R8's
     * copy of its coroutineScope body (PressGestureScopeImpl + awaitEachGesture).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object detectTapGestures(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress,
            Function3 onPress, Function1 onTap, Continuation continuation) {
        return TapGestureDetectorKt.detectTapGestures(scope, onDoubleTap, onLongPress, onPress, onTap, continuation);
    }
}
