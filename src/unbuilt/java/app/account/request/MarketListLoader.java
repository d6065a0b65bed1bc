/*
 * Maps a numeric query code to one call on MarketRequester's service and to the bean class that
 * ApiRequest parses the reply into. The constructor fixes the bean through responseClass. Execute
 * then reads queryType again to choose the service method, passing it the requester's user id and
 * this request's params. Each branch of execute returns null instead of calling out when the
 * requester lacks a context or a service. MarketRequester builds instances with a code and a
 * params map: getCommodity uses 27 and getWishCommodity uses 16.
 */
package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.bean.BidsBean;
import com.valnolio.android.forum.bean.MarketBidCheckoutResponse;
import com.valnolio.android.forum.bean.MarketCartsListResponse;
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.bean.MarketCommodityResponse;
import com.valnolio.android.forum.bean.MarketExchangeOfferResponse;
import com.valnolio.android.forum.bean.MarketExchangesMyListResponse;
import com.valnolio.android.forum.bean.MarketExchangesMyPairListResponse;
import com.valnolio.android.forum.bean.MarketIndexResponse;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.bean.MarketMyQuestions;
import com.valnolio.android.forum.bean.MarketOrdersResponse;
import com.valnolio.android.forum.bean.EvlaTraResponse;
import com.valnolio.android.forum.bean.MarketStoreSettingResponse;
import com.valnolio.android.forum.bean.MarketStoresCommoditiesResponse;
import com.valnolio.android.forum.bean.MarketStoresMyTraceListResponse;
import com.valnolio.android.forum.bean.WelveVanListResponse;
import com.valnolio.android.forum.bean.WelveVanOfferResponse;
import com.valnolio.android.forum.bean.WelveVanOfferedListResponse;
import com.valnolio.android.forum.bean.WelveVanPairResponse;
import com.valnolio.android.forum.bean.WelveVanResponse;
import com.valnolio.android.forum.bean.OrderDetailBean;
import com.valnolio.android.forum.bean.Reviews;

import java.util.HashMap;

import app.api.helper.ApiServices;

import network.ApiRequest;

/**
 * Loads one market list or detail endpoint, chosen by queryType. The same code drives two
 * switches, responseClass and execute, and they must be kept in step: each code names the
 * endpoint in one and the bean its JSON parses into in the other. For example, 27 calls
 * getListingsCommodity and parses into MarketCommodityResponse.
 */
public final class MarketListLoader extends ApiRequest {
    /**
     * Codes 0 to 28 have their own case in execute, and 29 reaches it through default.
     * responseClass instead lists 1 to 29 and reaches 0 through its default. A code outside 0 to
     * 29 therefore calls getStoresMyTraceList but parses as BidsBean.
     */
    public final int queryType;
    /**
     * Shared requester whose context, service and userId fields are read through this reference on
     * every execute call.
     */
    public final MarketRequester api;

    /**
     * This is static because it runs inside the super(...) call, before queryType is assigned.
     * Several codes share one bean: 3, 4, 5, 12, 21 and 28 all parse as MarketListingsResponse,
     * and 15 and 17 both parse as WelveVanListResponse.
     */
    private static Class<?> responseClass(int i) {
        // Code 0 has no case here, so it lands in default and parses as BidsBean, the same bean
        // that 23 names outright.
        switch (i) {
            case 1:
                return EvlaTraResponse.class;
            case 2:
                return MarketStoresCommoditiesResponse.class;
            case 3:
            case 4:
            case 5:
            case 12:
            case 21:
            case 28:
                return MarketListingsResponse.class;
            case 6:
                return MarketExchangeOfferResponse.class;
            case 7:
                return MarketExchangesMyListResponse.class;
            case 8:
                return MarketExchangesMyPairListResponse.class;
            case 9:
                return WelveVanOfferResponse.class;
            case 10:
                return MarketIndexResponse.class;
            case 11:
                return MarketStoreSettingResponse.class;
            case 13:
                return MarketCartsListResponse.class;
            case 14:
                return MarketCheckoutListResponse.class;
            case 15:
            case 17:
                return WelveVanListResponse.class;
            case 16:
                return WelveVanResponse.class;
            case 18:
                return WelveVanOfferedListResponse.class;
            case 19:
                return WelveVanPairResponse.class;
            case 20:
                return MarketOrdersResponse.class;
            case 22:
                return OrderDetailBean.class;
            case 23:
                return BidsBean.class;
            case 24:
                return Reviews.class;
            case 25:
                return MarketMyQuestions.class;
            case 26:
                return MarketBidCheckoutResponse.class;
            case 27:
                return MarketCommodityResponse.class;
            case 29:
                return MarketStoresMyTraceListResponse.class;
            // Besides 0, any code below 0 or above 29 reaches this branch.
            default:
                return BidsBean.class;
        }
    }

    /**
     * The requester supplies the service, user id and context that execute uses. The context
     * argument here only goes to ApiRequest.
     */
    public MarketListLoader(MarketRequester service,
                            final Context context,
                            final HashMap param,
                            final int queryType) {
        // The bean type is fixed here from queryType, so it cannot change later even though the
        // field is read again in execute.
        super(context, responseClass(queryType), param);
        // Kept so that execute switches on the same code that chose the bean above.
        this.queryType = queryType;
        this.api = service;
    }

