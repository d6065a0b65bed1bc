/*
 * Pairs an int index with a copy of a list; equals, hashCode and toString use only the list, so
 * two instances with different indexes but equal items compare equal.
 */
package app.cache.index;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;
    public final int index;

    public IndexedList(int i, ArrayList arrayList) {
        // Copying detaches this list from later changes to the caller's list; a null argument
        // throws here.
        this.items = new ArrayList(arrayList);
        this.index = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexedList)) {
            return false;
        }
        return this.items.equals(((IndexedList) obj).items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
