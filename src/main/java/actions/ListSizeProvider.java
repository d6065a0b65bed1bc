/*
 * Supplies the current size of the held ArrayList as a boxed Integer each time it is invoked, so
 * the size is read at call time, not at construction.
 */
package actions;

import java.util.ArrayList;

public final class ListSizeProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final ArrayList list;

    public ListSizeProvider(int type, ArrayList list) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.list;
        // Every branch returns the same size, so the type value never changes the result.
        switch (this.type) {
            case 0:
                return Integer.valueOf(arrayList.size());
            case 1:
                return Integer.valueOf(arrayList.size());
            default:
                return Integer.valueOf(arrayList.size());
        }
    }
}
