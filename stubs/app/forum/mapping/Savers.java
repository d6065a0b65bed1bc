// Facade for the renamed Compose holder app.forum.mapping.Savers (R8's copy of androidx.compose.ui.text.SaversKt).
// Hands on to the real savers: provide = SaversKt.save(value, saver, scope); each field = SaversKt's public getter.
// Written in Java: Kotlin refuses these savers (internal in source, public in bytecode).
package app.forum.mapping;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Savers {
    private Savers() {
    }

    public static final Saver annotatedStringSaver = SaversKt.getAnnotatedStringSaver();
    public static final Saver spanStyleSaver = SaversKt.getSpanStyleSaver();
    public static final Saver baselineShiftSaver = SaversKt.getSaver(androidx.compose.ui.text.style.BaselineShift.Companion);
    public static final Saver colorSaver = SaversKt.getSaver(androidx.compose.ui.graphics.Color.Companion);
    public static final Saver fontStyleSaver = SaversKt.getFontStyleSaver();
    public static final Saver fontSynthesisSaver = SaversKt.getFontSynthesisSaver();
    public static final Saver fontWeightSaver = SaversKt.getSaver(androidx.compose.ui.text.font.FontWeight.Companion);
    public static final Saver geometricTransformSaver = SaversKt.getSaver(androidx.compose.ui.text.style.TextGeometricTransform.Companion);
    public static final Saver hyphensSaver = SaversKt.getSaver(androidx.compose.ui.text.style.Hyphens.Companion);
    public static final Saver lineHeightStyleSaver = SaversKt.getSaver(androidx.compose.ui.text.style.LineHeightStyle.Companion);
    public static final Saver localeListSaver = SaversKt.getSaver(androidx.compose.ui.text.intl.LocaleList.Companion);
    public static final Saver shadowSaver = SaversKt.getSaver(androidx.compose.ui.graphics.Shadow.Companion);
    public static final Saver textAlignSaver = SaversKt.getSaver(androidx.compose.ui.text.style.TextAlign.Companion);
    public static final Saver textDecorationSaver = SaversKt.getSaver(androidx.compose.ui.text.style.TextDecoration.Companion);
    public static final Saver textDirectionSaver = SaversKt.getSaver(androidx.compose.ui.text.style.TextDirection.Companion);
    public static final Saver textIndentSaver = SaversKt.getSaver(androidx.compose.ui.text.style.TextIndent.Companion);
    public static final Saver textUnitSaver = SaversKt.getSaver(androidx.compose.ui.unit.TextUnit.Companion);

    /** SaversKt.save(value, saver, scope): the saveable form of value, or false for null as the real call gives. */
    public static Object provide(Object value, Saver saver, SaverScope scope) {
        return SaversKt.save(value, (Saver<Object, Object>) saver, scope);
    }
}
