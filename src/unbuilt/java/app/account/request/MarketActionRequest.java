/*
 * Runs one marketplace action as an ApiRequest: actionCode, fixed in the constructor, picks both
 * the response bean and which of the service's post methods execute() calls. Every branch first
 * checks that the MarketRequester has a context and a service and returns null when either is
 * missing. Otherwise it passes session.userId plus the params map to the chosen endpoint and
 * returns what ApiServices.executeRequest yields. Codes 0 to 24 each name one endpoint, and any
 * other code falls to postListingsAddTrace. Only code 5 parses into OrderDetailBean.
 */
package app.account.request;

import android.content.Context;

import app.api.helper.ApiServices;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.OrderDetailBean;

import java.util.HashMap;

import network.ApiRequest;

public final class MarketActionRequest extends ApiRequest {

    /**
     * Source of the context, service and userId read by every branch of execute(). Each branch
     * guards against a null context or service but reads session itself without a check, so
     * session must be non-null.
     */
    public final MarketRequester session;

    // Selects the market endpoint called by execute()
    public final int actionCode;

    /**
     * The bean class is derived from actionCode before any field is set, because it must go to the
     * superclass constructor; beanClass is static so it can be called there.
     */
    public MarketActionRequest(MarketRequester session, Context context, HashMap<String, String> params, int actionCode) {
        super(context, beanClass(actionCode), params);
        this.actionCode = actionCode;
        this.session = session;
    }

    /**
     * Code 5 yields OrderDetailBean. Every other code, including 18, which calls postListingsBuy,
     * yields DefaultMetaBean. Adding a code whose reply has another shape needs a case here as
     * well as in execute().
     */
    private static Class<?> beanClass(int actionCode) {
        switch (actionCode) {
            case 5:
                return OrderDetailBean.class;
        }
        return DefaultMetaBean.class;
    }

    @Override
    public final String execute() {
        String result;
        // Cases are matched by value only, so listing code 0 after 4 has no effect on dispatch.
        // Every branch sends session.userId where the notification and settings requests send a
        // token.
        switch (actionCode) {
            case 1: // question
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postListingsQuestion(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Codes 1 and 2 reach the listings question and questions answer endpoints with the
            // same guard and arguments.
            case 2:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postQuestionsAnswer(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 3:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postStoresUpdate(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 4:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postBid(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 0: // deleteFollow
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postListingsDeleteTrace(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // This is the only branch whose reply beanClass parses as OrderDetailBean. Renumbering
            // code 5 without also changing beanClass would parse the reply as DefaultMetaBean.
            case 5: // buy
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postBuy(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Code 6 calls postAddBids, which is separate from code 4's postBid and code 10's
            // postListingsBid; each code reaches only its own endpoint.
            case 6:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postAddBids(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Codes 7 and 8 call the add and delete wish pair endpoints with identical userId and
            // params handling.
            case 7:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postWishAddPair(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 8:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postWishDeletePair(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Code 9 calls postBidAuctionClosed; the guard and call shape match every other
            // branch, so only the service method differs.
            case 9:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postBidAuctionClosed(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 10:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postListingsBid(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Codes 11 to 13 reach the three exchange endpoints: postExchange, then the listing
            // offer and agree calls.
            case 11:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postExchange(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 12:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postListingsOfferExchange(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 13:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postListingsAgreeExchange(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Codes 14 and 15 submit and update reviews; both parse as DefaultMetaBean, like every
            // code except 5.
            case 14: // reviewSubmit
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postReviewsReview(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 15:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postReviewsUpdate(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Codes 16 and 17 are the store add and delete trace pair, matching code 0 and the
            // default, which delete and add a listing trace.
            case 16: // follow store
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postStoresAddTrace(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 17: // unfollow store
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postStoresDeleteTrace(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Code 18 posts to a different endpoint from code 5's postBuy and, unlike it, gets
            // DefaultMetaBean.
            case 18: // postListingsBuy
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postListingsBuy(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 19:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postListingsStatus(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 20:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postWishWish(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 21: // wish close
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postWishClose(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Codes 22 to 24 are the cart add, update and delete calls; 24 is the highest listed
            // code.
            case 22: // postCartsAdd
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postCartsAdd(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 23: // postCartsUpdate
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postCartsUpdate(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            case 24: // postCartsDelete
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postCartsDelete(session.userId, (HashMap) params)
                    );
                } else result = null;
                break;

            // Any code outside 0 to 24, for example 25 or -1, lands here and calls
            // postListingsAddTrace, the counterpart of code 0's postListingsDeleteTrace.
            default:
                if (session.context != null && session.service != null) {
                    result = ApiServices.executeRequest(
                            session.context,
                            session.service.postListingsAddTrace(session.userId, (HashMap) params)
                    );
                } else result = null;
        }
        // Null means no request was made because the session lacked a context or a service;
        // otherwise this is the value ApiServices.executeRequest produced.
        return result;
    }

}
