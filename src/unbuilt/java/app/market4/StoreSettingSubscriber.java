/*
 * First response in the editor's loading chain. If the activity, storeApi or postModel is null, it
 * stops and the editor is not shown. A status 200 response that carries a store setting is checked
 * for an enabled payment and saved on the post model. Then a nonzero modifyId hands off to
 * getCommodity with a CommodityUploadSubscriber, and a zero modifyId clears the listing and shows
 * the editor directly.
 */
package app.market4;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketStoreSetting;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.bean.MarketStoreSettingResponse;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.log.Logger2;

import androidx.appcompat.app.AlertDialog;

import market.checkout2.CheckoutInfo;

import java.util.ArrayList;

/*
 * Receives the store setting response, asks the user to open the store
 * settings when no payment option is enabled, then loads the commodity
 * being modified or starts with an empty one.
 */
public final class StoreSettingSubscriber extends BeanSubscriber {
    public final EditorActivity activity;

    public StoreSettingSubscriber(EditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onMetaBean(DefaultMetaBean metaBean) {
        // getClass() throws NullPointerException on a null bean before any other work.
        metaBean.getClass();

        if (activity.activity == null) {
            return;
        }
        MarketRequester storeApi = activity.storeApi;
        if (storeApi == null) {
            return;
        }
        CheckoutInfo postModel = activity.postModel;
        if (postModel == null) {
            return;
        }

        MarketStoreSettingResponse response = null;
        if (metaBean instanceof MarketStoreSettingResponse) {
            response = (MarketStoreSettingResponse) metaBean;
        }

        MarketStoreSetting storeSetting = null;
        // Any other status or bean type leaves storeSetting null, so the dialog is skipped and
        // postModel keeps its earlier store setting.
        if (ApiHelper.getStatusCode(metaBean) == 200 && response != null && response.getResponse() != null) {
            storeSetting = response.getResponse().getStore();

            if (activity.activity != null && storeSetting != null) {
                boolean hasEnabledPayment = false;
                ArrayList payments = storeSetting.getPayments();
                if (payments != null) {
                    for (int i = 0; i < payments.size(); i++) {
                        Object payment = payments.get(i);
                        // A null element throws NullPointerException here.
                        payment.getClass();
                        // OR-accumulation: for payments [disabled, enabled, disabled] the flag
                        // becomes true at the second element and stays true. A null or empty list
                        // leaves it false, so the dialog is shown.
                        hasEnabledPayment = ((MarketStoreSettingPayments) payment).isEnabled() || hasEnabledPayment;
                    }
                }
                if (!hasEnabledPayment) {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                        // The dialog cannot be cancelled, so the user must pick a button, and both
                        // button kinds finish the editor activity.
                        builder.setCancelable(false);
                        builder.setTitle(R.string.market_setting_title);
                        builder.setMessage(R.string.market_setting_description);
                        builder.setNegativeButton(R.string.market_setting_cancel, new StoreSettingDialogListener(this, 0));
                        builder.setPositiveButton(R.string.market_setting_setting, new StoreSettingDialogListener(this, 1));
                        builder.create().show();
                    } catch (Exception e) {
                        // Failing to build or show the dialog is only logged, and loading goes on
                        // below.
                        Logger2.errorWithCause(e, "show store setting dialog failed");
                    }
                }
            }
        }

        if (storeSetting != null) {
            postModel.storeSetting = storeSetting;
        }

        // This runs right after show(), which does not block, so the commodity request or the
        // editor starts while the dialog is open.
        if (activity.modifyId != 0L) {
            storeApi.getCommodity(activity.modifyId, new CommodityUploadSubscriber(activity));
        } else {
            // A new post starts with a null listing.
            postModel.setListing(null);
            EditorActivity.showEditor(activity);
        }
    }

    @Override
    public void onNext(Object s) {
        onMetaBean((DefaultMetaBean) s);
    }
}
