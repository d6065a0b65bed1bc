/*
 * Fetches one of four market listing feeds for the current user and returns the raw response
 * string, which ApiRequest parses into the bean chosen when the loader is built. MarketRequester
 * supplies the service, user id and context, and the params map goes unchanged to whichever
 * service method the query code selects.
 */
package app.account.request;

import android.content.Context;

import com.valnolio.android.forum.bean.MarketBidListingsResponse;
import com.valnolio.android.forum.bean.MarketListingsResponse;

import java.util.HashMap;

import app.api.helper.ApiServices;

import network.ApiRequest;

/**
 * Loads the hot, newest, hot-exchange and bid listing feeds. queryType picks both the endpoint in
 * execute and the bean in responseClass.
 */
public final class MarketHotListLoader extends ApiRequest{
    /**
     * Read again in execute to pick the endpoint: 0 is the hot list, 1 hot exchanges, 2 the newest
     * list, and 3 or any other value the bid list.
     */
    public final int queryType;
    public final MarketRequester api;

    /**
     * Only 3 yields the bid bean. Codes 0, 1 and 2 and every unlisted code, such as 4, fall to
     * MarketListingsResponse, even though execute sends 4 to the bid list endpoint.
     */
    private static Class<?> responseClass(int i){
        switch (i){
            case 3:
                    return MarketBidListingsResponse.class;
            case 1:
            case 2:
            default:
                return MarketListingsResponse.class;
        }
    }

    public MarketHotListLoader(MarketRequester api,
                               Context context,
                               HashMap param,
                               int queryType) {
        super(context, responseClass(queryType), param);
        this.queryType = queryType;
        this.api = api;
    }

    @Override
    public final String execute() {
        switch (queryType) {
            case 0://熱門列表
                // If either one is missing, execute returns null without calling the service. The
                // same guard repeats in every branch.
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsHotList(api.userId, (HashMap) params));
                }
                return null;
            case 1://熱門交換
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsHotExchanges(api.userId, (HashMap) params));
                }
                return null;
            case 2://最新列表
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsNewList(api.userId, (HashMap) params));
                }
                return null;
            default://得標列表
                if (api.context != null && api.service != null) {
                    return ApiServices.execute(api.context, api.service.getListingsBidList(api.userId, (HashMap) params));
                }
                return null;
        }
    }
}
