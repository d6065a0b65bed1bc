/*
 * Implements a one-argument function that takes a Number index, reads that position of the held
 * list and returns null. All nine branches do the same work, so classId has no effect on the
 * outcome.
 */
package actions;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int classId;
    /**
     * Declared as Object but set only from the constructor's List, so the List casts below
     * succeed.
     */
    public final Object items;

    public ListItemGetter(int i, List list) {
        classId = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the indexed lookup is performed; the element itself is discarded.
        switch (classId) {
            case 0:
                // intValue() narrows the Number, so 2.9 reads index 2. An index outside 0..size-1
                // throws IndexOutOfBoundsException from List.get. A non-Number argument throws
                // ClassCastException.
                int intValue = ((Number) obj).intValue();
                ((List) this.items).get(intValue);
                return null;
            case 1:
                int intValue1 = ((Number) obj).intValue();
                ((List) this.items).get(intValue1);
                return null;
            case 2:
                int intValue2 = ((Number) obj).intValue();
                ((List) this.items).get(intValue2);
                return null;
            case 3:
                int intValue3 = ((Number) obj).intValue();
                ((List) this.items).get(intValue3);
                return null;
            case 4:
                int intValue4 = ((Number) obj).intValue();
                ((List) this.items).get(intValue4);
                return null;
            case 5:
                int intValue5 = ((Number) obj).intValue();
                ((List) this.items).get(intValue5);
                return null;
            case 6:
                int intValue6 = ((Number) obj).intValue();
                ((List) this.items).get(intValue6);
                return null;
            case 7:
                int intValue7 = ((Number) obj).intValue();
                ((List) this.items).get(intValue7);
                return null;
            // Any classId below 0 or above 7 lands here and behaves the same.
            default:
                int intValue8 = ((Number) obj).intValue();
                ((List) this.items).get(intValue8);
                return null;
        }
    }
}
