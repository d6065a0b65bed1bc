/*
 * Runs one call on the bound billing service and returns its result. A missing service or a thrown
 * exception becomes an error bundle rather than propagating to the caller.
 */
package app.billing;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.core2.ItemActionState;

import com.google.android.gms.internal.play_billing.j1_2;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
   public final BillingClient client;
   public final int apiVersion;
   public final String productId;
   public final String productType;
   public final Bundle extraParams;

   public ServiceCallable(BillingClient client, int apiVersion, String productId, String productType, ItemActionState state, Bundle extraParams) {
      this.client = client;
      this.apiVersion = apiVersion;
      this.productId = productId;
      this.productType = productType;
      this.extraParams = extraParams;
   }

   @Override
   public final Object call() {
      BillingClient client = this.client;
      int apiVersion = this.apiVersion;
      String productId = this.productId;
      String productType = this.productType;
      Bundle extraParams = this.extraParams;

      Bundle bundle;
      try {
         com.google.android.gms.internal.play_billing.d_2 service;
         // The service field is read under client.lock because the connection callbacks replace
         // it, while the remote call itself runs outside the lock.
         synchronized (client.lock) {
            service = client.service;
         }

         // A null service means there is no live binding, so this is reported as
         // SERVICE_DISCONNECTED with code 119.
         if (service == null) {
            return j1_2.g(ResponseCodes.SERVICE_DISCONNECTED, 119);
         }

         String packageName = client.context.getPackageName();
         return ((com.google.android.gms.internal.play_billing.b_2) service).U2(apiVersion, packageName, productId, productType, extraParams);
      } catch (DeadObjectException e) {
         BillingResult result = ResponseCodes.SERVICE_DISCONNECTED;
         String details = ExceptionUtils.getDetails(e);
         bundle = j1_2.g(result, 5);
         // Exception details are attached under ADDITIONAL_LOG_DETAILS only when getDetails
         // returns a non-null string.
         if (details != null) {
            bundle.putString("ADDITIONAL_LOG_DETAILS", details);
         }
      } catch (Exception e) {
         BillingResult result = ResponseCodes.GENERIC_FAILURE;
         String details = ExceptionUtils.getDetails(e);
         bundle = j1_2.g(result, 5);
         if (details != null) {
            bundle.putString("ADDITIONAL_LOG_DETAILS", details);
         }
      }

      return bundle;
   }
}
