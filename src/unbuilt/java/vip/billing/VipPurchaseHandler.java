/*
 * Receives Play Billing callbacks for the VIP order screen. Product detail results feed the plan
 * list, and purchase updates are sent to the server for subscription verification. Both callbacks
 * do nothing once the screen's activity is gone.
 */
package vip.billing;

import android.content.Context;
import android.text.TextUtils;

import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import app.api.helper.ApiHelper;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import app.forum.popup.RequestWrapper;
import app.observer.ResponseObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.Purchase;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;

import io.reactivex.rxjava3.core.Observable;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class VipPurchaseHandler implements PurchasesUpdatedListener, ProductDetailsResponseListener {

    public final VipOrderActivity vipOrderActivity;

    public VipPurchaseHandler(VipOrderActivity vipOrderActivity) {
        this.vipOrderActivity = vipOrderActivity;
    }

    /**
     * Only a response code of 0 fills the list. The single "update" emission moves
     * VipPriceListSubscriber's view work onto the main thread, and the product list is handed over
     * unchanged.
     */
    public void onProductDetailsResponse(BillingResult billingResponse, List arrayList) {
        if (this.vipOrderActivity.activity != null && billingResponse.getResponseCode() == 0) {
            Observable.just("update").observeOn(AndroidSchedulers.mainThread()).subscribe(new VipPriceListSubscriber(this.vipOrderActivity, arrayList));
        }
    }

    public void onPurchasesUpdated(BillingResult billingResponse, List list) {
        VipOrderActivity vipOrderActivity = this.vipOrderActivity;
        if (vipOrderActivity.activity != null) {
            // A nonzero code ends the flow and shows the billing debug message as an error.
            if (billingResponse.getResponseCode() != 0) {
                vipOrderActivity.showError(billingResponse.getDebugMessage());
                return;
            }
            if (list != null) {
                // Only the first purchase in the list is verified; an empty or null list sends
                // nothing.
                Purchase purchase = (Purchase) CollectionsKt.firstOrNull(list);
                if (purchase != null) {
                    String orderId = purchase.getOrderId();
                    // Empty order ids are normalised to null so the later checks treat both cases
                    // alike.
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }
                    String period = vipOrderActivity.period;
                    // Verification needs a selected product and an account controller; without
                    // either, the purchase is not reported.
                    if (vipOrderActivity.activity != null && vipOrderActivity.selectedProduct != null) {
                        AccountController accountController = vipOrderActivity.adapter;
                        if (accountController != null) {
                            String purchaseToken = purchase.getPurchaseToken();
                            // The server reply is handled by a ResponseObserver that holds the
                            // activity and this purchase.
                            ResponseObserver responseObserver = new ResponseObserver(3, vipOrderActivity, purchase, false);
                            Context context = accountController.context;
                            if (!TextUtils.isEmpty(orderId)) {
                                // strip the "GPA." prefix from the order id
                                orderId = orderId.replaceAll("GPA.", "");
                            }
                            HashMap params = ApiHelper.getBaseParams(context);
                            params.put("android_purchase_token", purchaseToken);
                            // A missing order id is sent as a fixed placeholder, so the parameter
                            // is always present.
                            params.put("android_order_id", TextUtils.isEmpty(orderId) ? "0000-0000-0000-00000" : orderId);
                            params.put("period", period);
                            // The period sent is the activity's period field as it stands when the
                            // purchase arrives.
                            ApiClient.send("account/verify_subscription.php", new RequestWrapper(new AccountActionRequest(accountController, context, params, 3)), responseObserver);
                        }
                    }
                }
            }
        }
    }
}
