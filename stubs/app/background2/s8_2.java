package app.background2;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed compose holder app.background2.s8_2: {@code b} = material3 Text(String).
 * R8's copy of material3 Text(String) dropped the parameters every call left at their default (autoSize,
 * fontStyle, fontFamily, onTextLayout), but the callers' $changed/$default ints still count all 18 slots, so
 * each text member hands them to {@link f1.S8Text#text} (the real Text signature) with the dropped slots put
 * back as null. The textAlign slot takes the box the callers build ({@code new u3.k(3)}) or null.
 */
public final class s8_2 {
    private s8_2() {}

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        f1.S8Text.text(text, modifier, color, null, fontSize, null, fontWeight, null, letterSpacing, textDecoration,
                u3.TextAligns.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, null, style,
                composer, changed, changed1, defaults);
    }
}
