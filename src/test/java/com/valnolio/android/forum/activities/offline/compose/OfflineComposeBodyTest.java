/*
 * Renders OfflineComposeBody through ComposeProbe and inspects its semantics tree. The state
 * starts as true, and it is the value that the Cancel button clears. The colour argument is
 * checked on the label's text style. The first test finds the clickable node and checks its role
 * and that it encloses the label. The second test sends a real pointer down and up at the label's
 * centre and expects the state to be null afterwards.
 */
package com.valnolio.android.forum.activities.offline.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.ComposeProbe;

/**
 * Material and gesture families: the offline page's dialog button (material3 TextButton through f1.u_2.q, its
 * label OfflineButtonContent) is a clickable Button-role node around "Cancel" in the colour it is given, and a
 * tap on it (a real down/up pointer sequence through the ComposeView) runs its remembered StateSetterAction,
 * which clears the dialog state.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineComposeBodyTest {

    private static ComposeProbe render(OfflineComposeBody body) {
        // Wraps the body as a composable lambda. The probe's changed value is ignored and 0 is
        // passed instead.
        return ComposeProbe.render((composer, changed) -> {
            body.invoke(composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void textButtonCarriesItsLabelAndColour() {
        // Under structural equality, writing a value equal to the current one does not count as a
        // change.
        MutableState<Object> state = SnapshotStateKt.mutableStateOf((Object) Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // 0xFFFF0000 is opaque red in ARGB, which appears in the style string as Color(1.0, 0.0,
        // 0.0, 1.0 followed by the colour space.
        ComposeProbe probe = render(new OfflineComposeBody(state, ColorKt.Color(0xFFFF0000L), 1));
        SemanticsNode label = probe.textNode("Cancel");
        String style = ComposeProbe.style(label).toString();
        assertTrue(style, style.contains("color=Color(1.0, 0.0, 0.0, 1.0"));
        SemanticsNode button = null;
        for (SemanticsNode node : probe.nodes()) {
            // Keeps the last node in probe order that has an onClick action.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) button = node;
        }
        assertTrue("no clickable node", button != null);
        assertEquals("Button", String.valueOf(button.getConfig().get(SemanticsProperties.INSTANCE.getRole())));
        // the label sits inside the button
        Rect outer = button.getBoundsInRoot();
        Rect inner = label.getBoundsInRoot();
        // Bounds in root coordinates are compared edge by edge, and an edge that touches still
        // counts as inside.
        assertTrue(outer + " / " + inner, outer.getLeft() <= inner.getLeft() && inner.getRight() <= outer.getRight()
                && outer.getTop() <= inner.getTop() && inner.getBottom() <= outer.getBottom());
    }

    @Test
    public void tapOnCancelClearsTheState() {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf((Object) Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        ComposeProbe probe = render(new OfflineComposeBody(state, ColorKt.Color(0xFFFF0000L), 0));
        SemanticsNode label = probe.textNode("Cancel");
        // Checked before the tap, so the null afterwards shows the effect of the tap.
        assertEquals(Boolean.TRUE, state.getValue());

        Rect bounds = label.getBoundsInRoot();
        // The label's centre, which the first test shows lies inside the button.
        float x = (bounds.getLeft() + bounds.getRight()) / 2f;
        float y = (bounds.getTop() + bounds.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0);
        probe.view.dispatchTouchEvent(down);
        // Advances the clock by 40 ms to match the up event's time, so the gesture has a real
        // duration.
        ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.MILLISECONDS);
        probe.view.dispatchTouchEvent(up);
        ShadowLooper.idleMainLooper();
        // MotionEvents come from a pool and are returned to it once they have been dispatched.
        down.recycle();
        up.recycle();

        assertNull("the tap did not reach the button's onClick", state.getValue());
    }
}
