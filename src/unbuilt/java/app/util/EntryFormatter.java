/*
 * Formats one map entry for display from two leading spaces, field a of the key (which must be an
 * f_2), " = " and the value text; byte array values are joined element by element with ", " and no
 * length limit (-1), and any other value goes through String.valueOf, so a null value prints as
 * null.
 */
package app.util;

import com.google.android.recaptcha.internal.g1_2;

import kotlin.collections.ArraysKt;

import java.util.Map;

import sz.l_2;

public final class EntryFormatter extends l_2 implements kotlin.jvm.functions.Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter(1);

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        Object value = entry.getValue();
        String text;
        // byte arrays are listed element by element
        if (value instanceof byte[]) {
            text = ArraysKt.joinToString((byte[]) value, ", ", "", "", -1, "...", null);
        } else {
            text = String.valueOf(entry.getValue());
        }
        return g1_2.appendAndClose(new StringBuilder("  "), ((f_2) entry.getKey()).a, " = ", text);
    }

    public EntryFormatter(int arity) {
        super(arity);
    }
}
