/*
 * Reacts to the result of a bid checkout request for a BidCheckoutActivity, and kind chooses the
 * reaction. Kind 0 treats the bean as the final outcome: when toastError returns true, it reopens
 * MarketActivity and closes the checkout screen. Any other kind reads the contact fields from the
 * activity's checkout model and passes each one, with a fixed name, to f_2.h0. Both paths do
 * nothing when the activity's activity reference is null.
 */
package app.market4;

import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.market.BidCheckoutActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.tools.BeanSubscriber;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;

public final class BidCheckoutSubscriber extends BeanSubscriber {
   public final int kind;
   public final BidCheckoutActivity activity;

   public BidCheckoutSubscriber(BidCheckoutActivity bidCheckoutActivity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = bidCheckoutActivity;
   }

   @Override
   public void onMetaBean(DefaultMetaBean defaultMetaBean) {
      switch (this.kind) {
         case 0:
            BidCheckoutActivity activity = this.activity.activity;
            // Navigation depends only on toastError returning true; when it returns false, the
            // checkout screen stays open.
            if (activity != null && Mobile01UiTools.toastError(activity, defaultMetaBean, R.string.market_toast_bid_checkout_failed)) {
               Intent intentMarketActivity = new Intent(this.activity.activity, MarketActivity.class);
               // CLEAR_TOP removes any screens stacked above an existing MarketActivity in the
               // task.
               intentMarketActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               this.activity.activity.startActivity(intentMarketActivity);
               this.activity.activity.finish();
            }
            break;
         default:
            activity = this.activity.activity;
            if (activity != null) {
               BidCheckoutModel checkout = this.activity.checkout;
               if (checkout != null) {
                  // Each field falls back to "" when it is null or empty, so h0 gets a non-null
                  // value for every key; for example, a null phone is passed as "".
                  String name = !TextUtils.isEmpty(checkout.getUsername()) ? this.activity.checkout.getUsername() : "";
                  String phone = !TextUtils.isEmpty(this.activity.checkout.getPhone()) ? this.activity.checkout.getPhone() : "";
                  String mobile = !TextUtils.isEmpty(this.activity.checkout.getMobile()) ? this.activity.checkout.getMobile() : "";
                  String zip = !TextUtils.isEmpty(this.activity.checkout.getZip()) ? this.activity.checkout.getZip() : "";
                  String address = !TextUtils.isEmpty(this.activity.checkout.getAddress()) ? this.activity.checkout.getAddress() : "";

                  f_2.h0(this.activity.activity, "checkout_name", name);
                  f_2.h0(this.activity.activity, "checkout_phone", phone);
                  f_2.h0(this.activity.activity, "checkout_mobile", mobile);
                  f_2.h0(this.activity.activity, "checkout_zip", zip);
                  f_2.h0(this.activity.activity, "checkout_address", address);
               }
            }
      }
   }

   @Override
   public void onNext(Object object) {
      switch (this.kind) {
         case 0:
            // The cast expects every emitted item to be a DefaultMetaBean, and both kinds forward
            // it to onMetaBean.
            this.onMetaBean((DefaultMetaBean)object);
            break;
         default:
            this.onMetaBean((DefaultMetaBean)object);
      }
   }
}
