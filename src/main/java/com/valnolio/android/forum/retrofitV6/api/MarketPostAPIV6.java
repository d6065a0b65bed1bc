/*
 * Sends the market's POST requests (bids, purchases, listing status, wishes, cart items, traces,
 * questions, store updates, exchanges and reviews) and reports each result to an RxJava Observer
 * supplied by the caller. Each public method either takes a ready parameter map or builds one from
 * RetrofitToolsV6.getParams(ctx) plus its own fields. It then wraps the matching Retrofit call in
 * an anonymous UtilAPIAction whose api() runs that call and returns the text from
 * RxToolsV6.getJson. The action goes into a UtilAPI.LoadAPI, which is passed to UtilAPI.start
 * along with an endpoint path string and the observer. Every method shares the context, service
 * and token fixed in the constructor.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.OrderDetailBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.MarketServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Keeps no per-request state: each method builds its own map and action, so one instance can issue
 * many requests. All of them carry the token read when the instance was created.
 */
public class MarketPostAPIV6 {
    /**
     * Every api() body checks this for null before use. A null service makes api() return null
     * instead of throwing a NullPointerException.
     */
    private final MarketServiceV6 service;
    private final Context ctx;
    /**
     * Read once in the constructor and passed as the first argument of every service method. A
     * login or logout after construction is not picked up by this instance, so create a new one to
     * send a changed token.
     */
    private final String token;


    /**
     * The token and the service are both derived from ctx, so ctx must be usable at this point
     * even though api() checks it again later.
     */
    public MarketPostAPIV6(Context ctx) {
        this.ctx = ctx;
        this.token = AccountTools.getToken(ctx);
        service = RxToolsV6.getMarketServiceV6(ctx);
    }

