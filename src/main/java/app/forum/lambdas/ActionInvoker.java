/*
 * A Function2 that runs one of two provideStyle composables with the captured argument, text style
 * and content block. A kind of 0 selects WhisperListFragment, and any other kind selects
 * StyleProviders. Both branches cast the first argument to Composer, unbox the second as an
 * Integer, and forward flags with bit 0 set through j1.s_2.C. The result is always Unit.
 */
package app.forum.lambdas;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final long argument;
    public final androidx.compose.ui.text.TextStyle source;
    public final Function2 block;
    public final int flags;
    public ActionInvoker(long value, androidx.compose.ui.text.TextStyle textStyle, Function2 function22, int i, int switchValue) {
        kind = switchValue;
        this.argument = value;
        this.source = textStyle;
        this.block = function22;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                // The low bit is forced on before flags are forwarded; the default branch does the
                // same.
                int changedd = j1.s_2.C(flags | 1);
                WhisperListFragment.provideStyle(argument, source, block, c, changedd);
                break;
            default:
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();

                int updatedFlags = j1.s_2.C(flags | 1);
                StyleProviders.provideStyle(argument, source, block, composer1, updatedFlags);
        }
        return Unit.INSTANCE;
    }
}
