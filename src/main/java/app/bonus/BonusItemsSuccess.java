/*
 * Holds the list of bonus items from a successful load, as one kind of BonusResult. Equality and
 * hash code depend only on that list, so two results with equal lists compare equal.
 */
package app.bonus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BonusItemsSuccess implements BonusResult {
    public final List items;

    public BonusItemsSuccess(List items) {
        this.items = items;
    }

    @Override
    public final String toString() {
        return "Success(items=" + this.items + ")";
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BonusItemsSuccess)) {
            return false;
        }
        BonusItemsSuccess bonusItemsSuccess = (BonusItemsSuccess) other;
        // Kotlin's Intrinsics.areEqual counts two null lists as equal and otherwise delegates to
        // equals on this list.
        if (!Intrinsics.areEqual(this.items, bonusItemsSuccess.items)) {
            return false;
        }
        return true;
    }
}
