/*
 * Immutable pair of a bid string and a double percentage, with value equality and hashing over
 * both fields.
 */
package com.evrerio.pojo;

import runtime.Equality;

public final class LicenseKeyWhiteList {

   public final double percentage;
   public final String bid;

   public final String getBid() {
      return this.bid;
   }

   public final double getPercentage() {
      return this.percentage;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof LicenseKeyWhiteList) {
            LicenseKeyWhiteList other = (LicenseKeyWhiteList)o;
            // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This keeps equals consistent with Double.hashCode below.
            if (Equality.areEqual(this.bid, other.bid) && Double.compare(this.percentage, other.percentage) == 0) {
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
      // Hash is h(bid)*31 + Double.hashCode(percentage).
      int result = this.bid.hashCode() * 31;
      return result + Double.hashCode(this.percentage);
   }

   @Override
   public String toString() {
      return "LicenseKeyWhiteList(bid=" + this.bid + ", percentage=" + this.percentage + ")";
   }

   public LicenseKeyWhiteList(String bid, double percentage) {
      this.bid = bid;
      this.percentage = percentage;
   }
}
