/*
 * Holds the session values a market call needs and builds the params for a few endpoints. Each
 * method hands ApiClient.request a path, a RequestWrapper around a loader or action request, and
 * the caller's subscriber. The constructor fills in the context, the decrypted session token
 * stored as userId, and a MarketServiceV6 shared through the static ApiServices.marketService,
 * which the first requester creates and later ones reuse. The loaders read these fields back when
 * they execute.
 */
package app.account.request;

import android.content.Context;

import androidx.room.SessionUtils;

import app.api.helper.ApiHelper;
import app.api.helper.ApiServices;

import com.valnolio.android.forum.retrofitV6.MarketServiceV6;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.forum.popup.RequestWrapper;
import app.market.dialog.ResponseSubscriber;
import app.utils.CollectionUtils;

import java.util.HashMap;

import network.ApiClient;

public final class MarketRequester {
    public final MarketServiceV6 service;
    public final String userId;
    public final Context context;

    // every type sets up the same shared service
    public MarketRequester(Context context, int type) {
        // The context must be assigned first, because the next line reads it back from this field
        // to get the token.
        this.context = context;
        this.userId = SessionUtils.getDecryptedToken(this.context);
        MarketServiceV6 service = ApiServices.marketService;
        // The first requester builds the Retrofit service from its own context and stores it
        // statically. Every later requester gets that same instance, whatever context it passes.
        if (service == null) {
            service = ApiHelper.createRetrofit(context).create(MarketServiceV6.class);
            ApiServices.marketService = service;
        }
        this.service = service;
    }

    /**
     * 物品
     */
    public void getCommodity(long id, BeanSubscriber subscriber) {
        // Each method starts from the common params for this context and adds its own keys before
        // building the request.
        HashMap params = ApiHelper.buildCommonParams(context);
        CollectionUtils.putLongIfAtLeast(params, "id", id, 1);
        ApiClient.request("market/listings/commodity.php",
                new RequestWrapper(new MarketListLoader(this, context, params, 27)),
                subscriber);
    }

    /**
     * 交換-提供交換
     */
    public void offerExchange(long id,
                              long storeId,
                              long exchangeId,
                              long exchangeStoreId,
                              BeanSubscriber subscriber) {
        HashMap params = ApiHelper.buildCommonParams(context);
        CollectionUtils.putLongIfAtLeast(params, "id", id, 1);
        // The storeId argument is sent under spec_id and exchangeStoreId under exchange_spec_id,
        // so the argument names differ from the keys sent.
        CollectionUtils.putLongIfAtLeast(params, "spec_id", storeId, 1);//規格id
        CollectionUtils.putLongIfAtLeast(params, "exchange_id", exchangeId, 1);
        CollectionUtils.putLongIfAtLeast(params, "exchange_spec_id", exchangeStoreId, 1);

        ApiClient.request("market/listings/offer_exchange.php",
                new RequestWrapper(new MarketActionRequest(this, context, params, 12)),
                subscriber);

    }

    public void deleteTrace(long ids, BeanSubscriber subscriber) {
        HashMap params = ApiHelper.buildCommonParams(context);
        // The single ids value is sent as seller_id, not as a list.
        CollectionUtils.putLongIfAtLeast(params, "seller_id", ids, 1);
        ApiClient.request("market/stores/delete_trace.php",
                new RequestWrapper(new MarketActionRequest(this, context, params, 17)),
                subscriber);
    }

    //加入購物車
    public void addToCart(long id, long spec_id, int qty, ResponseSubscriber subscriber) {
        HashMap params = ApiHelper.buildCommonParams(context);
        CollectionUtils.putLongIfAtLeast(params, "commodity_id", id, 1);
        CollectionUtils.putLongIfAtLeast(params, "spec_id", spec_id, 1);//規格id
        // wishing_id is always given 0, which is below the minimum of 1 passed to
        // putLongIfAtLeast.
        CollectionUtils.putLongIfAtLeast(params, "wishing_id", 0L, 1);
        CollectionUtils.putIntIfAtLeast(params, "qty", qty, 1);
        // This request reports to a ResponseSubscriber rather than the BeanSubscriber the other
        // methods take.
        ApiClient.request("market/carts/add.php",
                new RequestWrapper(new MarketActionRequest(this, context, params, 22)),
                subscriber);
    }

    public void getWishCommodity(
            long id,
            BeanSubscriber subscriber) {
        HashMap params = ApiHelper.buildCommonParams(context);
        CollectionUtils.putLongIfAtLeast(params, "id", id, 1);
        // Type 16 makes MarketListLoader call getWishCommodity and parse WelveVanResponse.
        ApiClient.request("market/wish/commodity.php",
                new RequestWrapper(new MarketListLoader(this, context, params, 16)),
                subscriber);
    }
}
