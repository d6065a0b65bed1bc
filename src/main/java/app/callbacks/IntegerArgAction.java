/*
 * Turns a stored index into a no-argument callback. Invoking it boxes the index to an Integer,
 * passes it to the one-argument onSelect and returns Unit. Both variant branches run the same
 * steps, so the variant value does not change the outcome.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerArgAction implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final int index;

    public IntegerArgAction(Function1 onSelect, int index, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Integer value = index;
                    onSelect.invoke(value);
                    break;
                }
            default:
                {
                    Integer value = index;
                    onSelect.invoke(value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
