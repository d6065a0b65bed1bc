package app.home.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;

import java.util.Arrays;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ComposeProbe;

/**
 * Text family, material Text path: DateLabelContent kinds 3 and 4 draw through TextStyledComposable (R8's
 * 12-value copy of material Text); the label shows the number (kind 4 with the month suffix) at 14 sp, in the
 * selected colour when the state holds its value and in the other colour when it does not.
 */
@RunWith(RobolectricTestRunner.class)
public class DateLabelContentTest {

    /**
     * Renders one label and returns its style text. It fails unless the given text is the only
     * text shown and it is at 14 sp.
     */
    private static String style(int value, Object selected, int kind, String text) {
        // The state holds an Object. A boxed value equal to the label's number is what puts the
        // label in its selected colour.
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(selected, SnapshotStateKt.structuralEqualityPolicy());
        // Red is the selected colour and blue is the other. Pure colours keep the printed channel
        // values exact.
        DateLabelContent content = new DateLabelContent(value, ColorKt.Color(0xFFFF0000L), ColorKt.Color(0xFF0000FFL), state, kind);
        ComposeProbe probe = ComposeProbe.render((composer, changed) -> {
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList(text), probe.texts());
        String style = ComposeProbe.style(probe.textNode(text)).toString();
        assertTrue(style, style.contains("fontSize=14.0.sp"));
        return style;
    }

    @Test
    public void monthLabelInSelectedColourWhenStateHoldsIt() {
        // Kind 4 adds the month suffix, so value 7 shows as "7月". The state also holds 7, so the
        // label is red.
        String style = style(7, 7, 4, "7月");
        assertTrue(style, style.contains("color=Color(1.0, 0.0, 0.0, 1.0"));
    }

    @Test
    public void numberLabelInOtherColourWhenStateHoldsAnother() {
        // The state holds 3, not 12, so the label takes the other colour, blue. Kind 3 prints the
        // bare number.
        String style = style(12, 3, 3, "12");
        assertTrue(style, style.contains("color=Color(0.0, 0.0, 1.0, 1.0"));
    }
}
