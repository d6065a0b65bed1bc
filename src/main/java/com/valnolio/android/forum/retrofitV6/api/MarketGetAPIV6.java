/*
 * Builds and starts read requests for the forum's market endpoints: listings, stores, carts,
 * exchanges, wishes, orders, bids, reviews and questions. Each public method copies a fresh
 * parameter map from RetrofitToolsV6.getParams, adds its own query values, and passes
 * UtilAPI.start an endpoint path, a UtilAPIAction holding the response class and that map, and the
 * caller's Observer. The action's api() builds the matching MarketServiceV6 call with the stored
 * token and the action's params(), and RxToolsV6.getJson turns that call into a JSON string. All
 * methods share the context, service and token fixed when the object is built, and none of them
 * depend on each other or on call order.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;

import com.valnolio.android.forum.bean.BidsBean;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.MarketBidCheckoutResponse;
import com.valnolio.android.forum.bean.MarketBidListingsResponse;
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
 * Holds one context, one service and one token captured at construction, so one instance can start
 * any number of these requests.
 */
public class MarketGetAPIV6 {

    /**
     * Used both to build each parameter map and, inside every api(), as the first half of the
     * guard that lets the request run.
     */
    private final Context ctx;
    /**
     * Resolved once from the context; a null service makes every api() skip the network call and
     * return null.
     */
    private final MarketServiceV6 service;
    /**
     * Read from AccountTools only in the constructor, so a token obtained later (for example after
     * a new sign-in) reaches these requests only through a new instance.
     */
    private final String token;

    /**
     * Order matters only in that both the token and the service are derived from the passed
     * context, so that context must be usable here.
     */
    public MarketGetAPIV6(Context ctx) {
        this.ctx = ctx;
        token = AccountTools.getToken(ctx);
        service = RxToolsV6.getMarketServiceV6(ctx);
    }

    /**
     * Sends only the shared base parameters, with no extra query values, and reports
     * MarketIndexResponse results to the observer.
     */
    public void getIndex(Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);

