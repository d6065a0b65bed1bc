/*
 * Runs a pointer input block that feeds press, move and release into the three callbacks it holds.
 * Each call builds a ScopedBlock of start, end, cancel and move handlers and runs it through
 * WithContextHelper.run on the given PageSource. It returns COROUTINE_SUSPENDED when the run
 * suspends and Unit otherwise. The constructor used fixes the mode, and the mode changes only how
 * the callbacks are wrapped.
 */
package app.forum.category;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import callbacks.IgnoreArgumentCallback;

import app.async.WrappedAction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.gesture.DefaultSpacing;
import app.gesture.ScopedBlock;
import app.gesture.WithContextHelper;

import intrinsics.CoroutineSingletons;

import material.MoveCallback;

import pointer.PageSource;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final int mode;
    public final Function0 onPress;
    public final Function0 onRelease;
    public final Function2 onMove;

    public PointerDragHandler(Function0 onPress, Function0 onRelease, Function2 onMove) {
        this.mode = 1;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onMove = onMove;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PageSource pageSource, Continuation continuation) {
        int mode = this.mode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function0 onRelease = this.onRelease;
        Object unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    IgnoreArgumentCallback startHandler = new IgnoreArgumentCallback(8, this.onPress);
                    float spacing = DefaultSpacing.value;
                    Function0 onPress = this.onPress;
                    // Mode 0 passes onRelease unwrapped as both the end and the cancel handler and
                    // passes onMove as is, so a cancelled gesture ends the same way as a finished
                    // one.
                    Object result = WithContextHelper.run(pageSource, new ScopedBlock(startHandler, onRelease, onRelease, onMove, null), continuation);
                    return result == coroutineSingletons ? result : unit;
                }
            default:
                {
                    IgnoreArgumentCallback startHandler = new IgnoreArgumentCallback(9, this.onPress);
                    // Mode 1 wraps onRelease separately for end and cancel, and wraps onMove in a
                    // MoveCallback, before building the same kind of block.
                    WrappedAction endAction = new WrappedAction(17, onRelease);
                    WrappedAction cancelAction = new WrappedAction(18, onRelease);
                    MoveCallback moveCallback = new MoveCallback(onMove, 1, (byte) 0);
                    float spacing = DefaultSpacing.value;
                    Object result = WithContextHelper.run(pageSource, new ScopedBlock(startHandler, endAction, cancelAction, moveCallback, null), continuation);
                    return result == coroutineSingletons ? result : unit;
                }
        }
    }

    /**
     * Takes onMove before onRelease, the reverse of the other constructor, and selects mode 0.
     */
    public PointerDragHandler(Function0 onPress, Function2 onMove, Function0 onRelease) {
        this.mode = 0;
        this.onPress = onPress;
        this.onMove = onMove;
        this.onRelease = onRelease;
    }
}
