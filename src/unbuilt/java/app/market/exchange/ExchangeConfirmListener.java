/*
 * Sends one of two market requests for an exchange item when a confirmation dialog's positive
 * button is pressed, chosen by variant. Variant 0 adds ex_id to the common params and sends them
 * through ApiClient inside a MarketActionRequest with code 11. Any other variant gathers the item
 * id, the commodity id and the first specification id of each, then calls
 * MarketRequester.offerExchange. Both paths read the activity from host.holder and the commodity
 * from host.target, do nothing when either is null, and report to a ResponseSubscriber with code
 * 10 bound to the same host.
 */
package app.market.exchange;

import android.app.Activity;
import android.content.DialogInterface;

import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.core2.ItemActionState;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import network.ApiClient;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeItem;
import com.valnolio.android.forum.bean.MarketSpecification;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs the confirmed action. Variant 0 posts ex_id to exchange.php, and any other value calls
 * sendExchange with item and commodity ids. Both responses go to ResponseSubscriber with code 10
 * and the host state.
 */
public final class ExchangeConfirmListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the exchange.php post, and every other value selects the offerExchange call.
     */
    public final int variant;
    /**
     * holder and target are read on each click, not at construction, so the values current at
     * click time are the ones used.
     */
    public final ItemActionState host;
    public final MarketExchangeItem exchangeItem;

    /**
     * exchangeItem must be non-null, because both branches call its getters once their guards
     * pass.
     */
    public ExchangeConfirmListener(ItemActionState host, MarketExchangeItem exchangeItem, int variant) {
        this.variant = variant;
        this.host = host;
        this.exchangeItem = exchangeItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                ItemActionState state = this.host;
                // A holder that is not an Activity throws ClassCastException here, while null
                // passes and is caught by the guard below.
                Activity activity = (Activity) state.holder;
                // Nothing is sent unless both an activity and a commodity are present.
                if (activity != null && (MarketCommodity) state.target != null) {
                    MarketRequester marketRequester = new MarketRequester(activity, 1);
                    long exId = this.exchangeItem.getExId();
                    // The subscriber is created only after the guards pass, so a skipped click
                    // builds nothing.
                    ResponseSubscriber responseSubscriber = new ResponseSubscriber(10, state);
                    HashMap map = ApiHelper.buildCommonParams(activity);
                    // ex_id goes through putLongIfAtLeast with a floor of 1.
                    CollectionUtils.putLongIfAtLeast(map, "ex_id", exId, 1L);
                    // This request uses code 11, while the agree flow in
                    // ExchangeAgreeDialogListener uses 13 against agree_exchange.php.
                    ApiClient.request("market/listings/exchange.php", new RequestWrapper(new MarketActionRequest(marketRequester, activity, map, 11)), responseSubscriber);
                }
                return;
            default:
                ItemActionState state2 = this.host;
                Activity activity2 = (Activity) state2.holder;
                if (activity2 != null) {
                    MarketCommodity commodity = (MarketCommodity) state2.target;
                    if (commodity != null) {
                        MarketExchangeItem item = this.exchangeItem;
                        ArrayList itemSpecifications = item.getSpecification();
                        ArrayList commoditySpecifications = commodity.getSpecification();
                        // This branch sends the item's id, while variant 0 sends its ex_id.
                        long exchangeId = item.getId();
                        // Specification ids stay 0 when a list is null or empty, or when ez.l_2.z0
                        // yields null for it.
                        long commoditySpecId = 0L;
                        long itemSpecId;
                        // For example, a list whose first entry has id 42 and second id 7 gives
                        // itemSpecId 42, since firstOrNull takes index 0. An empty list is first
                        // turned into null and gives 0.
                        if (itemSpecifications != null) {
                            if (CollectionUtils.isArrayListEmpty(itemSpecifications)) {
                                itemSpecifications = null;
                            }
                            if (itemSpecifications != null) {
                                MarketSpecification specification = (MarketSpecification) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) itemSpecifications);
                                if (specification != null) {
                                    itemSpecId = specification.getId();
                                } else {
                                    itemSpecId = 0L;
                                }
                            } else {
                                itemSpecId = 0L;
                            }
                        } else {
                            itemSpecId = 0L;
                        }
                        long commodityId = commodity.getId();
                        // The commodity specification id follows the same rule and keeps its
                        // initial 0.
                        if (commoditySpecifications != null) {
                            if (CollectionUtils.isArrayListEmpty(commoditySpecifications)) {
                                commoditySpecifications = null;
                            }
                            if (commoditySpecifications != null) {
                                MarketSpecification specification2 = (MarketSpecification) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) commoditySpecifications);
                                if (specification2 != null) {
                                    commoditySpecId = specification2.getId();
                                }
                            }
                        }
                        // The arguments go in the order exchange id, item specification id,
                        // commodity id, commodity specification id, and the requester is built
                        // with 1, as in variant 0.
                        new MarketRequester(activity2, 1).offerExchange(exchangeId, itemSpecId, commodityId, commoditySpecId, new ResponseSubscriber(10, state2));
                    }
                }
                return;
        }
    }
}
