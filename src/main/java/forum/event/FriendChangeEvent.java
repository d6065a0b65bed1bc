/*
 * Immutable value object for a friend-list change: a mode string, a type code, a list position and
 * a User, all set once in the constructor. Equality, hashing and toString cover all four fields,
 * and mode and user may be null.
 */
package forum.event;

import com.valnolio.android.forum.bean.User;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

public final class FriendChangeEvent {

    public final User user;
    public final String mode;
    public final int type;
    public final int position;

    /**
     * The third argument is stored as position.
     */
    public FriendChangeEvent(String mode, int type, int i, User user) {

        this.mode = mode;
        this.type = type;
        this.position = i;
        this.user = user;
    }

    @Override
    public final String toString() {
        String str = this.mode;
        int i = this.type;
        int i2 = this.position;
        User user = this.user;
        StringBuilder sbJ = new StringBuilder("FriendChangeEvent(mode=");
        sbJ.append(str);
        sbJ.append(", type=");
        sbJ.append(i);
        sbJ.append(", position=");
        sbJ.append(i2);
        sbJ.append(", user=");
        sbJ.append(user);
        sbJ.append(")");
        return sbJ.toString();
    }

    @Override
    public final int hashCode() {
        String str = this.mode;
        User user = this.user;
        // The hash is built in field order. It starts with mode's hash (0 when null) times 31,
        // then type and position go through HashCombiner.combine with multiplier 31, and the
        // user's hash (0 when null) is added last.
        return (user != null ? user.hashCode() : 0) + HashCombiner.combine(this.position, HashCombiner.combine(this.type, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendChangeEvent)) {
            return false;
        }
        FriendChangeEvent friendChangeEvent = (FriendChangeEvent) obj;
        // The two int comparisons sit between the null-tolerant object comparisons; all four
        // fields must match.
        return Intrinsics.areEqual(this.mode, friendChangeEvent.mode) && this.type == friendChangeEvent.type && this.position == friendChangeEvent.position && Intrinsics.areEqual(this.user, friendChangeEvent.user);
    }
}
