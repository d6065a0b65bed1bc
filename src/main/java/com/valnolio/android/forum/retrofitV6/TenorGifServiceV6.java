/*
 * Declares one Retrofit GET whose parameters come only from the query map, with no Token or fixed
 * User-Agent header.
 */
package com.valnolio.android.forum.retrofitV6;

import java.util.Map;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

//經過「動態代理」的技術，我們建立起了 API Service
@SuppressWarnings("unused")
public interface TenorGifServiceV6 {

    String GET_SEARCH = "v1/search";
    @GET(GET_SEARCH)
    Call<ResponseBody> getSearch (@QueryMap Map<String, String> param);

}
