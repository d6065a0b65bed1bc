/*
 * Successful topics load holding the accumulated item list, equal to another only when the two
 * lists are equal element by element.
 */
package app.home;

import java.util.List;

public final class SuccessResult implements Result {
    public final List items;

    public SuccessResult(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SuccessResult) {
                SuccessResult that = (SuccessResult) o;
                // TopicsObserver passes a new list for each page, so each published value differs
                // from the one before it.
                if (this.items.equals(that.items)) return true;
                else return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(items=" + this.items + ")";
    }
}
