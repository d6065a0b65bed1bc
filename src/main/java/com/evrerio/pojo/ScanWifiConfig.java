/*
 * Immutable wrapper for a single interval with value equality, whose mask constructor supplies a
 * default interval.
 */
package com.evrerio.pojo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScanWifiConfig {

   public final long interval;

   public final long getInterval() {
      return this.interval;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ScanWifiConfig) {
            ScanWifiConfig other = (ScanWifiConfig)o;
            if (this.interval == other.interval) {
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
      return Long.hashCode(this.interval);
   }

   @Override
   public String toString() {
      return "ScanWifiConfig(interval=" + this.interval + ")";
   }

   public ScanWifiConfig(long interval) {
      this.interval = interval;
   }

   // Substitutes the default interval when it is flagged in the mask.
   public ScanWifiConfig(long interval, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 1 of the mask swaps in 30*60*1000 = 1,800,000, thirty minutes in milliseconds; other
      // bits and the marker are ignored.
      this((defaultsMask & 1) != 0 ? 30L * 60L * 1000L : interval);
   }

   public ScanWifiConfig() {
      // Mask 1 means the 0 passed here is always replaced by the default.
      this(0L, 1, (DefaultConstructorMarker)null);
   }
}
