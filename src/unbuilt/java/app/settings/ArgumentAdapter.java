/*
 * Converts one argument and hands it to a wrapped Kotlin function, with the conversion chosen by
 * the kind fixed at construction. Kinds cover rounding a slider float to a whole size in 14..28,
 * keeping at most eight digits of a string, taking a Uri from a successful activity result, and
 * reading the low 32 bits of a layout value as a float. Other kinds pass a Long through, or run
 * the delegate under the x1.l_2.c lock. Any other kind unwraps an o0_2 node. Anything thrown
 * leaves invoke unwrapped.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y2.d2_2;

import z.o0_2;

public final class ArgumentAdapter implements Function1 {
    public final Function1 delegate;
    /**
     * Selects the branch in invoke; 0 to 6 have their own cases and every other value falls to the
     * default.
     */
    public final int kind;

    public ArgumentAdapter(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (kind) {
                case 0: {
                    float value = (Float) input;
                    // Rounds, then clamps, so 13.6 becomes 14 and 30.2 becomes 30 and then 28; the
                    // delegate always receives an Int in 14..28.
                    int size = kotlin.ranges.RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(value), 14, 28);
                    delegate.invoke(size);
                    return Unit.INSTANCE;
                }
                case 1: {
                    String raw = (String) input;
                    StringBuilder digits = new StringBuilder();
                    int length = raw.length();
                    // Keeps only characters that Character.isDigit accepts, so "a1-2b3" becomes
                    // "123".
                    for (int i = 0; i < length; ++i) {
                        char ch = raw.charAt(i);
                        if (Character.isDigit(ch)) {
                            digits.append(ch);
                        }
                    }
                    String trimmed = digits.toString();
                    // take(8) keeps the first eight digits of a longer string and passes a shorter
                    // one unchanged.
                    delegate.invoke(kotlin.text.StringsKt.take(trimmed, 8));
                    return Unit.INSTANCE;
                }
                case 2: {
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) input;
                    // The delegate runs only for RESULT_OK with both an Intent and a Uri; any
                    // other result is dropped and Unit is still returned.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri uri = data.getData();
                            if (uri != null) {
                                delegate.invoke(uri);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    androidx.compose.ui.layout.LayoutCoordinates source = (androidx.compose.ui.layout.LayoutCoordinates) input;
                    // Masks the 64-bit value to its low 32 bits and converts that int to float;
                    // kind 4 does exactly the same.
                    int low = (int) (v3.SizeBits.of(source) & 0xFFFFFFFFL);
                    delegate.invoke((float) low);
                    return Unit.INSTANCE;
                }
                case 4: {
                    androidx.compose.ui.layout.LayoutCoordinates source = (androidx.compose.ui.layout.LayoutCoordinates) input;
                    int low = (int) (v3.SizeBits.of(source) & 0xFFFFFFFFL);
                    delegate.invoke((float) low);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Long value = (Long) input;
                    // Unlike the other conversion cases, this returns the delegate's own result
                    // instead of Unit.
                    return delegate.invoke(value);
                }
                case 6: {
                    x1.f_2 newSnapshot = (x1.f_2) delegate.invoke((x1.j_2) input);
                    synchronized (x1.l_2.c) {
                        // x1.l_2.d is replaced from the delegate's result while x1.l_2.c is held,
                        // and that result is returned afterwards.
                        x1.l_2.d = x1.l_2.d.f(newSnapshot.g());
                    }
                    return newSnapshot;
                }
                default: {
                    d2_2 node = (d2_2) input;
                    Boolean result;
                    // For an o0_2 node the delegate gets its o field and its result is returned;
                    // any other node goes to hp.b_2.n and yields null.
                    if (node instanceof o0_2) {
                        result = delegate.invoke(((o0_2) node).o);
                    } else {
                        hp.b_2.n("Node is not a GestureNode instance");
                        result = null;
                    }
                    return result;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to the erased T lets a checked Throwable escape without a throws clause;
     * it never returns, and the RuntimeException type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
