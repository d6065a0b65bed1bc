/*
 * A no-argument callback that reports a sort choice and then finishes: kind 0 passes "topictime"
 * to onSelectSort and any other kind passes "replytime". In both cases onDone runs second, after
 * the selection callback has returned, and Unit is the result.
 */
package app.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SortTimeCallback implements Function0 {
    public final int kind;
    public final Function1 onSelectSort;
    public final Function0 onDone;

    public SortTimeCallback(Function1 onSelectSort, Function0 onDone, int kind) {
        this.kind = kind;
        this.onSelectSort = onSelectSort;
        this.onDone = onDone;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelectSort.invoke("topictime");
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.onSelectSort.invoke("replytime");
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
