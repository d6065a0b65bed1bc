/*
 * Wraps a list in a one-argument function that takes an index, reads the list element at that
 * position and returns null. The constructor stores a branch number and the list; invoke switches
 * on that number, but every case, default included, runs the same lookup, so the number never
 * changes the outcome. The element read is discarded, so a call's only visible effects are the
 * exceptions the cast or lookup can throw.
 */
package app.forum.compose;

import java.util.List;

public final class IndexedListAccessor implements kotlin.jvm.functions.Function1 {
    /**
     * Set once at construction and used only as the switch key in invoke; any value, including
     * ones above 27, reaches the same code.
     */
    public final int classId;
    /**
     * Held by reference, so changes made to the list later are seen by each call to invoke.
     */
    public final List list;

    public IndexedListAccessor(int i, List list) {
        this.classId = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The element is ignored: with a three-item list, 0, 1 or 2 return null while 3
                // makes get throw.
                this.list.get(((Number) obj).intValue());
                return null;
            case 1:
                this.list.get(((Number) obj).intValue());
                return null;
            case 2:
                this.list.get(((Number) obj).intValue());
                return null;
            case 3:
                this.list.get(((Number) obj).intValue());
                return null;
            case 4:
                this.list.get(((Number) obj).intValue());
                return null;
            case 5:
                this.list.get(((Number) obj).intValue());
                return null;
            case 6:
                this.list.get(((Number) obj).intValue());
                return null;
            case 7:
                this.list.get(((Number) obj).intValue());
                return null;
            case 8:
                this.list.get(((Number) obj).intValue());
                return null;
            case 9:
                this.list.get(((Number) obj).intValue());
                return null;
            case 10:
                this.list.get(((Number) obj).intValue());
                return null;
            case 11:
                this.list.get(((Number) obj).intValue());
                return null;
            case 12:
                this.list.get(((Number) obj).intValue());
                return null;
            case 13:
                this.list.get(((Number) obj).intValue());
                return null;
            case 14:
                this.list.get(((Number) obj).intValue());
                return null;
            case 15:
                this.list.get(((Number) obj).intValue());
                return null;
            case 16:
                this.list.get(((Number) obj).intValue());
                return null;
            case 17:
                this.list.get(((Number) obj).intValue());
                return null;
            case 18:
                this.list.get(((Number) obj).intValue());
                return null;
            case 19:
                this.list.get(((Number) obj).intValue());
                return null;
            case 20:
                this.list.get(((Number) obj).intValue());
                return null;
            case 21:
                this.list.get(((Number) obj).intValue());
                return null;
            case 22:
                this.list.get(((Number) obj).intValue());
                return null;
            case 23:
                this.list.get(((Number) obj).intValue());
                return null;
            case 24:
                this.list.get(((Number) obj).intValue());
                return null;
            case 25:
                this.list.get(((Number) obj).intValue());
                return null;
            case 26:
                this.list.get(((Number) obj).intValue());
                return null;
            case 27:
                this.list.get(((Number) obj).intValue());
                return null;
            default:
                // Takes every classId not listed above, negatives included, with the same lookup.
                this.list.get(((Number) obj).intValue());
                return null;
        }
    }
}
