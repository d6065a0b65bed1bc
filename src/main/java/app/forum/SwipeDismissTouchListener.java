/*
 * Recognises a rightward horizontal swipe on an Android view and calls `onSwipe` at most once per
 * gesture. The listener shares three Compose states with whoever built it: `startX` and `startY`
 * hold the touch-down point, and `swiping` gates the gesture. A down event records the point and
 * arms `swiping`. Each move is then measured against that point: it disarms on a mostly vertical
 * drag, or disarms and fires on a clear rightward drag past `slop`. Up and cancel disarm.
 * `onTouch` returns true only for the move that fires.
 */
package app.forum;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    /**
     * Selects a branch in `onTouch`; case 0 and the default branch run the same steps, so every
     * value behaves alike.
     */
    public final int mode;
    /**
     * Compared against the difference of two `MotionEvent.getX` readings, so it is in the same
     * pixel units as the event coordinates.
     */
    public final float slop;
    public final Function0 onSwipe;
    public final MutableFloatState startX;
    public final MutableFloatState startY;
    /**
     * Holds a `Boolean`; moves are measured only while it is true, so after a cancel or a fired
     * swipe the rest of the gesture is ignored until the next down.
     */
    public final MutableState swiping;

    public SwipeDismissTouchListener(float f, Function0 function0, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableState mutableState, int i11) {
        this.mode = i11;
        this.slop = f;
        this.onSwipe = function0;
        this.startX = mutableFloatState;
        this.startY = mutableFloatState2;
        this.swiping = mutableState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                int actionMasked = motionEvent.getActionMasked();
                MutableFloatState mutableFloatState = this.startX;
                MutableFloatState mutableFloatState2 = this.startY;
                MutableState mutableState = this.swiping;
                boolean z = false;
                // Action codes are 0 down, 1 up, 2 move, 3 cancel. Up and cancel both fall through
                // to the `setValue(FALSE)` after this block; any other action returns false and
                // leaves all state untouched.
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            if (((Boolean) mutableState.getValue()).booleanValue()) {
                                // `dx` keeps its sign, so a leftward drag gives a negative value
                                // that can never pass the slop test; `dy` is taken as an absolute
                                // value.
                                float x11 = motionEvent.getX() - mutableFloatState.getFloatValue();
                                float abs = Math.abs(motionEvent.getY() - mutableFloatState2.getFloatValue());
                                // a mostly vertical move cancels, a clearly horizontal one past the slop fires
                                if (abs > Math.abs(x11)) {
                                    mutableState.setValue(Boolean.FALSE);
                                } else if (x11 > this.slop && x11 > abs * 2.0f) {
                                    // Disarming before invoking means any further moves in this
                                    // gesture see `swiping` false, so `onSwipe` cannot run twice
                                    // for one down.
                                    mutableState.setValue(Boolean.FALSE);
                                    this.onSwipe.invoke();
                                    return true;
                                }
                            }
                            return z;
                        } else if (actionMasked != 3) {
                            return z;
                        }
                    }
                    // Reached for up and cancel only; it ends the gesture without firing.
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    // A new down always overwrites the start point and re-arms, even if a previous
                    // gesture never ended cleanly.
                    mutableFloatState.setFloatValue(motionEvent.getX());
                    mutableFloatState2.setFloatValue(motionEvent.getY());
                    mutableState.setValue(Boolean.TRUE);
                }
                return z;
            default:
                // Identical to case 0 step for step.
                int actionMasked2 = motionEvent.getActionMasked();
                MutableFloatState mutableFloatState3 = this.startX;
                MutableFloatState mutableFloatState4 = this.startY;
                MutableState mutableState2 = this.swiping;
                boolean z2 = false;
                if (actionMasked2 != 0) {
                    if (actionMasked2 != 1) {
                        if (actionMasked2 == 2) {
                            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                                float x12 = motionEvent.getX() - mutableFloatState3.getFloatValue();
                                float abs2 = Math.abs(motionEvent.getY() - mutableFloatState4.getFloatValue());
                                if (abs2 > Math.abs(x12)) {
                                    mutableState2.setValue(Boolean.FALSE);
                                } else if (x12 > this.slop && x12 > abs2 * 2.0f) {
                                    mutableState2.setValue(Boolean.FALSE);
                                    this.onSwipe.invoke();
                                    return true;
                                }
                            }
                            return z2;
                        } else if (actionMasked2 != 3) {
                            return z2;
                        }
                    }
                    mutableState2.setValue(Boolean.FALSE);
                } else {
                    mutableFloatState3.setFloatValue(motionEvent.getX());
                    mutableFloatState4.setFloatValue(motionEvent.getY());
                    mutableState2.setValue(Boolean.TRUE);
                }
                return z2;
        }
    }
}
