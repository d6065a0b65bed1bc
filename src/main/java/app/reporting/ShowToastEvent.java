/*
 * One-time UI event carrying toast text. equals compares messages with the null-safe
 * Intrinsics.areEqual, while hashCode calls message.hashCode() and so needs a non-null message.
 */
package app.reporting;

public final class ShowToastEvent implements UiEvent {
   public final String message;

   public ShowToastEvent(String message) {
      this.message = message;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ShowToastEvent)) {
         return false;
      }
      ShowToastEvent event = (ShowToastEvent)other;
      return kotlin.jvm.internal.Intrinsics.areEqual(this.message, event.message);
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public String toString() {
      return "ShowToast(message=" + this.message + ")";
   }
}
