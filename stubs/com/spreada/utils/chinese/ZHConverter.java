/*
 * Stand-in for ZHConverter of the java-zhconverter library (com.spreada.utils.chinese), which no
 * registry here serves. Only the member the app calls: convert(text, mode), mode TRADITIONAL (0)
 * or SIMPLIFIED (1). The conversion is done by ICU's Traditional/Simplified transliterators that
 * the Android platform carries (android.icu.text.Transliterator).
 */
package com.spreada.utils.chinese;

import android.icu.text.Transliterator;

public class ZHConverter {
    public static final int TRADITIONAL = 0;
    public static final int SIMPLIFIED = 1;

    public static String convert(String text, int converterType) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        String id = converterType == SIMPLIFIED ? "Traditional-Simplified" : "Simplified-Traditional";
        // ICU's transliteration rules decide each character here, not the library's own conversion
        // table.
        return Transliterator.getInstance(id).transliterate(text);
    }
}
