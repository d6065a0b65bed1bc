/*
 * Immutable success variant of TopicsState3 that wraps the items list; equals and hashCode
 * delegate to that list.
 */
package app.home;

import java.util.List;

public final class SuccessState2 implements  TopicsState3 {
    /**
     * Typed as Object although the constructor only accepts a List.
     */
    public final Object items;

    public SuccessState2(List list) {
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SuccessState2) {
            return items.equals(((SuccessState2)obj).items);
        }
        return false;
    }

    public final int hashCode() {
        return items.hashCode();
    }

    public final String toString() {
        return "Success(items=" + items + ")";
    }
}
