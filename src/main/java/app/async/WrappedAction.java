/*
 * Adapts a wrapped Function0 so that its return value depends on caseIndex. Every branch calls the
 * delegate exactly once. Cases 6 and 7 then return Boolean.TRUE, and case 8 turns the delegate's
 * numeric result into a float clamped to the range 0 to 1. Every other index, including negative
 * ones and those above 24, discards the result and returns Unit.INSTANCE. Both fields are final
 * and set only by the constructor, so an instance always takes the same branch.
 */
package app.async;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Runs the delegate and returns a result chosen by caseIndex.
public final class WrappedAction implements Function0 {

    /**
     * Selects the branch in invoke; only 6, 7 and 8 change the returned value, and any other value
     * yields Unit.
     */
    public final int caseIndex;

    /**
     * Called once per invoke in every branch. In case 8 its result must be a Number: any other
     * type makes the cast throw ClassCastException, and a null result throws NullPointerException
     * on floatValue.
     */
    public final Function0 delegate;

    public WrappedAction(int i, Function0 inboundAction) {
        this.caseIndex = i;
        this.delegate = inboundAction;
    }

    @Override
    public final Object invoke() {

        {
            switch (this.caseIndex) {
                case 0 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 1 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 2 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 3 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 4 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 5 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                // Unlike the Unit cases, the caller receives TRUE here whatever the delegate
                // returned; case 7 behaves the same.
                case 6 -> {
                    this.delegate.invoke();
                    return Boolean.TRUE;
                }
                case 7 -> {
                    this.delegate.invoke();
                    return Boolean.TRUE;
                }
                case 8 -> {
                    // Clamps in two steps: a negative value becomes 0, then anything above 1
                    // becomes 1. For example, 1.7 returns 1.0, -0.3 returns 0.0 and 0.42 passes
                    // through unchanged. A NaN fails both comparisons and is returned as NaN, and
                    // the float is boxed to Float on return.
                    float fraction = ((Number) this.delegate.invoke()).floatValue();
                    float weight = fraction < 0.0f ? 0.0f : fraction;
                    return weight > 1.0f ? 1.0f : weight;
                }
                case 9 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 10 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 11 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 12 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 13 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 14 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 15 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 16 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 17 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 18 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 19 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 20 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 21 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 22 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 23 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                case 24 -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
                // Covers every index not listed, so an out-of-range caseIndex still runs the
                // delegate instead of failing.
                default -> {
                    this.delegate.invoke();
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
