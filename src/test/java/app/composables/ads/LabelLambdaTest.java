package app.composables.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ComposeProbe;

/**
 * Text family: LabelLambda hands its text, colour and font size to material3 Text (through the
 * TextComposable facade, whose $default mask must line up) and places it with padding(start, end).
 */
@RunWith(RobolectricTestRunner.class)
public class LabelLambdaTest {

    @Test
    public void textCarriesColourSizeAndPadding() {
        // 0xFF0000FF is opaque pure blue, which Color prints as (0.0, 0.0, 1.0, 1.0), so the style
        // text can be matched exactly.
        LabelLambda label = new LabelLambda(6f, 3f, "Sponsored", ColorKt.Color(0xFF0000FFL), ComposeProbe.sp(11f));
        ComposeProbe probe = ComposeProbe.render((composer, changed) -> {
            label.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode text = probe.textNode("Sponsored");
        String style = ComposeProbe.style(text).toString();
        assertTrue(style, style.contains("color=Color(0.0, 0.0, 1.0, 1.0"));
        assertTrue(style, style.contains("fontSize=11.0.sp"));
        // Bounds are in pixels, so the 6 and 3 dp offsets must be scaled by density before
        // comparing.
        float d = probe.density();
        assertEquals(6f * d, text.getBoundsInRoot().getLeft(), 0.01f);
        assertEquals(3f * d, text.getBoundsInRoot().getTop(), 0.01f);
    }
}
