/*
 * Checks two branches of the phone code text. The first test turns on inspector info and renders
 * the labelled chip. It reads the background modifier's recorded colour and shape from the text
 * node's layout modifiers, then checks the padding from the text's position. The after hook
 * switches inspector info off again so later tests run with it off. The second test builds a
 * country code from a hand-written parcel and checks the text it shows.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ValueElement;
import androidx.compose.ui.semantics.SemanticsNode;

import com.valnolio.android.forum.bean.PhoneCountryCode;

import kotlin.Unit;
import kotlin.sequences.SequencesKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ComposeProbe;

import java.util.HashMap;
import java.util.Map;

/**
 * Graphics family: PhoneCodeText's branch 0 draws its text on a background of the colour it was given,
 * in a RoundedCornerShape(8.dp), padded 10.dp, at 12.sp; branch 1 writes "+code (name)".
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeTextTest {

    @After
    public void inspectorOff() {
        InspectableValueKt.setDebugInspectorInfoEnabled(false);
    }

    @Test
    public void backgroundCarriesColourAndRoundedShape() {
        // Background modifiers record their colour and shape only while inspector info is on.
        InspectableValueKt.setDebugInspectorInfoEnabled(true);
        // The background is green and the text red, so the assertions can tell the two colours
        // apart.
        PhoneCodeText content = new PhoneCodeText(ColorKt.Color(0xFF00FF00L), "Choose a region", ColorKt.Color(0xFFFF0000L));
        ComposeProbe probe = ComposeProbe.render((composer, changed) -> {
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode text = probe.textNode("Choose a region");
        String style = ComposeProbe.style(text).toString();
        assertTrue(style, style.contains("color=Color(1.0, 0.0, 0.0, 1.0"));
        assertTrue(style, style.contains("fontSize=12.0.sp"));

        Map<String, Object> background = new HashMap<>();
        // Only a modifier whose inspector name is background has its named values copied into the
        // map; its color and shape entries are read below.
        for (ModifierInfo info : text.getLayoutInfo().getModifierInfo()) {
            Modifier modifier = info.getModifier();
            if (modifier instanceof InspectableValue && "background".equals(((InspectableValue) modifier).getNameFallback())) {
                for (ValueElement element : SequencesKt.toList(((InspectableValue) modifier).getInspectableElements())) {
                    background.put(element.getName(), element.getValue());
                }
            }
        }
        // The colour is matched by prefix because Color's string form ends with its colour space
        // name.
        assertTrue("background: " + background, String.valueOf(background.get("color")).startsWith("Color(0.0, 1.0, 0.0, 1.0"));
        String shape = String.valueOf(background.get("shape"));
        assertTrue(shape, shape.startsWith("RoundedCornerShape(") && shape.contains("8.0.dp"));

        // Bounds are in pixels, so the 10.dp padding is scaled by the probe's density before it is
        // compared with the text's left and top.
        float d = probe.density();
        assertEquals(10f * d, text.getBoundsInRoot().getLeft(), 0.01f);
        assertEquals(10f * d, text.getBoundsInRoot().getTop(), 0.01f);
    }

    @Test
    public void countryCodeBranchWritesPlusCodeAndName() {
        // The values are written in sequence and the position is rewound to 0, so the constructor
        // reads from the first one. The expected label "+44 (UK)" uses the third and fourth
        // values.
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(7);
        parcel.writeString("GB");
        parcel.writeInt(44);
        parcel.writeString("UK");
        parcel.writeString("United Kingdom");
        parcel.setDataPosition(0);
        PhoneCountryCode code = new PhoneCountryCode(parcel);
        parcel.recycle();
        PhoneCodeText content = new PhoneCodeText(code, ColorKt.Color(0xFF0000FFL), ComposeProbe.sp(14f));
        ComposeProbe probe = ComposeProbe.render((composer, changed) -> {
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        String style = ComposeProbe.style(probe.textNode("+44 (UK)")).toString();
        assertTrue(style, style.contains("color=Color(0.0, 0.0, 1.0, 1.0"));
        assertTrue(style, style.contains("fontSize=14.0.sp"));
    }
}
