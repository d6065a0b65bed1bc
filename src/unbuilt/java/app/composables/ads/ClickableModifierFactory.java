/*
 * Modifier factory, invoked with a Modifier, a Composer and an Integer, that attaches threshold
 * detection to the modifier and returns the result. classId 0 builds a pointer-input version
 * backed by remembered offset and triggered states plus a ThresholdPointerHandler. Any other value
 * builds a ThresholdScrollConnection. In both cases the threshold is converted to pixels with the
 * current density, and the handler or connection is rebuilt whenever that pixel value or onClick
 * changes.
 */
package app.composables.ads;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import t2.h0_2;

import androidx.compose.ui.Modifier;

import z2.g1_2;

public final class ClickableModifierFactory implements Function3 {
    public final int classId;
    public final Function0 $onClick;
    public final float $threshold;

    public ClickableModifierFactory(float f, int i, Function0 function0) {
        this.classId = i;
        this.$onClick = function0;
        this.$threshold = f;
    }

    @Override
    public final Object invoke(Object obj, Object o, Object obj2) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) o;
        ((Integer) obj2).getClass();
        switch (this.classId) {
            case 0: {
                // Threshold detection through a remembered pointer input handler
                modifier.getClass();
                // The cast requires ComposerImpl; any other Composer implementation throws
                // ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(838473949);
                // Scales the stored threshold by the density read from g1_2.h; for example 40 at
                // density 2.5 gives 100 pixels.
                float thresholdPx = composerImpl.consume(g1_2.h).getDensity() * this.$threshold;
                // Remembered slots are matched by call order inside the replace group, so the
                // offset, triggered and handler reads must stay in this sequence; reordering them
                // would hand each read another slot's value.
                Object offsetState = composerImpl.rememberedValue();
                Object empty = j1.l_2.a;
                // Only on first composition is a fresh offset of 0 stored; later recompositions
                // reuse the same state object.
                if (offsetState == empty) {
                    offsetState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                    composerImpl.updateRememberedValue(offsetState);
                }
                MutableFloatState offset = (MutableFloatState) offsetState;
                Object triggeredState = composerImpl.rememberedValue();
                if (triggeredState == empty) {
                    triggeredState = j1.s_2.t(Boolean.FALSE);
                    composerImpl.updateRememberedValue(triggeredState);
                }
                MutableState triggered = (MutableState) triggeredState;
                Boolean key = Boolean.TRUE;
                // The non-short-circuit | makes both changed checks run every time, so each one
                // records its current value in its own slot.
                boolean thresholdChanged = composerImpl.changed(thresholdPx);
                Function0 onClick = this.$onClick;
                boolean changed = thresholdChanged | composerImpl.changed(onClick);
                Object handler = composerImpl.rememberedValue();
                if (changed || handler == empty) {
                    // A rebuilt handler receives the existing offset and triggered states rather
                    // than new ones.
                    handler = new ThresholdPointerHandler(thresholdPx, triggered, offset, onClick);
                    composerImpl.updateRememberedValue(handler);
                }
                Modifier thresholdClickablePointerInput = h0_2.b(modifier, key, (PointerInputEventHandler) handler);
                composerImpl.endReplaceGroup();
                return thresholdClickablePointerInput;
            }
            default: {
                // Threshold detection through a remembered nested scroll connection
                modifier.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceGroup(-1256628186);
                float thresholdPx = composerImpl2.consume(g1_2.h).getDensity() * this.$threshold;
                boolean thresholdChanged = composerImpl2.changed(thresholdPx);
                Function0 onClick = this.$onClick;
                boolean changed = thresholdChanged | composerImpl2.changed(onClick);
                Object connection = composerImpl2.rememberedValue();
                // This branch keeps no remembered state of its own; a rebuilt connection starts
                // with its accumulated offset at 0.
                if (changed || connection == j1.l_2.a) {
                    connection = new ThresholdScrollConnection(thresholdPx, onClick);
                    composerImpl2.updateRememberedValue(connection);
                }
                Modifier thresholdVerticalNestedScroll = s2.f_2.a(modifier, (ThresholdScrollConnection) connection, null);
                composerImpl2.endReplaceGroup();
                return thresholdVerticalNestedScroll;
            }
        }
    }
}
