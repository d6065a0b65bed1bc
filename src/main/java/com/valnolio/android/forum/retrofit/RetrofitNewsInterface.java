/*
 * Single GET of the news list, decoded into NewsList; it declares the same path and signature as
 * the list method of the headlines interface.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.NewsList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface RetrofitNewsInterface {
    @GET("v2/news/list")
    @Headers("User-Agent: mobile01-android")
    Call<NewsList> getNewsList(@QueryMap Map<String, String> param);
}
