/*
 * One-time UI event asking for the change-name dialog and carrying the name to prefill. Equality
 * and hashing go through String.equals and String.hashCode on that name, so it must be non-null.
 */
package app.reporting;

public final class ShowChangeNameDialogEvent implements UiEvent {
   public final String currentName;

   public ShowChangeNameDialogEvent(String currentName) {
      this.currentName = currentName;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ShowChangeNameDialogEvent) {
            ShowChangeNameDialogEvent event = (ShowChangeNameDialogEvent)other;
            if (this.currentName.equals(event.currentName)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return this.currentName.hashCode();
   }

   public String toString() {
      return "ShowChangeNameDialog(currentName=" + this.currentName + ")";
   }
}
