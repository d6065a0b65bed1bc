/*
 * Value class for one verification entry: a vendor key, an optional parameter string and a list of
 * resource strings. Equality, hashing and the text form all use the three fields in the same
 * order, and each of them accepts nulls.
 */
package com.evrerio.vo.om;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a data class that holds Verification info.
 *
 * @property vendorKey A vendor key identifying the vendor of the verification resource.
 * @property verificationParams An optional verification parameters string.
 * @property verificationResources Verification resources
 */
public final class Verification {
    /**
     * All three fields are final and may be null; equals, hashCode and toString each handle null.
     */
    public final String vendorKey;
    public final String verificationParams;
    public final List<String> verificationResources;

    public Verification(String vendorKey, String verificationParams, List<String> verificationResources) {
        this.vendorKey = vendorKey;
        this.verificationParams = verificationParams;
        this.verificationResources = verificationResources;
    }

    public final String getVendorKey() {
        return vendorKey;
    }

    public final String getVerificationParams() {
        return verificationParams;
    }

    public final List<String> getVerificationResources() {
        return verificationResources;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Verification))
            return false;

        Verification o = (Verification)other;
        // Intrinsics.areEqual treats two nulls as equal, and a null against a non-null as unequal.
        if (!Intrinsics.areEqual(vendorKey, o.vendorKey))
            return false;
        if (!Intrinsics.areEqual(verificationParams, o.verificationParams))
            return false;
        // Lists compare by List.equals, which needs the same elements in the same order.
        if (!Intrinsics.areEqual(verificationResources, o.verificationResources))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, with all three fields null the result is 0*31+0,
        // then *31+0, giving 0.
        int result = vendorKey != null ? vendorKey.hashCode() : 0;
        result = result * 31 + (verificationParams != null ? verificationParams.hashCode() : 0);
        result = result * 31 + (verificationResources != null ? verificationResources.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Verification(");
        sb.append("vendorKey=");
        // StringBuilder appends a null String as the text "null".
        sb.append(vendorKey);
        sb.append(", verificationParams=");
        sb.append(verificationParams);
        sb.append(", verificationResources=");
        sb.append(verificationResources);
        sb.append(")");
        return sb.toString();
    }

}
