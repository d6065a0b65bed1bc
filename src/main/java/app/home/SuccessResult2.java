/*
 * Immutable success variant of TopicsResult that wraps a list of items; equality, hash and text
 * form all come from that list.
 */
package app.home;

import java.util.List;

public final class SuccessResult2 implements TopicsResult {
    public final List items;

    public SuccessResult2(List list) {
        items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SuccessResult2) {
            // The list's own equals applies, so two results holding lists with the same elements
            // in the same order are equal.
            return items.equals(((SuccessResult2)obj).items);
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
