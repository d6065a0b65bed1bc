/*
 * Turns one Compose State value into a result according to kind: a packed integer offset for kinds
 * 0, 4 and default, a background fill for kind 1, and a layer alpha for kinds 2 and 3. Every
 * invocation reads state.getValue() afresh, so the result follows the state's current value.
 */
package app.forum;

import kotlin.Unit;

import drawing.DrawScopeHolder;

import kotlin.jvm.functions.Function1;

import graphics.AppTheme;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.math.MathKt;

import units.PackedOffset;

import androidx.compose.runtime.State;

public final class StateValueLambda implements Function1 {
    public final int kind;
    public final State state;

    public StateValueLambda(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type depends on kind: a DrawScope for 1, a GraphicsLayerScope for 2 and
        // 3, and ignored otherwise.
        switch (this.kind) {
            case 0:
                {
                    // x stays 0, y is the state's value rounded to whole pixels
                    long pack = (long) 0 << 32 | MathKt.roundToInt(((Number) this.state.getValue()).floatValue()) & 0xffffffffL;
                    return PackedOffset.box(pack);
                }
            case 1:
                {
                    androidx.compose.ui.graphics.drawscope.DrawScope drawScopeHolder = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                    long color = AppTheme.value(this.state.getValue());
                    // An Unspecified colour skips drawing entirely, so the lambda then only
                    // returns Unit.
                    if (!AppTheme.colorEquals(color, AppTheme.Unspecified)) {
                        DrawScopeHolder.drawBackground(drawScopeHolder, color, 0L, 0.0F, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 4:
                {
                    // Same packing as case 0: x is 0 and the rounded value fills the low 32 bits.
                    long pack = (long) 0 << 32 | MathKt.roundToInt(((Number) this.state.getValue()).floatValue()) & 0xffffffffL;
                    return PackedOffset.box(pack);
                }
            default:
                {
                    long pack = (long) 0 << 32 | MathKt.roundToInt(((Number) this.state.getValue()).floatValue()) & 0xffffffffL;
                    return PackedOffset.box(pack);
                }
        }
    }
}
