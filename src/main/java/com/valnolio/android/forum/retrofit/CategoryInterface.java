/*
 * Single GET of the category list with caller-supplied query parameters and the fixed User-Agent;
 * the raw body is left for the caller to parse.
 */
package com.valnolio.android.forum.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface CategoryInterface {

    @GET("v2/categories")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getCategories(@QueryMap Map<String, String> param);
}
