/*
 * Topics-screen success state holding the list of items to display, compared and hashed by that
 * list.
 */
package app.home;

import java.util.List;

public final class TopicsSuccessState implements TopicsState {
    public final List items;

    public TopicsSuccessState(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TopicsSuccessState) {
                TopicsSuccessState that = (TopicsSuccessState) o;
                // List equality depends on order, so the same items in a different order make a
                // different state.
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
