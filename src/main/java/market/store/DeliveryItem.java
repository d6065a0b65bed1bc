/*
 * Holds one delivery option of a store as an immutable value, with value-based equals, hashCode
 * and toString over its four fields. StoreSettingCallback builds these from server delivery beans,
 * and StoreSettings keeps them in its deliveries list.
 */
package market.store;

import bytes.HashCombiner;

import com.google.android.recaptcha.internal.g1_2;

import hashing.HashHelpers;

import text.Strings;

public final class DeliveryItem {
   public final long id;
   public final String title;
   public final long fee;
   public final boolean enabled;

   public DeliveryItem(long id, String title, long fee, boolean enabled) {
      this.id = id;
      this.title = title;
      this.fee = fee;
      this.enabled = enabled;
   }

   // A set bit 4 or 8 in the mask keeps the source's fee or enabled flag instead of the given value.
   public static DeliveryItem copy$default(DeliveryItem source, long fee, boolean enabled, int mask) {
      // Id and title always come from the source, and mask bits 1 and 2 have no effect here. For
      // example, mask 4 with fee 500 ignores the 500, keeps source.fee and takes the given enabled
      // value.
      long id = source.id;
      String title = source.title;
      long newFee = (mask & 4) != 0 ? source.fee : fee;
      boolean newEnabled = (mask & 8) != 0 ? source.enabled : enabled;
      return new DeliveryItem(id, title, newFee, newEnabled);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeliveryItem)) {
         return false;
      } else {
         DeliveryItem item = (DeliveryItem)other;
         // Fields are compared in declaration order, and the first mismatch returns false at once;
         // title must be non-null because it is compared with String.equals.
         if (this.id != item.id) {
            return false;
         } else if (!this.title.equals(item.title)) {
            return false;
         } else if (this.fee != item.fee) {
            return false;
         } else {
            return this.enabled == item.enabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes all four fields that equals compares, so two items that are equal get the same hash.
      return Boolean.hashCode(this.enabled) + HashHelpers.hashLong(HashCombiner.combine(Long.hashCode(this.id) * 31, 31, this.title), 31, this.fee);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DeliveryItem(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      Strings.appendLongField(builder, ", fee=", this.fee, ", enabled=");
      return g1_2.appendAndClose(builder, this.enabled, ")");
   }
}
