/*
 * Declares five GET endpoints of the tour section for Retrofit; RxToolsV6 builds one
 * implementation against the API base URL and keeps it, and callers hand each returned Call to
 * RxToolsV6.getJson, which runs it synchronously.
 */
package com.valnolio.android.forum.retrofitV6;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Tour endpoints for Retrofit, written from TourGetAPIV6 (the paths are the labels it passes to UtilAPI.start).
 * Like the other V6 services, every method returns a raw Call<ResponseBody> the caller parses.
 */
public interface TourServiceV6 {
    /**
     * No leading slash, so Retrofit resolves each path against the base URL's own path, which must
     * end in '/'; compile-time constants so the annotations can use them.
     */
    String GET_HOME = "tour/home.php";
    String GET_CATEGORIES = "tour/categories.php";
    String GET_LIST = "tour/list.php";
    String GET_SPECIAL_LIST = "tour/special_list.php";
    String GET_TOPICS = "tour/topics.php";

    /**
     * A null token leaves the Token header out; a null key or value in the map makes Retrofit
     * throw when the request is built.
     */
    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_HOME)
    Call<ResponseBody> getHome(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_CATEGORIES)
    Call<ResponseBody> getCategories(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_LIST)
    Call<ResponseBody> getList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_SPECIAL_LIST)
    Call<ResponseBody> getSpecialList(@Header("Token") String token, @QueryMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_TOPICS)
    Call<ResponseBody> getTopics(@Header("Token") String token, @QueryMap Map<String, String> params);
}
