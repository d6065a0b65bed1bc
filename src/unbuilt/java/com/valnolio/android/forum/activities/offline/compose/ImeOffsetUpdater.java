/*
 * Runs one of two actions, picked by the constructor that built it. Kind 0 passes MathUtils.lerp
 * of a float state's value, 1 and offset to a callback, then runs a second callback. Kind 1 reads
 * the window's visible frame through the wrapped view and, when an ImeState is present and
 * visible, takes bounds derived from it. It then stores the larger free gap above or below those
 * bounds, with offset removed at both frame edges, in an int state that is never negative.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.graphics.Rect;
import android.view.View;

import app.background2.ViewWrapper;

import f2.Bounds;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import s10.DeviceUtils;

import kotlin.math.MathKt;

import w2.ImeState;

import x1.StateObject;

import yc.MathUtils;

// Either hands the clamped value of a float state on and runs a callback,
// or computes the free height around a layout inside the visible window frame.
public final class ImeOffsetUpdater implements Function0 {
    public final int kind;
    public final Object onChange;
    public final Object source;
    public final StateObject heightHolder;
    /**
     * Kind 0 uses it as the third lerp argument; kind 1 uses it as a margin in pixels taken off
     * the top and the bottom of the visible frame.
     */
    public final int offset;

    public ImeOffsetUpdater(int offset, Function1 source, Function0 setImePadding, MutableFloatState fontSize) {
        this.kind = 0;
        this.offset = offset;
        this.source = source;
        this.onChange = setImePadding;
        this.heightHolder = fontSize;
    }

    public ImeOffsetUpdater(ViewWrapper viewWrapper, int offset, MutableState imeChangeDetector, MutableIntState mImeBounds) {
        this.kind = 1;
        this.source = viewWrapper;
        this.offset = offset;
        this.onChange = imeChangeDetector;
        this.heightHolder = mImeBounds;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 computes the value from the float state's current value at call time,
                // hands it on, and only then runs the second callback.
                Function1 fn = (Function1) this.source;
                Function0 setImePadding = (Function0) this.onChange;
                fn.invoke(MathUtils.lerp(this.heightHolder.getFloatValue(), 1, this.offset));
                setImePadding.invoke();
                break;
            }
            default: {
                ViewWrapper viewWrapper = (ViewWrapper) this.source;
                State imeChangeDetector = (MutableState) this.onChange;
                MutableIntState mImeBounds = this.heightHolder;
                View view = viewWrapper.view;
                Rect rect = new Rect();
                // Fills rect with the part of the window not covered by system decorations, in
                // window pixels.
                view.getWindowVisibleDisplayFrame(rect);
                int visibleTop = rect.top;
                int visibleBottom = rect.bottom;
                ImeState imeState = (ImeState) imeChangeDetector.getValue();
                Bounds bounds;
                // A missing or hidden IME uses Bounds.ZERO instead of any IME geometry.
                if (imeState != null && imeState.isVisible()) {
                    bounds = DeviceUtils.intersect(imeState.getBounds(0L), androidx.room.r0_2.R(imeState.getSize()));
                } else {
                    bounds = Bounds.ZERO;
                }
                int inset = this.offset;
                int insetTop = visibleTop + inset;
                int insetBottom = visibleBottom - inset;
                float boundsTop = bounds.top;
                float boundsBottom;
                int delta;
                // The gap is measured only when the bounds overlap the visible frame vertically.
                // For a frame of 0..2000 with offset 16 and bounds 1200..2000, the result is
                // max(1200-16, 1984-2000) = 1184. Without overlap, the whole inset frame height
                // counts as free.
                if (!(boundsTop > visibleBottom) && !((boundsBottom = bounds.bottom) < visibleTop)) {
                    delta = MathKt.roundToInt(Math.max(boundsTop - insetTop, insetBottom - boundsBottom));
                } else {
                    delta = insetBottom - insetTop;
                }
                // The clamp covers a margin larger than the frame: a 100 px frame with offset 60
                // gives 40-60 = -20, and 0 is stored.
                mImeBounds.setIntValue(Math.max(delta, 0));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
