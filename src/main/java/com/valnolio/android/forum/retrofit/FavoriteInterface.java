/*
 * Endpoints for reading and editing favourite categories: one GET returns the raw list, and form
 * POSTs move, add or delete items.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.APIRes;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FavoriteInterface {

    @GET("v2/favorite_categories")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getFavoriteList(@QueryMap Map<String, String> param);

    /**
     * Like the list GET, this returns the raw body, so the caller parses the result itself.
     */
    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/favorite_categories/moveitem")
    Call<ResponseBody> moveFavorite(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/favorite_categories/additem")
    Call<APIRes> addFavorite(@FieldMap Map<String, String> param);

    /**
     * Hits the same additem path as addFavorite; only the return type differs, giving the raw body
     * instead of a decoded APIRes.
     */
    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/favorite_categories/additem")
    Call<ResponseBody> addFavorite2(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/favorite_categories/deleteitem")
    Call<APIRes> delFavorite(@FieldMap Map<String, String> param);

}
