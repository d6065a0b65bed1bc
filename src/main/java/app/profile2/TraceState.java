/*
 * Holds three trace flags for a store view. copy builds a new instance from an old one plus a bit
 * mask that chooses which fields keep their old values.
 */
package app.profile2;

import com.google.android.recaptcha.internal.g1_2;

import bytes.HashCombiner;

public final class TraceState {
    public final boolean isTraceUpdating;
    public final boolean showTraceAction;
    public final boolean traced;

    public TraceState(boolean z, boolean z2, boolean z3) {
        this.traced = z;
        this.showTraceAction = z2;
        this.isTraceUpdating = z3;
    }

    /**
     * Each set mask bit keeps the old field: bit 1 traced, bit 2 showTraceAction, bit 4
     * isTraceUpdating. For example, mask 6 takes only the new traced value and keeps the other
     * two.
     */
    public static TraceState copy(TraceState traceState, boolean z, boolean z2, boolean z3, int i) {
        if ((i & 1) != 0) {
            z = traceState.traced;
        }
        if ((i & 2) != 0) {
            z2 = traceState.showTraceAction;
        }
        if ((i & 4) != 0) {
            z3 = traceState.isTraceUpdating;
        }
        // Dereferences the source, so a null state fails here even when the mask is 0.
        traceState.getClass();
        return new TraceState(z, z2, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraceState)) {
            return false;
        }
        TraceState traceState = (TraceState) obj;
        return this.traced == traceState.traced && this.showTraceAction == traceState.showTraceAction && this.isTraceUpdating == traceState.isTraceUpdating;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isTraceUpdating) + HashCombiner.combine(Boolean.hashCode(this.traced) * 31, 31, this.showTraceAction);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("MemberStoreTraceState(traced=").append(this.traced).append(", showTraceAction=")
                .append(this.showTraceAction).append(", isTraceUpdating=");
        return g1_2.appendAndClose(m, this.isTraceUpdating, ")");
    }

    /**
     * Starts untraced and not updating; showTraceAction takes z, or false when bit 2 of i is set.
     */
    public TraceState(int i, boolean z) {
        this(false, (i & 2) != 0 ? false : z, false);
    }
}
