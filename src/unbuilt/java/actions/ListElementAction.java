package actions;

import java.util.List;

/**
 * Calls onClick with the first element for kind 0 and the second for any other kind. The list must
 * hold at least one or two elements, or get throws IndexOutOfBoundsException.
 */
public final class ListElementAction implements rz.a_2 {
    public final int kind;
    public final rz.l_2 onClick;
    public final List items;

    public ListElementAction(int i, List list, rz.l_2 function1) {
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
        return dz.s_2.a;
    }
}