    @Override
    public final String execute() {
        // In every branch, params is cast to a raw HashMap and passed with api.userId to the
        // service method. The resulting call goes to ApiServices.execute with api.context, and the
        // string that comes back is what this method returns.
        switch (queryType) {

            case 0:
                // A requester without a context or a service makes this branch, like all the
                // others, return null without reaching ApiServices.execute.
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsBidLog(api.userId, (HashMap) params));
                }
                return null;
            // Code 1 calls getListingsQAList and parses EvlaTraResponse, while 25 calls
            // getMyQuestionList and parses MarketMyQuestions.
            case 1://市集問答列表
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsQAList(api.userId, (HashMap) params));
                }
                return null;
            // Code 2 reads store commodities into MarketStoresCommoditiesResponse. The other store
            // codes, 11 and 12, use MarketStoreSettingResponse and MarketListingsResponse.
            case 2://市集小舖列表
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getStoresCommodities(api.userId, (HashMap) params));
                }
                return null;
            // Codes 3 and 4 run the identical search call and parse into the same bean, so any
            // difference between them can only come from what callers put in the params map.
            case 3:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsSearch(api.userId, (HashMap) params));
                }
                return null;
            case 4:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsSearch(api.userId, (HashMap) params));
                }
                return null;
            // Code 5 calls getListingsTag and, like 3 and 4, parses as MarketListingsResponse.
            case 5:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsTag(api.userId, (HashMap) params));
                }
                return null;
            case 6:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsExchangeOfferList(api.userId, (HashMap) params));
                }
                return null;
            // Codes 6, 7 and 8 cover the exchange endpoints, and no other code shares any of their
            // three beans.
            case 7:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getExchangesMyList(api.userId, (HashMap) params));
                }
                return null;
            case 8:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getExchangesMyPairList(api.userId, (HashMap) params));
                }
                return null;
            // Code 9 pairs getWishOfferList with WelveVanOfferResponse. The other wish endpoints
            // run from 15 to 19, each named in responseClass with its own bean.
            case 9:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getWishOfferList(api.userId, (HashMap) params));
                }
                return null;
            // Code 10 calls getIndex, and no other code uses its bean, MarketIndexResponse.
            case 10:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getIndex(api.userId, (HashMap) params));
                }
                return null;
            case 11:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getStoresStore(api.userId, (HashMap) params));
                }
                return null;
            case 12:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getStoresList(api.userId, (HashMap) params));
                }
                return null;
            // Codes 13 and 14 call getCartsList and getCartsCheckout, and each parses into its own
            // cart bean.
            case 13:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getCartsList(api.userId, (HashMap) params));
                }
                return null;
            case 14:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getCartsCheckout(api.userId, (HashMap) params));
                }
                return null;
            // Codes 15 and 17 call different wish list methods but share WelveVanListResponse as
            // their bean.
            case 15:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getWishList(api.userId, (HashMap) params));
                }
                return null;
            case 16:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getWishCommodity(api.userId, (HashMap) params));
                }
                return null;
            case 17:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getWishMyList(api.userId, (HashMap) params));
                }
                return null;
            case 18:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getWishMyOfferedList(api.userId, (HashMap) params));
                }
                return null;
            case 19:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getWishMyWishPair(api.userId, (HashMap) params));
                }
                return null;
            // Code 20 calls getOrdersList into MarketOrdersResponse, while 22 calls getOrdersOrder
            // and parses OrderDetailBean.
            case 20:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getOrdersList(api.userId, (HashMap) params));
                }
                return null;
            // Code 21 calls getListingsList and, like 12 with getStoresList, parses as
            // MarketListingsResponse.
            case 21:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsList(api.userId, (HashMap) params));
                }
                return null;
            case 22:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getOrdersOrder(api.userId, (HashMap) params));
                }
                return null;
            case 23:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getMyBids(api.userId, (HashMap) params));
                }
                return null;
            // Code 24 calls getReviewsList and parses Reviews.
            case 24:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getReviewsList(api.userId, (HashMap) params));
                }
                return null;
            case 25:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getMyQuestionList(api.userId, (HashMap) params));
                }
                return null;
            // Code 26 calls getBidCheckout into MarketBidCheckoutResponse, which is separate from
            // the cart checkout bean used by 14.
            case 26:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getBidCheckout(api.userId, (HashMap) params));
                }
                return null;
            case 27:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsCommodity(api.userId, (HashMap) params));
                }
                return null;
            // Code 28 calls getMyTraceList and parses MarketListingsResponse. Code 29, in the
            // default below, calls getStoresMyTraceList and parses
            // MarketStoresMyTraceListResponse.
            case 28:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getMyTraceList(api.userId, (HashMap) params));
                }
                return null;
            // This branch serves 29 and every code with no case above, including negative ones.
            default:
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getStoresMyTraceList(api.userId, (HashMap) params));
                }
                return null;
        }
    }
}
