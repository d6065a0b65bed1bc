/*
 * Runs one of two store actions on a StoreViewModel, chosen by mode. Mode 0 reloads the store. Any
 * other mode saves the current StoreSettings. To save, it first sets the saving flag in the state
 * flow. It then builds request parameters from the text fields and the enabled payment and
 * delivery entries, and posts them to market/stores/update.php. The reply goes to a handler built
 * with the view model and application.
 */
package app.checkout;

import android.app.Application;

import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import app.answer.AnswerHandlerMultipleQuestion;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;
import com.google.android.recaptcha.internal.g1_2;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import market.store.DeliveryItem;
import market.store.PaymentItem;
import market.store.StoreSettings;
import market.store.StoreViewModel;
import kotlin.jvm.functions.Function0;
import bytes.HashCombiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StoreUpdateAction implements Function0 {
    /**
     * 0 loads the store; every other value takes the save path.
     */
    public final int mode;
    public final StoreViewModel viewModel;

    public StoreUpdateAction(StoreViewModel storeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = storeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.loadStore();
                return Unit.INSTANCE;
            default:
                StoreViewModel storeViewModel = this.viewModel;
                Application application = storeViewModel.getApplication();
                MutableStateFlow stateFlow = storeViewModel._state;
                Object value = stateFlow.getValue();
                StoreSettings storeSettings = value instanceof StoreSettings ? (StoreSettings) value : null;
                // Nothing is sent when the state is not a StoreSettings or a save is already
                // marked, so repeated triggers during a save send no second request.
                if (storeSettings != null && !storeSettings.isSaving) {
                    // Mark the settings as saving before the request goes out
                    Object value2 = stateFlow.getValue();
                    // Retries compareAndSet with the latest value until it succeeds; the new state
                    // is a copy of storeSettings with only the saving argument set true, so later
                    // calls see isSaving and stop at the guard above.
                    while (true) {
                        if (stateFlow.compareAndSet(value2, StoreSettings.copy$default(storeSettings, null, null, null, null, null, null, true, 63))) {
                            break;
                        }
                        value2 = stateFlow.getValue();
                    }
                    HashMap<String, String> params = ApiHelper.buildCommonParams(application);
                    CollectionUtils.putStringIfNotEmpty(params, "desc", storeSettings.description);
                    CollectionUtils.putStringIfNotEmpty(params, "payment_info", storeSettings.paymentInfo);
                    CollectionUtils.putStringIfNotEmpty(params, "sender_name", storeSettings.senderName);
                    CollectionUtils.putStringIfNotEmpty(params, "sender_phone", storeSettings.senderPhone);
                    List<PaymentItem> payments = storeSettings.payments;
                    // Only enabled payments are sent, and their indexes count enabled entries
                    // only: payments [A off, B on, C on] give payment_arr[0] = B.id and
                    // payment_arr[1] = C.id, with no gap.
                    ArrayList enabledPayments = new ArrayList();
                    for (Object payment : payments) {
                        if (((PaymentItem) payment).enabled) {
                            enabledPayments.add(payment);
                        }
                    }
                    int paymentIndex = 0;
                    int shippingIndex = 0;
                    for (Object payment : enabledPayments) {
                        int nextPaymentIndex = paymentIndex + 1;
                        // The counter goes negative only if it overflows past Int.MAX_VALUE, which
                        // throws instead of writing a bad key.
                        if (paymentIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        params.put(HashCombiner.concat("payment_arr[", paymentIndex, "]"), String.valueOf(((PaymentItem) payment).id));
                        paymentIndex = nextPaymentIndex;
                    }
                    List<DeliveryItem> deliveries = storeSettings.deliveries;
                    ArrayList enabledDeliveries = new ArrayList();
                    for (Object delivery : deliveries) {
                        if (((DeliveryItem) delivery).enabled) {
                            enabledDeliveries.add(delivery);
                        }
                    }
                    // Each enabled delivery writes two keys with the same index, its id under
                    // shipping_arr and its fee under charge_arr, so the server can pair them: the
                    // second enabled delivery fills shipping_arr[1] and charge_arr[1].
                    for (Object delivery : enabledDeliveries) {
                        int nextShippingIndex = shippingIndex + 1;
                        if (shippingIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DeliveryItem deliveryItem = (DeliveryItem) delivery;
                        params.put(HashCombiner.concat("shipping_arr[", shippingIndex, "]"), String.valueOf(deliveryItem.id));
                        params.put(g1_2.appendAndClose(new StringBuilder("charge_arr["), shippingIndex, "]"), String.valueOf(deliveryItem.fee));
                        shippingIndex = nextShippingIndex;
                    }
                    // The request is sent only after the saving flag is set, so the flag is
                    // already in place when the reply reaches the handler.
                    MarketRequester marketRequester = new MarketRequester(application, 1);
                    AnswerHandlerMultipleQuestion answerHandlerMultipleQuestion = new AnswerHandlerMultipleQuestion(12, storeViewModel, application);
                    ApiClient.request("market/stores/update.php", new RequestWrapper(new MarketActionRequest(marketRequester, application, params, 3)), answerHandlerMultipleQuestion);
                }
                return Unit.INSTANCE;
        }
    }
}
