/*
 * Holds the loaded store settings as one immutable screen state: four text fields, the payment and
 * delivery item lists and a saving flag. After a successful load, StoreSettingCallback puts an
 * instance into StoreViewModel._state as the success case. That flow can also hold LoadingState or
 * ErrorState. Value-based equals and hashCode let two instances with the same contents count as
 * the same state, and copy$default derives a changed copy.
 */
package market.store;

import bytes.HashCombiner;

import com.google.android.recaptcha.internal.g1_2;

import java.util.ArrayList;
import java.util.List;

import text.Strings;

public final class StoreSettings implements ProfileStateBase {
   public final String description;
   public final String paymentInfo;
   public final String senderName;
   public final String senderPhone;
   public final List payments;
   public final List deliveries;
   public final boolean isSaving;

   public StoreSettings(String description, String paymentInfo, String senderName, String senderPhone, List payments, List deliveries, boolean isSaving) {
      this.description = description;
      this.paymentInfo = paymentInfo;
      this.senderName = senderName;
      this.senderPhone = senderPhone;
      this.payments = payments;
      this.deliveries = deliveries;
      this.isSaving = isSaving;
   }

   // Each set bit in the mask keeps the source's value for the matching field instead of the given one.
   public static StoreSettings copy$default(StoreSettings source, String description, String paymentInfo, String senderName, String senderPhone, ArrayList payments, ArrayList deliveries, boolean isSaving, int mask) {
      // Mask bits 1, 2, 4, 8, 16, 32 and 64 match the fields in constructor order. For example,
      // mask 65 (1 plus 64) keeps the source's description and isSaving and takes every other
      // value from the arguments.
      String newDescription = (mask & 1) != 0 ? source.description : description;
      String newPaymentInfo = (mask & 2) != 0 ? source.paymentInfo : paymentInfo;
      String newSenderName = (mask & 4) != 0 ? source.senderName : senderName;
      String newSenderPhone = (mask & 8) != 0 ? source.senderPhone : senderPhone;
      List newPayments = (mask & 16) != 0 ? source.payments : payments;
      List newDeliveries = (mask & 32) != 0 ? source.deliveries : deliveries;
      boolean newIsSaving = (mask & 64) != 0 ? source.isSaving : isSaving;
      // These calls throw NullPointerException when a chosen text field is null, so a copy never
      // holds a null string; the two lists are not checked.
      newDescription.getClass();
      newPaymentInfo.getClass();
      newSenderName.getClass();
      newSenderPhone.getClass();
      return new StoreSettings(newDescription, newPaymentInfo, newSenderName, newSenderPhone, newPayments, newDeliveries, newIsSaving);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StoreSettings)) {
         return false;
      } else {
         StoreSettings settings = (StoreSettings)other;
         // The lists are compared with List.equals, element by element in order, so the same items
         // in a different order make the states unequal.
         if (!this.description.equals(settings.description)) {
            return false;
         } else if (!this.paymentInfo.equals(settings.paymentInfo)) {
            return false;
         } else if (!this.senderName.equals(settings.senderName)) {
            return false;
         } else if (!this.senderPhone.equals(settings.senderPhone)) {
            return false;
         } else if (!this.payments.equals(settings.payments)) {
            return false;
         } else if (!this.deliveries.equals(settings.deliveries)) {
            return false;
         } else {
            return this.isSaving == settings.isSaving;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isSaving) + (this.deliveries.hashCode() + (this.payments.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.description.hashCode() * 31, 31, this.paymentInfo), 31, this.senderName), 31, this.senderPhone)) * 31) * 31;
   }

   @Override
   public final String toString() {
      // The text starts with the label Success, not with the class name.
      StringBuilder builder = Strings.builderOf("Success(description=", this.description, ", paymentInfo=", this.paymentInfo, ", senderName=");
      g1_2.appendFour(builder, this.senderName, ", senderPhone=", this.senderPhone, ", payments=");
      return g1_2.appendAndClose(builder.append(this.payments).append(", deliveries=").append(this.deliveries).append(", isSaving="), this.isSaving, ")");
   }
}
