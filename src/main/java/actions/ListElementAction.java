/*
 * Calls onClick with one element of items when invoked: kind 0 passes the element at index 0 and
 * any other kind the element at index 1, so the list needs at least one or at least two elements
 * respectively.
 */
package actions;

import java.util.List;

public final class ListElementAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final List items;

    public ListElementAction(int i, List list, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.onClick = function1;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.items.get(0));
                break;
            default:
                this.onClick.invoke(this.items.get(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
