/*
 * Immutable success result that wraps the list of loaded items. Equality and hash code delegate to
 * the list, so two results holding equal lists in the same order compare equal.
 */
package app.forumlist;

import java.util.ArrayList;

public final class ItemsSuccess implements ForumResult {
    public final ArrayList items;

    public ItemsSuccess(ArrayList items) {
        // Store item list.
        this.items = items;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ItemsSuccess)) return false;

        ItemsSuccess that = (ItemsSuccess) object;

        return items.equals(that.items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "Success(items=" + items + ")";
    }
}
