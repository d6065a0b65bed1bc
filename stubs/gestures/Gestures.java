package gestures;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed static holder gestures.Gestures (R8 merged compose-foundation's gesture
 * top-level functions into it). Only the members the project's files call
 * (androidx/lifecycle/o0_2.kt), each handing on to the real call.
 */
public final class Gestures {
    private Gestures() {}

    /** PointerInputScope.awaitEachGesture(block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitEachGesture(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }
}
