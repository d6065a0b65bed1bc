/*
 * Completes a purchase from BuyActivity once the order request answers. When toastError returns
 * true and the bean is an OrderDetailBean, it starts MarketActivity, then OrderDetailActivity for
 * the order, then NewebpayActivity if the payment name is credit-card or virtual-account-payment.
 * It then finishes the buy screen.
 */
package app.market4;

import android.content.Intent;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.bean.OrderBean;
import com.valnolio.android.forum.bean.OrderDetailBean;
import com.valnolio.android.forum.market.BuyActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.newebpay.NewebpayActivity;
import com.valnolio.android.forum.market.orders.OrderDetailActivity;
import com.valnolio.android.forum.tools.BeanSubscriber;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class BuyCheckoutSubscriber extends BeanSubscriber {
   public final BuyActivity activity;

   public BuyCheckoutSubscriber(BuyActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public void onNext(DefaultMetaBean bean) {
      BuyActivity activity = this.activity;
      // All three checks must pass; otherwise nothing happens and the buy screen stays open.
      if (activity.activity != null
         && Mobile01UiTools.toastError(activity.activity, bean, R.string.market_toast_buy_failed)
         && bean instanceof OrderDetailBean) {
         OrderDetailBean orderDetailBean = (OrderDetailBean)bean;
         OrderBean order = orderDetailBean.getResponse().getOrder();

         Intent orderIntent = new Intent(activity.activity, MarketActivity.class);
         orderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         // The screens are started one after another, so each later one opens above the earlier
         // ones.
         activity.activity.startActivity(orderIntent);

         Intent orderDetailIntent = new Intent(activity.activity, OrderDetailActivity.class);
         orderDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         // The id is sent as a long extra, so the detail screen has to read it as a long.
         orderDetailIntent.putExtra("id", (long)order.getId());
         activity.activity.startActivity(orderDetailIntent);

         MarketStoreSettingPayments payment = order.getPayment();
         // A null payment, an empty name or any unlisted name skips the payment screen and goes
         // straight to finish.
         if (payment != null && !TextUtils.isEmpty(payment.getName())) {
            switch (payment.getName()) {
               case "credit-card":
               case "virtual-account-payment":
                  Intent newebpayIntent = new Intent(activity.activity, NewebpayActivity.class);
                  newebpayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  // The whole order goes in the extra, so OrderBean has to be Parcelable or
                  // Serializable for this putExtra call.
                  newebpayIntent.putExtra("order", order);
                  activity.activity.startActivity(newebpayIntent);
                  break;
               default:
            }
         }

         activity.activity.finish();
      }
   }

   @Override
   public void onNext(Object object) {
      this.onNext((DefaultMetaBean)object);
   }
}
