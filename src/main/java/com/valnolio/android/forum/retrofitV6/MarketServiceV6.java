/*
 * Declares market endpoints for Retrofit, which builds a dynamic proxy whose methods each return
 * an unexecuted Call for the raw response body. Every method takes a Token header value and a
 * String-to-String map. GET methods put the map in the query string, and POST methods send it as a
 * form-encoded body. Each relative path is held in a constant, so the annotation can use it and
 * other code can refer to it. The path is resolved against the base URL of the Retrofit instance
 * that creates the proxy. No method parses responses; callers read and close each ResponseBody.
 */
package com.valnolio.android.forum.retrofitV6;

import java.util.Map;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

//經過「動態代理」的技術，我們建立起了 API Service
@SuppressWarnings("unused")
public interface MarketServiceV6 {

    // market/index.php
    String GET_INDEX = "market/index.php";
    /**
     * Worked example: getIndex(t, {"k": "v"}) becomes a GET to the base URL plus
     * market/index.php?k=v, with a Token: t header. Retrofit percent-encodes keys and values, so a
     * value of a&b is sent as a%26b and stays one parameter. A null token leaves the Token header
     * out rather than failing.
     */
    @GET(GET_INDEX)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getIndex (@Header("Token") String token,
                                                  @QueryMap Map<String, String> param);

    // market/my_bids.php
    String GET_MY_BIDS = "market/my_bids.php";
    /**
     * The returned Call runs only once: execute it or enqueue it, and clone it for a retry,
     * because running the same Call a second time throws.
     */
    @GET(GET_MY_BIDS)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getMyBids (@Header("Token") String token,
                                          @QueryMap Map<String, String> param);

