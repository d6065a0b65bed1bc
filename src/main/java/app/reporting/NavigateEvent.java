/*
 * One-time UI event naming the SettingsDestination to open. Two events are equal only when their
 * targets are the same object (==), and hashCode needs a non-null target.
 */
package app.reporting;

public final class NavigateEvent implements UiEvent {
   public final SettingsDestination target;

   public NavigateEvent(SettingsDestination target) {
      this.target = target;
   }

   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateEvent)) {
         return false;
      } else {
         NavigateEvent event = (NavigateEvent)other;
         if (this.target == event.target) {
            result = true;
         }

         return result;
      }
   }

   public int hashCode() {
      return this.target.hashCode();
   }

   public String toString() {
      return "Navigate(target=" + this.target + ")";
   }
}
