/*
 * Immutable snapshot of a web view's scroll position: the current offset, the visible extent and
 * the total scrollable range, plus a derived maximum offset. Equality, hashing and the text form
 * use only the three inputs, so the derived field can never make two snapshots differ.
 */
package com.valnolio.android.forum.activities.offline.compose;

import bytes.HashCombiner;

import com.google.android.recaptcha.internal.g1_2;

public final class OfflineWebScrollState {
    public final int offset;
    public final int extent;
    public final int range;
    public final int maxOffset;

    public OfflineWebScrollState(int offset, int extent, int range) {
        this.offset = offset;
        this.extent = extent;
        this.range = range;
        // maxOffset is range minus extent, clamped at zero: range 1500 and extent 600 give 900,
        // while a page shorter than the view (range 400, extent 600) gives 0 instead of -200.
        int overflow = range - extent;
        this.maxOffset = overflow < 0 ? 0 : overflow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineWebScrollState)) {
            return false;
        }
        OfflineWebScrollState state = (OfflineWebScrollState) other;
        if (offset != state.offset) return false;
        if (extent != state.extent) return false;
        return range == state.range;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(offset) * 31;
        result = HashCombiner.mix(extent, result, 31);
        result = Integer.hashCode(range) + result;
        return result;
    }

    @Override
    public String toString() {
        return g1_2.appendAndClose(HashCombiner.startBuilder("OfflineWebScrollState(offset=", offset, ", extent=", extent, ", range="), range, ")");
    }
}