    // market/my_question_list.php
    String GET_MY_QUESTION_LIST = "market/my_question_list.php";
    /**
     * A null map, a null key or a null value makes Retrofit throw IllegalArgumentException when
     * the request is built. Pass an empty map to send no parameters.
     */
    @GET(GET_MY_QUESTION_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getMyQuestionList (@Header("Token") String token,
                                          @QueryMap Map<String, String> param);

    // market/my_trace_list.php
    String GET_MY_TRACE_LIST = "market/my_trace_list.php";
    /**
     * This path sits directly under market/ and is separate from market/stores/my_trace_list.php,
     * which getStoresMyTraceList uses, so the two calls are not interchangeable.
     */
    @GET(GET_MY_TRACE_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getMyTraceList (@Header("Token") String token,
                                          @QueryMap Map<String, String> param);

    // market/bid.php
    String POST_BID = "market/bid.php";
    /**
     * The form-encoded POST sends the map as the body with Content-Type
     * application/x-www-form-urlencoded; for {"k": "v"} the body is k=v. This path is
     * market/bid.php, distinct from market/listings/bid.php behind postListingsBid.
     */
    @POST(POST_BID)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postBid (@Header("Token") String token,
                                        @FieldMap Map<String, String> params);

    // market/bid_auction_closed.php
    String POST_BID_AUCTION_CLOSED = "market/bid_auction_closed.php";
    @POST(POST_BID_AUCTION_CLOSED)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postBidAuctionClosed (@Header("Token") String token,
                                        @FieldMap Map<String, String> params);

    // market/buy.php
    String POST_BUY = "market/buy.php";
    /**
     * market/buy.php differs from market/listings/buy.php, which postListingsBuy uses, so check
     * which path a caller needs before switching between them.
     */
    @POST(POST_BUY)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postBuy (@Header("Token") String token,
                                        @FieldMap Map<String, String> params);

    // market/exchanges/my_list.php
    String GET_EXCHANGES_MY_LIST = "market/exchanges/my_list.php";
    /**
     * The paths have no leading slash, so they are appended to the base URL's own path. The base
     * URL must end in a slash, which Retrofit enforces when it is set. A leading slash here would
     * replace that path instead.
     */
    @GET(GET_EXCHANGES_MY_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getExchangesMyList (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/exchanges/my_pair_list.php
    String GET_EXCHANGES_MY_PAIR_LIST = "market/exchanges/my_pair_list.php";
    @GET(GET_EXCHANGES_MY_PAIR_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getExchangesMyPairList (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/bid_list.php
    String GET_LISTINGS_BID_LIST = "market/listings/bid_list.php";
    /**
     * Parameters are added in the map's iteration order, so a HashMap gives no fixed order. A
     * LinkedHashMap keeps insertion order if the server or a cached URL depends on it.
     */
    @GET(GET_LISTINGS_BID_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsBidList (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/bid_log.php
    String GET_LISTINGS_BID_LOG = "market/listings/bid_log.php";
    @GET(GET_LISTINGS_BID_LOG)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsBidLog (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/commodity.php
    String GET_LISTINGS_COMMODITY = "market/listings/commodity.php";
    /**
     * Only the path differs among the listings GET calls. Nothing in this interface ties a map key
     * to a path, so the caller must supply the parameters each endpoint expects.
     */
    @GET(GET_LISTINGS_COMMODITY)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsCommodity (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/exchange_offer_list.php
    String GET_LISTINGS_EXCHANGE_OFFER_LIST = "market/listings/exchange_offer_list.php";
    @GET(GET_LISTINGS_EXCHANGE_OFFER_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsExchangeOfferList (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/hot_exchanges.php
    String GET_LISTINGS_HOT_EXCHANGES = "market/listings/hot_exchanges.php";
    /**
     * getListingsHotExchanges and getExchangesMyList use different directories, market/listings/
     * and market/exchanges/. The word order in each constant name follows its path.
     */
    @GET(GET_LISTINGS_HOT_EXCHANGES)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsHotExchanges (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/hot_list.php
    String GET_LISTINGS_HOT_LIST = "market/listings/hot_list.php";
    @GET(GET_LISTINGS_HOT_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsHotList (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/list.php
    String GET_LISTINGS_LIST = "market/listings/list.php";
    @GET(GET_LISTINGS_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsList (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/new_list.php
    String GET_LISTINGS_NEW_LIST = "market/listings/new_list.php";
    @GET(GET_LISTINGS_NEW_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsNewList (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/qa.php
    String GET_LISTINGS_QA = "market/listings/qa.php";
    /**
     * The method name says QAList, but the path is market/listings/qa.php, held by
     * GET_LISTINGS_QA.
     */
    @GET(GET_LISTINGS_QA)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsQAList (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/search.php
    String GET_LISTINGS_SEARCH = "market/listings/search.php";
    @GET(GET_LISTINGS_SEARCH)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsSearch (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/listings/tag.php
    String GET_LISTINGS_TAG = "market/listings/tag.php";
    @GET(GET_LISTINGS_TAG)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getListingsTag (@Header("Token") String token,
                                                   @QueryMap Map<String, String> param);

    // market/orders/list.php
    String GET_ORDERS_LIST = "market/orders/list.php";
    @GET(GET_ORDERS_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getOrdersList (@Header("Token") String token,
                                               @QueryMap Map<String, String> param);

    // market/orders/order.php
    String GET_ORDERS_ORDER = "market/orders/order.php";
    @GET(GET_ORDERS_ORDER)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getOrdersOrder (@Header("Token") String token,
                                              @QueryMap Map<String, String> param);

    // market/reviews/list.php
    String GET_REVIEWS_LIST = "market/reviews/list.php";
    /**
     * GET requests carry no body, so every map entry lands in the URL; nothing here moves large
     * inputs into a form body instead.
     */
    @GET(GET_REVIEWS_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getReviewsList (@Header("Token") String token,
                                              @QueryMap Map<String, String> param);

    // market/stores/commodities.php
    String GET_STORES_COMMODITIES = "market/stores/commodities.php";
    @GET(GET_STORES_COMMODITIES)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getStoresCommodities (@Header("Token") String token,
                                               @QueryMap Map<String, String> param);

    // market/stores/list.php
    String GET_STORES_LIST = "market/stores/list.php";
    @GET(GET_STORES_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getStoresList (@Header("Token") String token,
                                               @QueryMap Map<String, String> param);
    // market/stores/my_trace_list.php
    String GET_STORES_MY_TRACE_LIST = "market/stores/my_trace_list.php";
    @GET(GET_STORES_MY_TRACE_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getStoresMyTraceList (@Header("Token") String token,
                                               @QueryMap Map<String, String> param);
    // market/stores/store.php
    String GET_STORES_STORE = "market/stores/store.php";
    /**
     * The returned ResponseBody holds the connection until it is read fully or closed, so the
     * caller must close each successful response.
     */
    @GET(GET_STORES_STORE)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getStoresStore (@Header("Token") String token,
                                               @QueryMap Map<String, String> param);

    // market/wish/commodity.php
    String GET_WISH_COMMODITY = "market/wish/commodity.php";
    @GET(GET_WISH_COMMODITY)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getWishCommodity (@Header("Token") String token,
                                             @QueryMap Map<String, String> param);
    // market/wish/list.php
    String GET_WISH_LIST = "market/wish/list.php";
    @GET(GET_WISH_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getWishList (@Header("Token") String token,
                                             @QueryMap Map<String, String> param);

    // market/wish/my_list.php
    String GET_WISH_MY_LIST = "market/wish/my_list.php";
    /**
     * A response with an HTTP error code still arrives as a Response, with its content in
     * errorBody rather than body. Only transport failures reach onFailure or throw from execute.
     */
    @GET(GET_WISH_MY_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getWishMyList (@Header("Token") String token,
                                             @QueryMap Map<String, String> param);

    // market/wish/my_offered_list.php
    String GET_WISH_MY_OFFERED_LIST = "market/wish/my_offered_list.php";
    @GET(GET_WISH_MY_OFFERED_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getWishMyOfferedList (@Header("Token") String token,
                                              @QueryMap Map<String, String> param);
    // market/wish/mywish_pair.php
    String GET_WISH_MY_WISH_PAIR = "market/wish/mywish_pair.php";
    /**
     * The path is market/wish/mywish_pair.php, with no underscore between my and wish, although
     * the constant name has one.
     */
    @GET(GET_WISH_MY_WISH_PAIR)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getWishMyWishPair (@Header("Token") String token,
                                                     @QueryMap Map<String, String> param);

    // market/wish/offer_list.php
    String GET_WISH_OFFER_LIST = "market/wish/offer_list.php";
    @GET(GET_WISH_OFFER_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getWishOfferList (@Header("Token") String token,
                                                  @QueryMap Map<String, String> param);

    // market/carts/bid_checkout.php
    String GET_BID_CHECKOUT = "market/carts/bid_checkout.php";
    /**
     * GET_BID_CHECKOUT has no CARTS prefix in its name, but its path lives under market/carts/,
     * like the next few paths.
     */
    @GET(GET_BID_CHECKOUT)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getBidCheckout (@Header("Token") String token,
                                                 @QueryMap Map<String, String> param);

    // market/carts/checkout.php
    String GET_CARTS_CHECKOUT = "market/carts/checkout.php";
    @GET(GET_CARTS_CHECKOUT)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getCartsCheckout (@Header("Token") String token,
                                               @QueryMap Map<String, String> param);

    // market/carts/list.php
    String GET_CARTS_LIST = "market/carts/list.php";
    @GET(GET_CARTS_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getCartsList (@Header("Token") String token,
                                                 @QueryMap Map<String, String> param);

    // market/listings/add_bids.php
    String POST_ADD_BIDS = "market/listings/add_bids.php";
    /**
     * postAddBids posts to market/listings/add_bids.php even though it is declared between
     * market/carts/ calls.
     */
    @POST(POST_ADD_BIDS)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postAddBids (@Header("Token") String token,
                                              @FieldMap Map<String, String> params);

    // market/carts/add.php
    String POST_CARTS_ADD = "market/carts/add.php";
    @POST(POST_CARTS_ADD)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postCartsAdd (@Header("Token") String token,
                                            @FieldMap Map<String, String> params);

    // market/carts/delete.php
    String POST_CARTS_DELETE = "market/carts/delete.php";
    @POST(POST_CARTS_DELETE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postCartsDelete (@Header("Token") String token,
                                             @FieldMap Map<String, String> params);

    // market/carts/update.php
    String POST_CARTS_UPDATE = "market/carts/update.php";
    /**
     * The market/carts/ POST calls share one signature, so swapping POST_CARTS_DELETE and
     * POST_CARTS_UPDATE would still compile; only the path keeps them apart.
     */
    @POST(POST_CARTS_UPDATE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postCartsUpdate (@Header("Token") String token,
                                               @FieldMap Map<String, String> params);

    // market/listings/exchange.php
    String POST_EXCHANGE = "market/listings/exchange.php";
    @POST(POST_EXCHANGE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postExchange (@Header("Token") String token,
                                             @FieldMap Map<String, String> params);

    // market/listings/add_trace.php
    String POST_LISTINGS_ADD_TRACE = "market/listings/add_trace.php";
    @POST(POST_LISTINGS_ADD_TRACE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postListingsAddTrace (@Header("Token") String token,
                                             @FieldMap Map<String, String> params);

    // market/listings/agree_exchange.php
    String POST_LISTINGS_AGREE_EXCHANGE = "market/listings/agree_exchange.php";
    @POST(POST_LISTINGS_AGREE_EXCHANGE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postListingsAgreeExchange (@Header("Token") String token,
                                                     @FieldMap Map<String, String> params);

    // market/listings/bid.php
    String POST_LISTINGS_BID = "market/listings/bid.php";
    /**
     * market/listings/bid.php is separate from the top-level market/bid.php that postBid uses, and
     * each constant holds its own path.
     */
    @POST(POST_LISTINGS_BID)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postListingsBid (@Header("Token") String token,
                                                          @FieldMap Map<String, String> params);

    // market/listings/buy.php
    String POST_LISTINGS_BUY = "market/listings/buy.php";
    @POST(POST_LISTINGS_BUY)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postListingsBuy (@Header("Token") String token,
                                                @FieldMap Map<String, String> params);

    // market/listings/delete_trace.php
    String POST_LISTINGS_DELETE_TRACE = "market/listings/delete_trace.php";
    @POST(POST_LISTINGS_DELETE_TRACE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postListingsDeleteTrace (@Header("Token") String token,
                                                @FieldMap Map<String, String> params);

    // market/listings/offer_exchange.php
    String POST_LISTINGS_OFFER_EXCHANGE = "market/listings/offer_exchange.php";
    @POST(POST_LISTINGS_OFFER_EXCHANGE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postListingsOfferExchange (@Header("Token") String token,
                                                            @FieldMap Map<String, String> params);

    // market/listings/question.php
    String POST_LISTINGS_QUESTION = "market/listings/question.php";
    @POST(POST_LISTINGS_QUESTION)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postListingsQuestion (@Header("Token") String token,
                                                          @FieldMap Map<String, String> params);

    // market/listings/status.php
    String POST_LISTINGS_STATUS = "market/listings/status.php";
    @POST(POST_LISTINGS_STATUS)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postListingsStatus (@Header("Token") String token,
                                                     @FieldMap Map<String, String> params);

    // market/questions/answer.php
    String POST_QUESTIONS_ANSWER = "market/questions/answer.php";
    @POST(POST_QUESTIONS_ANSWER)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postQuestionsAnswer (@Header("Token") String token,
                                                      @FieldMap Map<String, String> params);

    // market/reviews/review.php
    String POST_REVIEWS_REVIEW = "market/reviews/review.php";
    @POST(POST_REVIEWS_REVIEW)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postReviewsReview (@Header("Token") String token,
                                                      @FieldMap Map<String, String> params);

    // market/reviews/update.php
    String POST_REVIEWS_UPDATE = "market/reviews/update.php";
    @POST(POST_REVIEWS_UPDATE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postReviewsUpdate (@Header("Token") String token,
                                                      @FieldMap Map<String, String> params);

    // market/stores/add_trace.php
    String POST_STORES_ADD_TRACE = "market/stores/add_trace.php";
    /**
     * The add_trace and delete_trace paths exist under both market/listings/ and market/stores/,
     * so pick the constant by directory as well as by action.
     */
    @POST(POST_STORES_ADD_TRACE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postStoresAddTrace (@Header("Token") String token,
                                                  @FieldMap Map<String, String> params);
    // market/stores/delete_trace.php
    String POST_STORES_DELETE_TRACE = "market/stores/delete_trace.php";
    @POST(POST_STORES_DELETE_TRACE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postStoresDeleteTrace (@Header("Token") String token,
                                                  @FieldMap Map<String, String> params);
    // market/stores/update.php
    String POST_STORES_UPDATE = "market/stores/update.php";
    /**
     * The Call is not bound to a thread. execute blocks the caller, while enqueue runs the request
     * on OkHttp's dispatcher and, on Android, delivers the callback on the main thread.
     */
    @POST(POST_STORES_UPDATE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postStoresUpdate (@Header("Token") String token,
                                                      @FieldMap Map<String, String> params);
    // market/wish/add_pair.php
    String POST_WISH_ADD_PAIR = "market/wish/add_pair.php";
    @POST(POST_WISH_ADD_PAIR)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postWishAddPair (@Header("Token") String token,
                                                 @FieldMap Map<String, String> params);
    // market/wish/close.php
    String POST_WISH_CLOSE = "market/wish/close.php";
    @POST(POST_WISH_CLOSE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postWishClose (@Header("Token") String token,
                                       @FieldMap Map<String, String> params);
    // market/wish/delete_pair.php
    String POST_WISH_DELETE_PAIR = "market/wish/delete_pair.php";
    @POST(POST_WISH_DELETE_PAIR)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postWishDeletePair (@Header("Token") String token,
                                            @FieldMap Map<String, String> params);
    // market/wish/wish.php
    String POST_WISH_WISH = "market/wish/wish.php";
    /**
     * Cloning and running this Call again sends the same form a second time; nothing in this
     * interface deduplicates repeated posts.
     */
    @POST(POST_WISH_WISH)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postWishWish (@Header("Token") String token,
                                                   @FieldMap Map<String, String> params);
}