        // Sets the pattern repeated below: the path string, the response class given to
        // UtilAPIAction and the params map travel together into UtilAPI.start with the observer.
        UtilAPI.start("market/index.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketIndexResponse.class, params) {
            @Override
            public String api() throws IOException {
                // Checked when api() runs rather than when the method is called, so a missing
                // context or service yields a null result instead of an exception here.
                if (ctx != null && service != null) {
                    // The token goes as its own argument, apart from the map, so it is never
                    // stored among the query values.
                    Call<ResponseBody> call = service.getIndex(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                // Null is the only result api() gives without making a network call; what the
                // observer then sees is decided by UtilAPI.
                return null;
            }
        }), observer);
    }

    /**
     * Filters listings by the optional category triple plus page, sort and order; a null
     * categories object sends no category, subcategory or forum id at all.
     */
    public void getListingsList(Categories categories, int p, String sort, String order, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        // Category, subcategory and forum are tested on their own, so a selection with only a
        // forum still sends forum_id without the other two.
        if (categories != null) {
            if (categories.getCategory() != null)
                UtilTools.setParam(params, "category_id", categories.getCategory().getId());
            if (categories.getSubCategory() != null)
                UtilTools.setParam(params, "subcat_id", categories.getSubCategory().getId());
            if (categories.getForum() != null)
                UtilTools.setParam(params, "forum_id", categories.getForum().getId());
        }
        // The page goes through the int overload of setParam, which also receives 1 as a third
        // argument; every paged method below passes the same 1.
        UtilTools.setParam(params, "p", p, 1);
        UtilTools.setParam(params, "sort", sort);
        UtilTools.setParam(params, "order", order);

        UtilAPI.start("market/listings/list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Fetches one listing by id; the id uses the long overload of setParam, with 1L as its third
     * argument.
     */
    public void getListingsCommodity(long id, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "id", id, 1L);

        UtilAPI.start("market/listings/commodity.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketCommodityResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsCommodity(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the current user's traced listings; results are parsed with the same
     * MarketListingsResponse class used for the public listing lists.
     */
    public void getMyTraceList(int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/my_trace_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getMyTraceList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through traced stores, which, unlike traced listings above, come back as
     * MarketStoresMyTraceListResponse.
     */
    public void getStoresMyTraceList(int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/stores/my_trace_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketStoresMyTraceListResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getStoresMyTraceList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Category id arrives here as a plain string, not through a Categories object, so the caller
     * supplies it already formatted.
     */
    public void getListingsHotList(String category_id, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "category_id", category_id);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/listings/hot_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsHotList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the hot exchanges list, sharing MarketListingsResponse with the other listing
     * lists.
     */
    public void getListingsHotExchanges(int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/listings/hot_exchanges.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsHotExchanges(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through newly posted listings; only the page number is added to the base parameters.
     */
    public void getListingsNewList(int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/listings/new_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsNewList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through listings open for bidding, parsed as MarketBidListingsResponse rather than the
     * plain listings class.
     */
    public void getListingsBidList(int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/listings/bid_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketBidListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsBidList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the bid history of one listing; the result class BidsBean is the same one
     * getMyBids uses for the user's own bids.
     */
    public void getListingsBidLog(long id, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "id", id, 1L);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/listings/bid_log.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, BidsBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsBidLog(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the questions and answers of one listing, read into EvlaTraResponse.
     */
    public void getListingsQAList(long id, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "id", id, 1L);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/listings/qa.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, EvlaTraResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsQAList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through one seller's commodities, keyed by seller_id rather than id.
     */
    public void getStoresCommodities(long seller_id, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "seller_id", seller_id, 1L);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/stores/commodities.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketStoresCommoditiesResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getStoresCommodities(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Full-text listing search with mode, sort and order; this overload and the seller one below
     * call the same service method and endpoint.
     */
    public void getListingsSearch(String keyword, String mode, String sort, String order, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "keyword", keyword);
        UtilTools.setParam(params, "p", p, 1);
        // The literal mode "all" is sent as an empty string, while any other value, null included,
        // passes unchanged; equals is called on the literal, so a null mode does not throw here.
        UtilTools.setParam(params, "mode", "all".equals(mode) ? "" : mode);
        UtilTools.setParam(params, "sort", sort);
        UtilTools.setParam(params, "order", order);

        UtilAPI.start("market/listings/search.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsSearch(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Searches one seller's listings rather than by keyword, adding an exchangeable flag on top of
     * seller_id and page.
     */
    public void getListingsSearch(long seller_id, boolean exchangeable, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "seller_id", seller_id, 1L);
        UtilTools.setParam(params, "p", p, 1);
        // String.valueOf sends the flag as the text true or false, so exchangeable is always among
        // the query values.
        UtilTools.setParam(params, "exchangeable", String.valueOf(exchangeable));

        UtilAPI.start("market/listings/search.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsSearch(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through listings carrying one tag, passed as given.
     */
    public void getListingsTag(String tag, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "tag", tag);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/listings/tag.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsTag(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through exchange offers on a listing; id, seller_id and spec_id each go through the
     * long overload with 1L, and the page through the int one.
     */
    public void getListingsExchangeOfferList(long id, long seller_id, long spec_id, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "id", id, 1L);
        UtilTools.setParam(params, "seller_id", seller_id, 1L);
        UtilTools.setParam(params, "spec_id", spec_id, 1L);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/listings/exchange_offer_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketExchangeOfferResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getListingsExchangeOfferList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the user's own exchanges, filtered by a mode string passed unchanged.
     */
    public void getExchangesMyList(String mode, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "mode", mode);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/exchanges/my_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketExchangesMyListResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getExchangesMyList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the user's exchange pairs for a seller and spec, filtered by mode.
     */
    public void getExchangesMyPairList(String mode, long seller_id, long spec_id, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "mode", mode);
        // The seller_id argument is written under the key id here, not seller_id as in the other
        // seller-based methods.
        UtilTools.setParam(params, "id", seller_id, 1L);
        UtilTools.setParam(params, "spec_id", spec_id, 1L);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/exchanges/my_pair_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketExchangesMyPairListResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getExchangesMyPairList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through offers made on one wish, scoped by seller and forum ids.
     */
    public void getWishOfferList(long id, long seller_id, long forum_id, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "id", id, 1L);
        UtilTools.setParam(params, "seller_id", seller_id, 1L);
        UtilTools.setParam(params, "forum_id", forum_id, 1L);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/wish/offer_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, WelveVanOfferResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getWishOfferList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Loads the current user's store settings; like getIndex it adds nothing to the base
     * parameters.
     */
    public void getStoresStore(Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);

        UtilAPI.start("market/stores/store.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketStoreSettingResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getStoresStore(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through stores filtered by status, mode, sort and order; results use
     * MarketListingsResponse, not a store-specific class.
     */
    public void getStoresList(int p, String status, String mode, String sort, String order, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);
        UtilTools.setParam(params, "status", status);
        UtilTools.setParam(params, "mode", mode);
        UtilTools.setParam(params, "sort", sort);
        UtilTools.setParam(params, "order", order);

        UtilAPI.start("market/stores/list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketListingsResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getStoresList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the user's cart contents as MarketCartsListResponse.
     */
    public void getCartsList(int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/carts/list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketCartsListResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getCartsList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Prepares a cart checkout for one seller; the argument named id is written under the key
     * seller_id.
     */
    public void getCartsCheckout(long id, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "seller_id", id, 1L);

        UtilAPI.start("market/carts/checkout.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketCheckoutListResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getCartsCheckout(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the public wish list as WelveVanListResponse, the same class getWishMyList
     * uses.
     */
    public void getWishList(int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/wish/list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, WelveVanListResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getWishList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Loads a single wish by id; the method name says wish while the path and service method both
     * say commodity.
     */
    public void getWish(long id, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "id", id, 1L);

        // The path string ends in commodity.php under market/wish, matching
        // service.getWishCommodity below rather than the method's own name.
        UtilAPI.start("market/wish/commodity.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, WelveVanResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getWishCommodity(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the user's own wishes; the argument called mode is sent under the key status.
     */
    public void getWishMyList(int p, String mode, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);
        UtilTools.setParam(params, "status", mode);

        UtilAPI.start("market/wish/my_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, WelveVanListResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getWishMyList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the wishes the user has made offers on, read into WelveVanOfferedListResponse.
     */
    public void getWishMyOfferedList(int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/wish/my_offered_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, WelveVanOfferedListResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getWishMyOfferedList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the pairings for one of the user's wishes, read into WelveVanPairResponse.
     */
    public void getWishMyWishPair(long id, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "id", id, 1L);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/wish/mywish_pair.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, WelveVanPairResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getWishMyWishPair(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the user's orders, filtered by a type string passed unchanged.
     */
    public void getOrdersList(int p, String type, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);
        UtilTools.setParam(params, "type", type);

        UtilAPI.start("market/orders/list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketOrdersResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getOrdersList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Loads one order's detail by id into OrderDetailBean.
     */
    public void getOrdersOrder(long id, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "id", id, 1L);

        UtilAPI.start("market/orders/order.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, OrderDetailBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getOrdersOrder(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the user's bids filtered by status; this shares BidsBean with
     * getListingsBidLog, so both screens read the same shape.
     */
    public void getMyBids(int p, String status, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);
        UtilTools.setParam(params, "status", status);

        UtilAPI.start("market/my_bids.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, BidsBean.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getMyBids(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through reviews of the user given by uid, filtered by type.
     */
    public void getReviewsList(long uid, String type, int p, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "uid", uid, 1L);
        UtilTools.setParam(params, "type", type);
        UtilTools.setParam(params, "p", p, 1);

        UtilAPI.start("market/reviews/list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, Reviews.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getReviewsList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Pages through the user's questions; the id, mode and status filters are added after the
     * page, and each is set whatever its value.
     */
    public void getMyQuestionList(int p, long id, String mode, String status, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "p", p, 1);
        UtilTools.setParam(params, "id", id, 1L);
        UtilTools.setParam(params, "mode", mode);
        UtilTools.setParam(params, "status", status);

        UtilAPI.start("market/my_question_list.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketMyQuestions.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getMyQuestionList(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

    /**
     * Prepares checkout for a won bid by id; its path sits under market/carts next to
     * getCartsCheckout, but it is keyed by id, not seller_id, and parsed as
     * MarketBidCheckoutResponse.
     */
    public void getBidCheckout(long id, Observer observer) {
        final HashMap<String, String> params = RetrofitToolsV6.getParams(this.ctx);
        UtilTools.setParam(params, "id", id, 1L);

        UtilAPI.start("market/carts/bid_checkout.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, MarketBidCheckoutResponse.class, params) {
            @Override
            public String api() throws IOException {
                if (ctx != null && service != null) {
                    Call<ResponseBody> call = service.getBidCheckout(token, params());
                    return RxToolsV6.getJson(ctx, call);
                }
                return null;
            }
        }), observer);
    }

}
