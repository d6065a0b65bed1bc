/*
 * Market listing endpoints: one GET for the listing index and one for a single listing whose id
 * string is placed in the path, both returning raw bodies.
 */
package com.valnolio.android.forum.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MarketInterface {

    @GET("v2/market/listings")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getMarketHome(@QueryMap Map<String, String> param);

    /**
     * Retrofit URL-encodes the id before inserting it, so an id containing a slash still stays one
     * path segment.
     */
    @GET("v2/market/listings/{id}")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getMarketContent(@Path("id") String id, @QueryMap Map<String, String> param);

}
