// Facade for the renamed Compose holder app.forum.mapping.ExtraSavers (R8's copy of androidx.compose.ui.text.Savers_androidKt).
// Each field hands on to the real saver's public getter. Written in Java (the getters are internal in Kotlin source).
// Not served: linearitySaver (TextMotion.Linearity's saver is private in the library).
package app.forum.mapping;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.Savers_androidKt;

@SuppressWarnings("rawtypes")
public final class ExtraSavers {
    private ExtraSavers() {
    }

    public static final Saver platformStyleSaver = Savers_androidKt.getSaver(androidx.compose.ui.text.PlatformParagraphStyle.Companion);
    public static final Saver emojiSupportMatchSaver = Savers_androidKt.getEmojiSupportMatchSaver();
    public static final Saver lineBreakSaver = Savers_androidKt.getSaver(androidx.compose.ui.text.style.LineBreak.Companion);
    public static final Saver textMotionSaver = Savers_androidKt.getSaver(androidx.compose.ui.text.style.TextMotion.Companion);
}
