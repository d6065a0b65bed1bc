/*
 * Immutable pair of an interval and a check count with value equality and hashing over both;
 * unlike its sibling configs, it has no default constructor.
 */
package com.evrerio.pojo;

public final class ViewabilityDetection {

    public final long interval;
    public final int checkCounts;

    public final int getCheckCounts() {
        return this.checkCounts;
    }

    public final long getInterval() {
        return this.interval;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ViewabilityDetection) {
                ViewabilityDetection other = (ViewabilityDetection) o;
                // Both fields are primitives compared with ==, so no null handling is involved.
                if (this.interval == other.interval && this.checkCounts == other.checkCounts) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hash is Long.hashCode(interval)*31 + checkCounts; e.g. interval 1000 with 3 checks gives
        // 1000*31 + 3 = 31003.
        int result = Long.hashCode(this.interval) * 31;
        return result + Integer.hashCode(this.checkCounts);
    }

    @Override
    public String toString() {
        return "ViewabilityDetection(interval=" + this.interval + ", checkCounts=" + this.checkCounts + ")";
    }

    public ViewabilityDetection(long interval, int checkCounts) {
        this.interval = interval;
        this.checkCounts = checkCounts;
    }
}
