package v6;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.UpdaterCalls;

/**
 * Facade for the renamed R8 outline holder v6.a_2: the composite-key-hash steps of an inlined
 * Layout's update block (Updater.set on ComposeUiNode's SetCompositeKeyHash, then
 * Updater.reconcile), and StringBuilder outlines of string concatenations.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {}

    /** Updater.set(compositeKeyHash, setter) followed by Updater.reconcile(block), as an inlined Layout does. */
    public static void m(int keyHash, Composer composer, Function2 setter, Composer sameComposer, Function1 block) {
        UpdaterCalls.setInt(composer, keyHash, setter);
        UpdaterCalls.reconcile(sameComposer, block);
    }

    /**
     * The body of Updater.set(Int) once the caller has found the slot inserted or changed: the hash is
     * remembered and the setter applied to the node.
     */
    public static void l(int keyHash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** a + b + c. */
    public static String h(String a, String b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /** A StringBuilder starting with s. */
    public static StringBuilder j(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    /** Appends label and then value to sb, and returns the whole text. */
    public static String f(long value, String label, StringBuilder sb) {
        sb.append(label);
        sb.append(value);
        return sb.toString();
    }
}
