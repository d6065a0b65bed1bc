/*
 * Immutable url and interval pair, laid out like the app-detection config but with its own
 * defaults. It provides value equality, hashing and the same mask-driven default constructors.
 */
package com.evrerio.pojo;

import runtime.Equality;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MetaDataCollectionConfig {

   public final long interval;
   public final String url;
   public MetaDataCollectionConfig(String url, long interval) {
      this.url = url;
      this.interval = interval;
   }

   // Substitutes the default url and interval for the parameters flagged in the mask.
   public MetaDataCollectionConfig(String url, long interval, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 1 picks the default url and bit 2 the default interval of 60*60*1000 = 3,600,000, one
      // hour in milliseconds; the marker is unused.
      this((defaultsMask & 1) != 0 ? "https://metadata.example/sdk_metadata" : url,
            (defaultsMask & 2) != 0 ? 60L * 60L * 1000L : interval);
   }

   public final String getUrl() {
      return this.url;
   }

   public MetaDataCollectionConfig() {
      // Passing mask 3 discards the null and 0 arguments, so both defaults apply.
      this(null, 0L, 3, null);
   }

   public final long getInterval() {
      return this.interval;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof MetaDataCollectionConfig) {
            MetaDataCollectionConfig other = (MetaDataCollectionConfig)o;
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
      // Hash is h(url)*31 + Long.hashCode(interval).
      int result = this.url.hashCode() * 31;
      return result + Long.hashCode(this.interval);
   }

   @Override
   public String toString() {
      return "MetaDataCollectionConfig(url=" + this.url + ", interval=" + this.interval + ")";
   }
}
