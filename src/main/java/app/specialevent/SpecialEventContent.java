/*
 * Holds a loaded special event as a value: its header, which may be null, and its news items. The
 * state flow treats two results with equal fields as the same state.
 */
package app.specialevent;

import com.valnolio.android.forum.bean.SpecialEventItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialEventContent implements EventState {

    public final SpecialEventItem header;
    public final Object items;

    public SpecialEventContent(SpecialEventItem header, List items) {
        this.header = header;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpecialEventContent) {
                SpecialEventContent o = (SpecialEventContent) obj;
                // The header is compared null-safely. The items use their own equals, so items
                // must never be null.
                if (Intrinsics.areEqual(this.header, o.header)) {
                    if (this.items.equals(o.items)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SpecialEventItem header = this.header;
        int headerHash;
        if (header == null) {
            headerHash = 0;
        } else {
            headerHash = header.hashCode();
        }

        // A null header adds 0, so a null header with an empty list hashes to 0 * 31 + 1 = 1.
        return headerHash * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(header=" + this.header + ", items=" + this.items + ")";
    }

}
