/*
 * Adapts two billing callbacks to a Consumer of BillingResult, with mode choosing the target: 0
 * hands the result to a VipPurchaseHandler, and any other value passes it to a
 * PurchaseAckCallback's showOnUiThread.
 */
package app.billing;

import java.util.ArrayList;
import java.util.function.Consumer;

import vip.billing.PurchaseAckCallback;
import vip.billing.VipPurchaseHandler;

public final class ResultDispatcher implements Consumer {
   public final int mode;
   public final Object target;

   public ResultDispatcher(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch (this.mode) {
      case 0: {
         BillingResult result = (BillingResult) value;
         // A fresh empty list goes with the result, so this path never passes any product details
         // along.
         ArrayList list = new ArrayList<>();
         ((VipPurchaseHandler) this.target).onProductDetailsResult(result, list);
         return;
      }
      default:
         ((PurchaseAckCallback) this.target).showOnUiThread((BillingResult) value);
         return;
      }
   }
}
