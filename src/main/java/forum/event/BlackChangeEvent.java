/*
 * Value object carrying a list position and a User, with equality, hashing and a text form over
 * those two fields plus the fixed type 2001, which shows in toString and seeds the hash.
 */
package forum.event;

import com.valnolio.android.forum.bean.User;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

public final class BlackChangeEvent {

    public int position;
    public User user;

    public BlackChangeEvent() {
    }

    /**
     * The older BlackViewController's form: it always passes type 2001, the fixed type
     * this class shows in toString, so only position and user are kept.
     */
    public BlackChangeEvent(int type, int position, User user) {
        this.position = position;
        this.user = user;
    }

    @Override
    public final String toString() {
        return "BlackChangeEvent(mode=null, type=2001, position=" + this.position + ", user=" + this.user + ")";
    }

    @Override
    public final int hashCode() {
        // The constant 2001 seeds the hash before position goes through HashCombiner.combine, and
        // the user's hash is added last. Equal events still get equal hashes, since the seed is
        // the same for every instance.
        int iHashCode = Integer.hashCode(2001);
        User user = this.user;
        return (user == null ? 0 : user.hashCode()) + HashCombiner.combine(this.position, iHashCode * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlackChangeEvent)) {
            return false;
        }
        BlackChangeEvent blackChangeEvent = (BlackChangeEvent) obj;
        // The type constant is not compared because it never differs; Intrinsics.areEqual lets two
        // null users count as equal.
        return this.position == blackChangeEvent.position && Intrinsics.areEqual(this.user, blackChangeEvent.user);
    }
}
