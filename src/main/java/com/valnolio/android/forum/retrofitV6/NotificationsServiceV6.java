/*
 * Declares notification endpoints as a Retrofit interface: one GET that sends only the Token
 * header, and three form-encoded POSTs that also send a String map as the body. Each method
 * returns an unexecuted Call for the raw response body.
 */
package com.valnolio.android.forum.retrofitV6;

import java.util.Map;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

//經過「動態代理」的技術，我們建立起了 API Service
@SuppressWarnings("unused")
public interface NotificationsServiceV6 {

    String GET_LIST = "notifications/list.php";
    @GET(GET_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getList (@Header("Token") String token);

    // notifications/open.php
    String POST_OPEN = "notifications/open.php";
    @POST(POST_OPEN)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postOpen (@Header("Token") String token,
                                         @FieldMap Map<String, String> params);

    // notifications/readed.php
    String POST_READED = "notifications/readed.php";
    @POST(POST_READED)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postReaded (@Header("Token") String token,
                                         @FieldMap Map<String, String> params);

    // notifications/update_token.php
    String POST_UPDATE_TOKEN = "notifications/update_token.php";
    @POST(POST_UPDATE_TOKEN)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postUpdateToken (@Header("Token") String token,
                                           @FieldMap Map<String, String> params);

}
