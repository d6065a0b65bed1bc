/*
 * Retrofit service declaring one GET request to v2/favorite_categories with a fixed User-Agent
 * header. Each map entry becomes a query parameter, and the response body is converted to
 * FavoriteCategoriesList.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.FavoriteCategoriesList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface FavoriteCategoriesInterface {

    @Headers("User-Agent: mobile01-android")
    @GET("v2/favorite_categories")
    Call<FavoriteCategoriesList> getFavoriteCategoriesList(@QueryMap Map<String, String> requestMap);
}
