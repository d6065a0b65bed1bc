/*
 * Holds one payment option of a store as an immutable value, with value-based equals, hashCode and
 * toString over id, title and enabled. StoreSettingCallback builds these from server payment beans
 * for the payments list of StoreSettings.
 */
package market.store;

import bytes.HashCombiner;

public final class PaymentItem {
   public final long id;
   public final String title;
   public final boolean enabled;

   public PaymentItem(long id, String title, boolean enabled) {
      this.id = id;
      this.title = title;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentItem)) {
         return false;
      } else {
         PaymentItem item = (PaymentItem)other;
         // Compares id, then title, then enabled, and returns false at the first mismatch; title
         // must be non-null.
         if (this.id != item.id) {
            return false;
         } else if (!this.title.equals(item.title)) {
            return false;
         } else {
            return this.enabled == item.enabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.enabled) + HashCombiner.combine(Long.hashCode(this.id) * 31, 31, this.title);
   }

   @Override
   public final String toString() {
      // Produces text such as PaymentItem(id=3, title=Card, enabled=true).
      StringBuilder builder = new StringBuilder("PaymentItem(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(")");
      return builder.toString();
   }
}
