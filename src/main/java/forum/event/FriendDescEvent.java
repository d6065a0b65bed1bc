/*
 * Mutable value object holding an int mode, a list position and a description; equality, hashing
 * and toString cover all three fields, and the description may be null.
 */
package forum.event;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

public final class FriendDescEvent {

    public int mode;
    public int position;
    public String description;

    public FriendDescEvent() {
    }

    public FriendDescEvent(int mode, int position, String description) {
        this.mode = mode;
        this.position = position;
        this.description = description;
    }

    @Override
    public final String toString() {
        int i = this.mode;
        int i2 = this.position;
        String str = this.description;
        StringBuilder sbJ = new StringBuilder("FriendDescEvent(mode=");
        sbJ.append(i);
        sbJ.append(", position=");
        sbJ.append(i2);
        sbJ.append(", description=");
        sbJ.append(str);
        sbJ.append(")");
        return sbJ.toString();
    }

    @Override
    public final int hashCode() {
        String str = this.description;
        // Mode's hash times 31 seeds HashCombiner.combine together with position; the
        // description's hash, or 0 when null, is added on top.
        return (str == null ? 0 : str.hashCode()) + HashCombiner.combine(this.position, Integer.hashCode(this.mode) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendDescEvent)) {
            return false;
        }
        FriendDescEvent friendDescEvent = (FriendDescEvent) obj;
        // The int fields are checked first, so the string comparison runs only when both of them
        // match.
        if (this.mode != friendDescEvent.mode) {
            return false;
        }
        if (this.position != friendDescEvent.position) {
            return false;
        }
        return Intrinsics.areEqual(this.description, friendDescEvent.description);
    }
}
