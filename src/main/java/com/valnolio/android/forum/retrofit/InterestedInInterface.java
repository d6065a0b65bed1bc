/*
 * One GET of category suggestions; query parameters come from the caller's map and the raw body is
 * returned unparsed.
 */
package com.valnolio.android.forum.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface InterestedInInterface {

    @GET("v2/categories/suggestions")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> loadInterestedInList(@QueryMap Map<String, String> param);

}
