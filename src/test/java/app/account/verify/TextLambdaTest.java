/*
 * Renders TextLambda through ComposeProbe under Robolectric, with a red 15 sp style and the text
 * "Code sent". It renders once with an empty label and once with "Phone", and a one-element array
 * records whether the slot lambda was composed. The empty-label case checks the text's colour,
 * font size and offset. The labelled case checks only that the text is absent while the slot still
 * runs.
 */
package app.account.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ComposeProbe;

/**
 * Layout family: TextLambda emits its own layout node (an R8-inlined Box with padding(4.dp, 12.dp)) and, when
 * the label is empty, the text inside it in the colour and size it was given, then the slot content.
 */
@RunWith(RobolectricTestRunner.class)
public class TextLambdaTest {

    /**
     * Both tests share this setup. slotRan is an array so that the lambda can write to it, and
     * TextLambda is invoked with changed 0.
     */
    private static ComposeProbe render(String label, boolean[] slotRan) {
        TextLambda lambda = new TextLambda(0, ColorKt.Color(0xFFFF0000L), ComposeProbe.sp(15f), label, "Code sent");
        Function2<Composer, Integer, Unit> slot = (composer, changed) -> {
            slotRan[0] = true;
            return Unit.INSTANCE;
        };
        return ComposeProbe.render((composer, changed) -> {
            lambda.invoke(slot, composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void emptyLabelShowsTextInsideThePaddedBox() {
        boolean[] slotRan = new boolean[1];
        ComposeProbe probe = render("", slotRan);
        SemanticsNode text = probe.textNode("Code sent");
        String style = ComposeProbe.style(text).toString();
        assertTrue(style, style.contains("color=Color(1.0, 0.0, 0.0, 1.0"));
        assertTrue(style, style.contains("fontSize=15.0.sp"));
        float d = probe.density();
        // The expected offset is the padding in dp times the density. At density 2, the 4 dp left
        // and 12 dp top paddings become 8 px and 24 px.
        assertEquals(4f * d, text.getBoundsInRoot().getLeft(), 0.01f);
        assertEquals(12f * d, text.getBoundsInRoot().getTop(), 0.01f);
        assertTrue("slot content not composed", slotRan[0]);
    }

    @Test
    public void labelHidesTheText() {
        boolean[] slotRan = new boolean[1];
        ComposeProbe probe = render("Phone", slotRan);
        assertFalse(probe.texts().toString(), probe.texts().contains("Code sent"));
        assertTrue("slot content not composed", slotRan[0]);
    }
}
