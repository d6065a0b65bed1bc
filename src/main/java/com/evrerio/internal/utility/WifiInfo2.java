/*
 * Value holder for one Wi-Fi reading. ssid, bssid, rssi and rssiLevel are final fields set in the
 * constructor, and equals, hashCode and toString are built from those same four fields.
 */
package com.evrerio.internal.utility;

import sz.k;

public final class WifiInfo2 {
    public final String ssid;
    public final String bssid;
    public final int rssi;
    public final int rssiLevel;

    public final String getSsid() {
        return ssid;
    }

    public final String getBssid() {
        return bssid;
    }

    public final int getRssi() {
        return rssi;
    }

    public final int getRssiLevel() {
        return rssiLevel;
    }

    public WifiInfo2(String ssid, String bssid, int rssi, int rssiLevel) {

        this.ssid = ssid;
        this.bssid = bssid;
        this.rssi = rssi;
        this.rssiLevel = rssiLevel;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WifiInfo2)) {
            return false;
        } else {
            WifiInfo2 that = (WifiInfo2) other;
            // Fields are compared in declaration order and the first mismatch returns false, so
            // two instances are equal only when all four fields match.
            if (!k.b(this.ssid, that.ssid)) {
                return false;
            } else if (!k.b(this.bssid, that.bssid)) {
                return false;
            } else if (this.rssi != that.rssi) {
                return false;
            } else {
                return this.rssiLevel == that.rssiLevel;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 as ((ssid*31 + bssid)*31 + rssi)*31 + rssiLevel,
        // where Integer.hashCode of an int is the int itself. For example, rssi -60 adds -60
        // before the last multiply.
        int result = this.ssid.hashCode();
        result = result * 31 + this.bssid.hashCode();
        result = result * 31 + Integer.hashCode(rssi);
        result = result * 31 + Integer.hashCode(rssiLevel);

        return result;
    }

    @Override
    public String toString() {
        String ssid = this.ssid;
        String bssid = this.bssid;
        int rssi = this.rssi;
        int rssiLevel = this.rssiLevel;
        return "VponWifiInfo(ssid=" + ssid + ", bssid=" + bssid + ", rssi=" + rssi + ", rssiLevel=" + rssiLevel + ')';
    }

}
