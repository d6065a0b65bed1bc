/*
 * Immutable pair of a url and an interval with value equality, plus constructors that fill in a
 * default url and interval when the caller leaves them out.
 */
package com.evrerio.pojo;

import runtime.Equality;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppDetectionConfig {

   public final long interval;
   public final String url;
   public final long getInterval() {
      return this.interval;
   }

   public final String getUrl() {
      return this.url;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AppDetectionConfig) {
            AppDetectionConfig other = (AppDetectionConfig)o;
            if (Equality.areEqual(this.url, other.url) && this.interval == other.interval) {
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
      // Hash is h(url)*31 + Long.hashCode(interval), covering the same two fields that equals
      // checks.
      int result = this.url.hashCode() * 31;
      return result + Long.hashCode(this.interval);
   }

   @Override
   public String toString() {
      return "AppDetectionConfig(url=" + this.url + ", interval=" + this.interval + ")";
   }

   public AppDetectionConfig(String url, long interval) {
      this.url = url;
      this.interval = interval;
   }

   // Substitutes the default url and interval for the parameters flagged in the mask.
   public AppDetectionConfig(String url, long interval, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 1 of the mask selects the default url and bit 2 the default interval of 24*60*60*1000
      // = 86,400,000, one day in milliseconds; the marker argument is ignored.
      this((defaultsMask & 1) != 0 ? "https://detect.example/appd/v2" : url,
            (defaultsMask & 2) != 0 ? 24L * 60L * 60L * 1000L : interval);
   }

   public AppDetectionConfig() {
      // Mask 3 sets both bits, so the null and 0 passed here are always replaced by the defaults.
      this(null, 0L, 3, null);
   }
}
