/*
 * A no-op Function0 callback: invoke returns Unit.INSTANCE for every kind, and ZERO and ONE are
 * shared instances for kinds 0 and 1.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UnitAction implements Function0 {
    public static final UnitAction ZERO = new UnitAction(0);
    public static final UnitAction ONE = new UnitAction(1);
    public final int kind;

    public UnitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
