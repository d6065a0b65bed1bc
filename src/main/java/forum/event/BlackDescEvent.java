/*
 * Value object pairing a list position with a description string, with equality, hashing and
 * toString over both fields; the description may be null.
 */
package forum.event;

import kotlin.jvm.internal.Intrinsics;

public final class BlackDescEvent {

    public int position;
    public String description;

    public BlackDescEvent() {
    }

    public BlackDescEvent(int position, String description) {
        this.position = position;
        this.description = description;
    }

    @Override
    public final String toString() {
        return "BlackDescEvent(position=" + this.position + ", description=" + this.description + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.description;
        // Position's hash is multiplied by 31 and the description's hash is added, with 0 for
        // null; for example, position 3 with a null description gives 93.
        return (str == null ? 0 : str.hashCode()) + (Integer.hashCode(this.position) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlackDescEvent)) {
            return false;
        }
        BlackDescEvent blackDescEvent = (BlackDescEvent) obj;
        if (this.position != blackDescEvent.position) {
            return false;
        }
        // Checked only after the positions match; two null descriptions count as equal.
        return Intrinsics.areEqual(this.description, blackDescEvent.description);
    }
}
