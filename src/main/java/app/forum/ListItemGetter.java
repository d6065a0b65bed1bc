/*
 * Turns a numeric argument into a read from a shared ArrayList and returns null; every variant
 * branch does the same read.
 */
package app.forum;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int variant;
    public final ArrayList items;

    public ListItemGetter(int i, ArrayList arrayList) {
        this.variant = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number and its intValue is the index, so 2.7 reads position 2. A
        // negative or too-large index makes ArrayList.get throw IndexOutOfBoundsException.
        switch (this.variant) {
            case 0:
                // The element is read but not returned; the caller gets null whenever the read
                // succeeds.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
