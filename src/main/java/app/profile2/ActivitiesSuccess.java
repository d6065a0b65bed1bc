/*
 * Immutable activity-list success state holding a list of items and comparing by that list, so two
 * instances with equal lists are equal and hash alike.
 */
package app.profile2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitiesSuccess implements ActivityState {

    public final List items;

    /**
     * Calling getClass on the argument throws NullPointerException for null, so items is never
     * null once constructed.
     */
    public ActivitiesSuccess(ArrayList arrayList) {
        arrayList.getClass();
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivitiesSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, ((ActivitiesSuccess) obj).items)) {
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
        return "Success(items=" + this.items + ")";
    }
}
