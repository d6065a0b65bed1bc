/*
 * Immutable pair of an ad id string and a limit-tracking flag, with value equality over both
 * fields.
 */
package com.evrerio.pojo;

import runtime.Equality;

public final class AdInfo {

    public final String adId;
    public final boolean isLimitTracking;

    public final String getAdId() {
        return this.adId;
    }

    public final boolean isLimitTracking() {
        return this.isLimitTracking;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdInfo) {
                AdInfo other = (AdInfo) o;
                // Both the id and the flag must match, so a differing flag alone makes two
                // instances unequal.
                if (Equality.areEqual(this.adId, other.adId) && this.isLimitTracking == other.isLimitTracking) {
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
        int result = this.adId.hashCode() * 31;
        boolean limitTracking = this.isLimitTracking;
        // The boolean is mapped to 1 or 0 before being added, so the hash is h(adId)*31 plus one
        // when tracking is limited; e.g. an id hashing to 10 with the flag set gives 311.
        byte limitTrackingHash = (byte) (limitTracking ? 1 : 0);
        if (limitTrackingHash != 0) {
            limitTrackingHash = 1;
        }
        return result + limitTrackingHash;

    }

    @Override
    public String toString() {
        return "VponAdInfo(adId=" + this.adId + ", isLimitTracking=" + this.isLimitTracking + ")";
    }

    public AdInfo(String adId, boolean isLimitTracking) {
        this.adId = adId;
        this.isLimitTracking = isLimitTracking;
    }
}