    /**
     * The caller's map is sent as given and this method adds no fields, so the caller must fill
     * everything the endpoint needs. Maps built elsewhere in this class start from
     * RetrofitToolsV6.getParams(ctx).
     */
    public void postListingsBid(HashMap<String, String> params, Observer observer){
        // This path string goes only to UtilAPI.start. The request itself is chosen by the service
        // method called in api(), so if the endpoint changes, both must be updated together.
        String action = "market/listings/bid.php";

        // DefaultMetaBean.class is the type handed to the action here and in every method except
        // postBuy. The anonymous subclass only supplies api(), which is the one place in this
        // method where the network call is made.
        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                // Both fields are final, so this guard gives the same answer on every call for a
                // given instance. When either is null, api() returns null rather than starting a
                // request.
                if (ctx == null || service == null) {
                    return null;
                }

                // params() is inherited from UtilAPIAction, which received the map in its
                // constructor. The token always goes first, as in every service call in this
                // class.
                Call<ResponseBody> call = service.postListingsBid(token, params());

                // api() declares IOException, so a failure inside getJson may propagate out of
                // api() rather than being caught here.
                return RxToolsV6.getJson(ctx, call);

            }
        };

        // The action is not run here; it is only wrapped for UtilAPI.start.
        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        // The observer is passed through untouched, so what it receives is decided by UtilAPI, not
        // by this class.
        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Same flow as postListingsBid but against the buy endpoint, still typed with DefaultMetaBean.
     * Compare postBuy, which uses OrderDetailBean.
     */
    public void postListingsBuy(HashMap<String, String> params, Observer observer){
        String action = "market/listings/buy.php";

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postListingsBuy(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Builds its own map, so the caller supplies only the listing id and the status text. Both
     * fields are added on top of the base fields from getParams.
     */
    public void postListingsStatus(long id, String status, Observer observer) {
        String action = "market/listings/status.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        // Numeric ids go through the setParam overload that takes the extra argument 1, the same
        // as every numeric field in this class. Strings use the two-argument overload.
        UtilTools.setParam(params, "id", id, 1);
        UtilTools.setParam(params, "status", status);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postListingsStatus(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Like postListingsBid, this sends the caller's map unchanged. Its service method is
     * postWishWish.
     */
    public void postWishWish(HashMap<String, String> params, Observer observer) {
        String action = "market/wish/wish.php";

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postWishWish(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * A single numeric id on top of the base params. The request shape is identical to
     * postCartsDelete and the trace methods; only the path and service method differ.
     */
    public void postWishClose(long id, Observer observer) {
        String action = "market/wish/close.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "id", id, 1);


        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postWishClose(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Sends four numeric fields; qty is an int while the ids are long. For example, commodityId
     * 12, specId 3, wishingId 5 and qty 2 add the keys commodity_id, spec_id, wishing_id and qty
     * next to the base params.
     */
    public void postCartsAdd(long commodityId, long specId, long wishingId, int qty, Observer observer) {
        String action = "market/carts/add.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "commodity_id", commodityId, 1);
        UtilTools.setParam(params, "spec_id", specId, 1);
        UtilTools.setParam(params, "wishing_id", wishingId, 1);
        UtilTools.setParam(params, "qty", qty, 1);


        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postCartsAdd(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Takes the same parameters and keys as postCartsAdd. Only the path and the service method
     * differ, so a key added to one usually belongs in both.
     */
    public void postCartsUpdate(long commodityId, long specId, long wishingId, int qty, Observer observer) {
        String action = "market/carts/update.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "commodity_id", commodityId, 1);
        UtilTools.setParam(params, "spec_id", specId, 1);
        UtilTools.setParam(params, "wishing_id", wishingId, 1);
        UtilTools.setParam(params, "qty", qty, 1);


        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postCartsUpdate(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Deletes by a single id, added with the same numeric setParam form as the other id fields.
     */
    public void postCartsDelete(long id, Observer observer) {
        String action = "market/carts/delete.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "id", id, 1);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postCartsDelete(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Paired with postListingsDeleteTrace: both send only "id" and differ only in path and service
     * method.
     */
    public void postListingsAddTrace(long id, Observer observer) {
        String action = "market/listings/add_trace.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "id", id, 1);


        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postListingsAddTrace(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Counterpart of postListingsAddTrace, with the same single "id" field.
     */
    public void postListingsDeleteTrace(long id, Observer observer) {
        String action = "market/listings/delete_trace.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "id", id, 1);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postListingsDeleteTrace(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Sends "id" and "text". postQuestionsAnswer uses the same two keys, so the two methods differ
     * only in endpoint.
     */
    public void postListingsQuestion(long id, String text, Observer observer) {
        String action = "market/listings/question.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "id", id, 1);
        UtilTools.setParam(params, "text", text);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postListingsQuestion(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Same keys as postListingsQuestion. The id is posted to the answer endpoint instead.
     */
    public void postQuestionsAnswer(long id, String text, Observer observer) {
        String action = "market/questions/answer.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "id", id, 1);
        UtilTools.setParam(params, "text", text);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postQuestionsAnswer(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Sends the caller's map unchanged, like postListingsBid. Any store fields must already be in
     * it.
     */
    public void postStoresUpdate(HashMap<String, String> params, Observer observer) {
        String action = "market/stores/update.php";

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postStoresUpdate(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Uses the path "market/bid.php" rather than "market/listings/bid.php" and calls
     * service.postBid, so it is a separate request from postListingsBid.
     */
    public void postBid(HashMap<String, String> params, Observer observer){
        String action = "market/bid.php";

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postBid(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }
    
    /**
     * The only method that hands the action OrderDetailBean.class instead of
     * DefaultMetaBean.class. Changing the endpoint's result type means changing this argument.
     */
    public void postBuy(HashMap<String, String> params, Observer observer){
        String action = "market/buy.php";

        // OrderDetailBean here is the single exception to the DefaultMetaBean type used everywhere
        // else in this class.
        UtilAPIAction apiAction = new UtilAPIAction(ctx, OrderDetailBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postBuy(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * price is an int, added through the same numeric setParam form as the id. For example, id 40
     * and price 150 add "id" and "price" to the base params.
     */
    public void postAddBids(long id, int price, Observer observer) {
        String action = "market/listings/add_bids.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);

        UtilTools.setParam(params, "id", id, 1);
        UtilTools.setParam(params, "price", price, 1);


        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postAddBids(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Sends both wishing_id and commodity_id. postWishDeletePair sends the same two keys to a
     * different path.
     */
    public void postWishAddPair(long wishingId, long commodityId, Observer observer) {
        String action = "market/wish/add_pair.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "wishing_id", wishingId, 1);
        UtilTools.setParam(params, "commodity_id", commodityId, 1);


        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postWishAddPair(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Same two keys as postWishAddPair. Only the endpoint and service method differ.
     */
    public void postWishDeletePair(long wishingId, long commodityId, Observer observer) {
        String action = "market/wish/delete_pair.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "wishing_id", wishingId, 1);
        UtilTools.setParam(params, "commodity_id", commodityId, 1);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postWishDeletePair(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Sends one "id" to "market/bid_auction_closed.php" through service.postBidAuctionClosed.
     */
    public void postBidAuctionClosed(long id, Observer observer) {
        String action = "market/bid_auction_closed.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", id, 1);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postBidAuctionClosed(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * The key is "ex_id", not "id", unlike the other single-id methods. The path sits under
     * market/listings.
     */
    public void postExchange(long exId, Observer observer) {
        String action = "market/listings/exchange.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "ex_id", exId, 1);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postExchange(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Sends four long fields: id, spec_id, exchange_id and exchange_spec_id. The order of the
     * setParam calls does not matter because they fill a map.
     */
    public void postListingsOfferExchange(long id, long specId, long exchangeId, long exchangeSpecId, Observer observer) {
        String action = "market/listings/offer_exchange.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", id, 1);
        UtilTools.setParam(params, "spec_id", specId, 1);
        UtilTools.setParam(params, "exchange_id", exchangeId, 1);
        UtilTools.setParam(params, "exchange_spec_id", exchangeSpecId, 1);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postListingsOfferExchange(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Combines two ids with a boolean flag. The ids use the numeric setParam form and the flag
     * uses the string form.
     */
    public void postListingsAgreeExchange(long id, long exId, boolean agree, Observer observer) {
        String action = "market/listings/agree_exchange.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", id, 1);
        UtilTools.setParam(params, "ex_id", exId, 1);
        // String.valueOf turns the boolean into the text "true" or "false", so agree=false is
        // posted as the string "false" through the string overload.
        UtilTools.setParam(params, "agree", String.valueOf(agree));

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postListingsAgreeExchange(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * rank is sent as a String, not a number, through the two-argument setParam, just like
     * comment. Only order_id uses the numeric form.
     */
    public void postReviewsReview(long orderId, String rank, String comment, Observer observer) {
        String action = "market/reviews/review.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "order_id", orderId, 1);
        UtilTools.setParam(params, "rank", rank);
        UtilTools.setParam(params, "comment", comment);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postReviewsReview(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Takes the same parameters and keys as postReviewsReview. Only the path and service method
     * differ.
     */
    public void postReviewsUpdate(long orderId, String rank, String comment, Observer observer) {
        String action = "market/reviews/update.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "order_id", orderId, 1);
        UtilTools.setParam(params, "rank", rank);
        UtilTools.setParam(params, "comment", comment);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postReviewsUpdate(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Keyed by "seller_id" rather than "id". postStoresDeleteTrace uses the same key.
     */
    public void postStoresAddTrace(long sellerId, Observer observer) {
        String action = "market/stores/add_trace.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "seller_id", sellerId, 1);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postStoresAddTrace(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

    /**
     * Counterpart of postStoresAddTrace, with the same single "seller_id" field and a different
     * path and service method.
     */
    public void postStoresDeleteTrace(long sellerId, Observer observer) {
        String action = "market/stores/delete_trace.php";

        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "seller_id", sellerId, 1);

        UtilAPIAction apiAction = new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx == null || service == null) {
                    return null;
                }

                Call<ResponseBody> call = service.postStoresDeleteTrace(token, params());

                return RxToolsV6.getJson(ctx, call);

            }
        };

        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(apiAction);

        UtilAPI.start(action, loadAPI, observer);
    }

}
