/*
 * Holds the four values behind an attend request with value semantics, so instances with equal id,
 * uid, time and data compare equal and hash alike; OpenAttend builds its own equality on this.
 */
package app.attend;

import kotlin.jvm.internal.Intrinsics;

public final class AttendArgs {
    public final long id;
    public final Long time;
    public final String data;
    public final Long uid;

    /**
     * Parameters come in the order id, uid, time, data, which differs from the field order; uid,
     * time and data may be null.
     */
    public AttendArgs(long id, Long uid, Long time, String data) {
        this.id = id;
        this.uid = uid;
        this.time = time;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendArgs)) {
            return false;
        }
        AttendArgs attendArgs = (AttendArgs) obj;
        // Nullable fields go through Intrinsics.areEqual, so two nulls count as equal and null
        // never equals a value.
        if (this.id != attendArgs.id || !Intrinsics.areEqual(this.uid, attendArgs.uid) || !Intrinsics.areEqual(this.time, attendArgs.time) || !Intrinsics.areEqual(this.data, attendArgs.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The usual 31-multiplier chain, with a null field adding 0; for id 1 and the rest null:
        // 1*31=31, (31+0)*31=961, (961+0)*31=29791, plus 0 gives 29791.
        int hashCode = Long.hashCode(this.id) * 31;
        Long uid = this.uid;
        int i = 0;
        int hashCode2 = (hashCode + (uid == null ? 0 : uid.hashCode())) * 31;
        Long time = this.time;
        int hashCode3 = (hashCode2 + (time == null ? 0 : time.hashCode())) * 31;
        String data = this.data;
        if (data != null) {
            i = data.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AttendArgs(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(", time=");
        stringBuilder.append(this.time);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
