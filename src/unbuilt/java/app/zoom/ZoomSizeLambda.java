/*
 * Coroutine body that animates a ZoomState to an absolute scale using a caller-given
 * AnimationSpec. It clamps the target and computes the centroid-anchored offset with computeFling.
 * It then clamps each offset axis into the bounds for that scale and launches separate coroutines
 * for the X offset, Y offset and scale in the given scope. Unlike ZoomAnimationLambda it uses no
 * velocity and never lets the scale drop below 1.
 */
package app.zoom;

import androidx.compose.animation.core.AnimationSpec;

import animtasks.ScaleSpecLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.d_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import kotlin.ranges.RangesKt;

public final class ZoomSizeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final long $centroid;
    public final AnimationSpec $layoutSize;
    public final float $targetScale;
    public final ZoomState this$0;

    public ZoomSizeLambda(float targetScale, ZoomState zoomState, long centroid, AnimationSpec layoutSize, Continuation continuation) {
        super(2, continuation);
        this.$targetScale = targetScale;
        this.this$0 = zoomState;
        this.$centroid = centroid;
        this.$layoutSize = layoutSize;
    }

    /**
     * Builds a fresh copy holding the same captured values, bound to the new scope.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        float targetScale = this.$targetScale;
        ZoomState zoomState = this.this$0;
        long centroid = this.$centroid;
        AnimationSpec layoutSize = this.$layoutSize;
        ZoomSizeLambda zoomSizeLambda = new ZoomSizeLambda(targetScale, zoomState, centroid, layoutSize, continuation);
        zoomSizeLambda.scope = value;
        return zoomSizeLambda;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ZoomSizeLambda zoomSizeLambda = (ZoomSizeLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        zoomSizeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        d_2.G(outcome);
        // The target is absolute, not a factor: 0.5 becomes 1 and 7 becomes 5.
        float clamp = RangesKt.coerceIn(this.$targetScale, 1.0f, 5.0f);
        ZoomState zoomState = this.this$0;
        // A velocity of 0L adds nothing to either offset axis.
        long fling = ZoomState.computeFling(zoomState, clamp, this.$centroid, 0);
        Rect boundsForScale = this.this$0.getBoundsForScale(clamp);
        ZoomState zoomState2 = this.this$0;
        AnimationSpec layoutSize = this.$layoutSize;
        // The high 32 bits of fling hold the X offset, which is coerced into the bounds'
        // left..right. Example: bounds -50..50 and an X of 80 give 50.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OffsetAnimationLambda(zoomState2, RangesKt.coerceIn(Float.intBitsToFloat((int) (fling >> 32)), boundsForScale.getLeft(), boundsForScale.getRight()), layoutSize, boundsForScale, null, 0));
        ZoomState zoomState3 = this.this$0;
        AnimationSpec layoutSize2 = this.$layoutSize;
        // The low 32 bits hold the Y offset, coerced into top..bottom in the same way.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OffsetAnimationLambda(zoomState3, RangesKt.coerceIn(Float.intBitsToFloat((int) (fling & 4294967295L)), boundsForScale.getTop(), boundsForScale.getBottom()), layoutSize2, boundsForScale, null, 1));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScaleSpecLambda(this.this$0, clamp, this.$layoutSize, null, 1));
        return Unit.INSTANCE;
    }
}
