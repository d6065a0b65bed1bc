/*
 * Immutable value holder for three strings (bid, position and link) that are set once in the
 * constructor and exposed both as public final fields and as getters. Equality, hashing and
 * toString all cover the three fields in the same order.
 */
package com.evrerio.pojo;

import runtime.Equality;

public final class AdChoicesInfo {

    public final String bid;
    public final String position;
    public final String link;

    public AdChoicesInfo(String bid, String position, String link) {
        this.bid = bid;
        this.position = position;
        this.link = link;
    }

    public final String getBid() {
        return this.bid;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getLink() {
        return this.link;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdChoicesInfo) {
                AdChoicesInfo other = (AdChoicesInfo) o;
                // Fields are compared in declaration order with Equality.areEqual, so two
                // instances are equal only when each of the three pairs matches.
                if (Equality.areEqual(this.bid, other.bid) && Equality.areEqual(this.position, other.position) && Equality.areEqual(this.link, other.link)) {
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
        String value = this.bid;
        // The hash folds the fields as ((h(bid)*31 + h(position))*31 + h(link)), with a null bid
        // contributing 0; e.g. field hashes 1, 2 and 3 give 1*961 + 2*31 + 3 = 1026.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.position;
        result = (result + value.hashCode()) * 31;
        value = this.link;
        return result + value.hashCode();
    }

    @Override
    public String toString() {
        return "AdChoicesInfo(bid=" + this.bid + ", position=" + this.position + ", link=" + this.link + ")";
    }
}
