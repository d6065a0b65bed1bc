/*
 * Carries the text shown after a VIP trial request; VipTrialObserver emits it with a string
 * resource when the reply code is 200. Messages compare by String.equals and hash by
 * String.hashCode, so the message must be non-null.
 */
package app.reporting;

/**
 * 一次性事件：試用結果
 */
public final class ShowVipTrialResultEvent implements UiEvent {
   public final String message;

   public ShowVipTrialResultEvent(String message) {
      this.message = message;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ShowVipTrialResultEvent) {
            ShowVipTrialResultEvent event = (ShowVipTrialResultEvent)other;
            if (this.message.equals(event.message)) {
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
      return this.message.hashCode();
   }

   public String toString() {
      return "ShowVipTrialResult(message=" + this.message + ")";
   }
}
