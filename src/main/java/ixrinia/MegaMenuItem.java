/*
 * A list row holding the category list that ListingsSubscriber places at the top of the first
 * page. Two menu rows are equal when their lists have equal contents.
 */
package ixrinia;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MegaMenuItem implements ListItem {

    public final List categories;

    public MegaMenuItem(List categories) {
        this.categories = categories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MegaMenuItem)) return false;

        MegaMenuItem m = (MegaMenuItem) o;
        // Kotlin's null-tolerant equality falls through to List.equals, which compares element by
        // element.
        return Intrinsics.areEqual(categories, m.categories);
    }

    @Override
    public int hashCode() {
        return categories.hashCode();
    }

    @Override
    public String toString() {
        return "MegaMenu(categories=" + categories + ")";
    }
}
