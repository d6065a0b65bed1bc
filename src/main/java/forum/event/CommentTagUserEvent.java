/*
 * Value object describing a user tag in a comment: HTML text, a list of users, one User, a
 * username and a selected flag, with equality, hashing and toString over those five fields. The
 * fixed type 7711 appears only in toString and as the hash seed.
 */
package forum.event;

import com.valnolio.android.forum.bean.User;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CommentTagUserEvent {

    public String html;
    public ArrayList users;
    public User user;
    public String username;
    public boolean selected;

    public CommentTagUserEvent() {
        // This is the only constructor, so every instance starts selected until a caller clears
        // the public flag.
        this.selected = true;
    }

    @Override
    public final String toString() {
        String str = this.html;
        ArrayList arrayList = this.users;
        User user = this.user;
        String str2 = this.username;
        boolean z = this.selected;
        StringBuilder sb = new StringBuilder("CommentTagUserEvent(type=7711, html=");
        sb.append(str);
        sb.append(", users=");
        sb.append(arrayList);
        sb.append(", user=");
        sb.append(user);
        sb.append(", username=");
        sb.append(str2);
        sb.append(", selected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain, seeded with 7711. Each field in turn multiplies the
        // running value by 31 and adds its hash, with null as 0, ending with the selected flag's
        // Boolean hash.
        int iHashCode = Integer.hashCode(7711) * 31;
        String str = this.html;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        ArrayList arrayList = this.users;
        int iHashCode3 = (iHashCode2 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        User user = this.user;
        int iHashCode4 = (iHashCode3 + (user == null ? 0 : user.hashCode())) * 31;
        String str2 = this.username;
        return Boolean.hashCode(this.selected) + ((iHashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentTagUserEvent)) {
            return false;
        }
        CommentTagUserEvent commentTagUserEvent = (CommentTagUserEvent) obj;
        // All five fields must match; the users lists compare with ArrayList.equals, element by
        // element and in order.
        return Intrinsics.areEqual(this.html, commentTagUserEvent.html) && Intrinsics.areEqual(this.users, commentTagUserEvent.users) && Intrinsics.areEqual(this.user, commentTagUserEvent.user) && Intrinsics.areEqual(this.username, commentTagUserEvent.username) && this.selected == commentTagUserEvent.selected;
    }
}
