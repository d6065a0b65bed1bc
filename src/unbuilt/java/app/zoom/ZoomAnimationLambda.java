/*
 * Coroutine body that applies one zoom gesture step to a ZoomState. It multiplies the current
 * scale by the step factor, clamps it, and computes the matching offset. It then starts three
 * sibling coroutines in the given scope, animating the X offset, Y offset and scale toward those
 * targets. It never suspends itself, so it returns as soon as the launches are issued. Afterwards
 * it updates the tracker held in the state's velocityDecay: an unchanged scale passes it
 * maxPosition and the centroid, while a scale change empties its sample buffers and zeroes its a
 * field.
 */
package app.zoom;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import collections.ArrayUtils;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.i00_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.dispatch4.MultiHandler;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;

import kotlin.ranges.RangesKt;

import tasks.ScaleTargetLambda;

import velocity.SampleBuffer;

public final class ZoomAnimationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final long $centroid;
    public final boolean $enabled;
    public final long $maxPosition;
    public final float $targetScale;
    public final long $velocity;
    public final ZoomState this$0;

    public ZoomAnimationLambda(boolean enabled, ZoomState zoomState, float targetScale, long centroid, long velocity, long maxPosition, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.this$0 = zoomState;
        this.$targetScale = targetScale;
        this.$centroid = centroid;
        this.$velocity = velocity;
        this.$maxPosition = maxPosition;
    }

    /**
     * Copies every captured value into a new instance bound to the given scope, so each run starts
     * from fresh state.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean enabled = this.$enabled;
        ZoomState zoomState = this.this$0;
        float targetScale = this.$targetScale;
        long centroid = this.$centroid;
        long velocity = this.$velocity;
        long maxPosition = this.$maxPosition;
        ZoomAnimationLambda zoomAnimationLambda = new ZoomAnimationLambda(enabled, zoomState, targetScale, centroid, velocity, maxPosition, continuation);
        zoomAnimationLambda.scope = value;
        return zoomAnimationLambda;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ZoomAnimationLambda zoomAnimationLambda = (ZoomAnimationLambda) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        // The body is run directly with Unit, and Unit is returned whatever it yields.
        zoomAnimationLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        d_2.G(outcome);
        // The lower limit is 0.9 when the flag is set and 1.0 otherwise; the upper limit is 5.
        // Example: scale 4 times factor 1.5 gives 6, which is clamped to 5.
        float minScale = 0.9f;
        if (!this.$enabled) {
            minScale = 1.0f;
        }
        ZoomState zoomState2 = this.this$0;
        float targetScale = this.$targetScale;
        float clamp = RangesKt.coerceIn(zoomState2.getScale() * targetScale, minScale, 5.0f);
        long centroid = this.$centroid;
        long velocity = this.$velocity;
        // The velocity argument is added directly to each axis of the offset target.
        long fling = ZoomState.computeFling(zoomState2, clamp, centroid, velocity);
        Rect boundsForScale = this.this$0.getBoundsForScale(clamp);
        ZoomState zoomState3 = this.this$0;
        // Bounds are set before each launch, so the offset animatable is already limited to the
        // new scale's range when its animation runs.
        zoomState3.offsetXAnimation.updateBounds(new Float(boundsForScale.getLeft()), new Float(boundsForScale.getRight()));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimateValueRunner(zoomState3, fling, null, 0));
        ZoomState zoomState4 = this.this$0;
        zoomState4.offsetYAnimation.updateBounds(new Float(boundsForScale.getTop()), new Float(boundsForScale.getBottom()));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimateValueRunner(zoomState4, fling, null, 1));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScaleTargetLambda(this.this$0, clamp, null, 3));
        MultiHandler handler = this.this$0.velocityDecay;
        // Exact comparison: a factor of 1 leaves the scale where it was.
        if (targetScale == 1.0f) {
            ((i00_2) handler.payload).a(this.$maxPosition, centroid);
        } else {
            // clear both sample buffers of the tracker
            i00_2 tracker = (i00_2) handler.payload;
            SampleBuffer xSamples = (SampleBuffer) tracker.b;
            ArrayUtils.fill(xSamples.samples, null);
            xSamples.index = 0;
            SampleBuffer ySamples = (SampleBuffer) tracker.c;
            ArrayUtils.fill(ySamples.samples, null);
            ySamples.index = 0;
            tracker.a = 0L;
        }
        return Unit.INSTANCE;
    }
}
