/*
 * Loaded home state holding the ordered sections; two instances are equal when their lists hold
 * equal sections in the same order.
 */
package app.home2;

import java.util.ArrayList;

public final class HomeSuccess implements ContentState {
    /**
     * Raw ArrayList; HomeObserver fills it with ContentSection entries and possibly
     * ExtraSection.INSTANCE, and only publishes it non-empty.
     */
    public final ArrayList sections;

    public HomeSuccess(ArrayList sections) {
        this.sections = sections;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSuccess)) {
            return false;
        }
        if (!this.sections.equals(((HomeSuccess) obj).sections)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.sections.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Success(sections=");
        stringBuilder.append(this.sections);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
