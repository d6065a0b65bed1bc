/*
 * News endpoints: the list GET is decoded into NewsList, while the detail GET puts the id in the
 * path and returns the raw body.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.NewsList;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitHeadlinesInterface {

    /**
     * Declares the same path and signature as getNewsList in RetrofitNewsInterface.
     */
    @GET("v2/news/list")
    @Headers("User-Agent: mobile01-android")
    Call<NewsList> getNewsList(@QueryMap Map<String, String> param);

    @GET("v2/news/{id}")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getNewsDetail(@Path("id") String id, @QueryMap Map<String, String> param);
}
