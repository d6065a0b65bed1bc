/*
 * Holds the loaded special-event list as a value. Equality and hash follow the items alone, so two
 * results with equal lists count as one state, and items must not be null.
 */
package app.specialevent;

import java.util.List;

public final class SpecialEventListSuccess implements ListState {

    public final Object items;

    public SpecialEventListSuccess(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpecialEventListSuccess) {
                SpecialEventListSuccess o = (SpecialEventListSuccess) obj;
                if (this.items.equals(o.items)) {
                    return true;
                }
                return false;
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
