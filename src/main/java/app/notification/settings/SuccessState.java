/*
 * Settings state holding the list of items to display; equality and hash delegate to ArrayList, so
 * two states match when their lists hold equal elements in the same order, and toString prints the
 * list.
 */
package app.notification.settings;

import java.util.ArrayList;

public final class SuccessState implements SettingsState {
    public final ArrayList items;

    public SuccessState(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SuccessState) {
                SuccessState state = (SuccessState) other;
                if (items.equals(state.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(items=" + items + ")";
    }
}
