/*
 * Keeps a BillingClient's connectionState and service fields in step with the Android binding
 * callbacks for the billing service. All reads and writes of that shared state go through
 * client.lock, and state 3 makes every callback return before it changes anything. On connection
 * it stores the service interface and submits a ConnectionTask with a 30-second timeout, and setup
 * results reach the MultiCallbackAdapter through notifySetupResult. Losing the binding logs a
 * failure or an event, resets the state to 0 and shows an error on the listener's activity.
 */
package app.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.d4_2;
import com.google.android.gms.internal.play_billing.e4_2;
import com.google.android.gms.internal.play_billing.h4_2;
import com.google.android.gms.internal.play_billing.i4_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.k4_2;
import com.google.android.gms.internal.play_billing.z4_2;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;

import tasks.ConnectionTask;

import app.dispatch2.DeferredTask;

import app.holder.ResourceHolder;

import webbridge.MultiCallbackAdapter;

public final class BillingServiceConnection implements ServiceConnection {
   public final BillingClient client;
   public final MultiCallbackAdapter listener;

   public BillingServiceConnection(BillingClient client, MultiCallbackAdapter listener) {
      this.client = client;
      this.listener = listener;
   }

   /**
    * Checks for state 3 under the lock but calls the listener only after releasing it, so listener
    * code never runs while client.lock is held.
    */
   public final void notifySetupResult(BillingResult result) {
      synchronized (this.client.lock) {
         if (this.client.connectionState == 3) {
            return;
         }
      }

      this.listener.onSetupResult(result);
   }

   @Override
   public final void onBindingDied(ComponentName name) {
      j1_2.e("BillingClient", "Billing service died.");
      // Any Throwable from building or sending the log record is only logged here, so the state
      // reset below still runs.
      try {
         boolean connecting;
         synchronized (this.client.lock) {
            connecting = this.client.connectionState == 1;
         }

         ResourceHolder logger = this.client.logger;
         // While connecting (state 1), the loss counts as a setup failure and is logged with codes
         // 6 and 122; otherwise it is logged as a binding event.
         if (connecting) {
            d4_2 failure = e4_2.q();
            failure.c();
            e4_2.p((e4_2) failure.b, 6);
            h4_2 details = i4_2.r();
            details.d(122);
            failure.d(details);
            logger.logFailure((e4_2) failure.b());
         } else {
            logger.logBindingEvent(k4_2.n());
         }
      } catch (Throwable e) {
         j1_2.f("BillingClient", "Unable to log.", e);
      }

      synchronized (this.client.lock) {
         // State 0 means there is nothing left to tear down, so a repeated callback does not
         // release the service a second time.
         if (this.client.connectionState == 3 || this.client.connectionState == 0) {
            return;
         }

         this.client.setConnectionState(0);
         this.client.releaseService();
      }

      VipOrderActivity activity = this.listener.activity;
      activity.showError("\u7121\u6cd5\u555f\u52d5\u4ed8\u6b3e\u6d41\u7a0b\uff0c\n\u8acb\u7a0d\u5f8c\u518d\u5617\u8a66\u3002");
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      j1_2.d("BillingClient", "Billing service connected.");
      synchronized (this.client.lock) {
         if (this.client.connectionState == 3) {
            return;
         }

         com.google.android.gms.internal.play_billing.d_2 service;
         if (binder == null) {
            service = null;
         } else {
            // queryLocalInterface returns an object only when the service lives in this process;
            // otherwise the binder is wrapped with b_2 under the same descriptor.
            IInterface localInterface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            service = localInterface instanceof com.google.android.gms.internal.play_billing.d_2
                  ? (com.google.android.gms.internal.play_billing.d_2) localInterface
                  : new com.google.android.gms.internal.play_billing.b_2(binder,
                  "com.android.vending.billing.IInAppBillingService", 3);
         }

         this.client.service = service;
      }

      BillingClient client = this.client;
      // Follow-up work goes to the calling thread's looper when it has one, otherwise to the
      // client's uiHandler.
      Handler handler = Looper.myLooper() == null ? client.uiHandler : new Handler(Looper.myLooper());
      // A null from submit means the task was not scheduled; the client's failure result is then
      // logged with codes 25 and 6 and reported as the setup result.
      if (BillingClient.submit(new ConnectionTask(1, this), 30000L, new DeferredTask(15, this), handler, client.getExecutor()) == null) {
         BillingResult result = client.getSubmitFailureResult();
         client.logFailure(25, 6, result);
         this.notifySetupResult(result);
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      j1_2.e("BillingClient", "Billing service disconnected.");
      try {
         boolean connecting;
         synchronized (this.client.lock) {
            connecting = this.client.connectionState == 1;
         }

         ResourceHolder logger = this.client.logger;
         // Same split as in onBindingDied, but with code 121, and the non-connecting case logs a
         // disconnect event.
         if (connecting) {
            d4_2 failure = e4_2.q();
            failure.c();
            e4_2.p((e4_2) failure.b, 6);
            h4_2 details = i4_2.r();
            details.d(121);
            failure.d(details);
            logger.logFailure((e4_2) failure.b());
         } else {
            logger.logDisconnectEvent(z4_2.n());
         }
      } catch (Throwable e) {
         j1_2.f("BillingClient", "Unable to log.", e);
      }

      // Unlike onBindingDied, this keeps the service reference and only resets the state, and it
      // does so even when the state is already 0.
      synchronized (this.client.lock) {
         if (this.client.connectionState == 3) {
            return;
         }

         this.client.setConnectionState(0);
      }

      VipOrderActivity activity = this.listener.activity;
      activity.showError("\u7121\u6cd5\u555f\u52d5\u4ed8\u6b3e\u6d41\u7a0b\uff0c\n\u8acb\u7a0d\u5f8c\u518d\u5617\u8a66\u3002");
   }
}
