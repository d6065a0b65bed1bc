/*
 * Declares settings endpoints as Retrofit calls: one GET that sends a String map as the query
 * string, and four form-encoded POSTs that send it as the body, all with a Token header. Each
 * returns an unexecuted Call for the raw response.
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
import retrofit2.http.QueryMap;

//經過「動態代理」的技術，我們建立起了 API Service
@SuppressWarnings("unused")
public interface SettingsServiceV6 {

    // settings/notification.php
    String GET_NOTIFICATION = "settings/notification.php";
    /**
     * Reading and writing use separate paths: this GET reads settings/notification.php, while
     * postNotificationSet posts to settings/notification_set.php.
     */
    @GET(GET_NOTIFICATION)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getNotification (@Header("Token") String token,
                                                        @QueryMap Map<String, String> param);

    // settings/ad_display.php
    String POST_AD_DISPLAY = "settings/ad_display.php";
    @POST(POST_AD_DISPLAY)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postAdDisplay (@Header("Token") String token,
                                                      @FieldMap Map<String, String> params);

    // settings/edm_subscribe.php
    String POST_EDM_SUBSCRIBE = "settings/edm_subscribe.php";
    /**
     * The method name spells EDM in capitals, while the path uses lower-case edm_subscribe; only
     * the path string reaches the server.
     */
    @POST(POST_EDM_SUBSCRIBE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postEDMSubscribe (@Header("Token") String token,
                                                      @FieldMap Map<String, String> params);

    // settings/notification_set.php
    String POST_NOTIFICATION_SET = "settings/notification_set.php";
    @POST(POST_NOTIFICATION_SET)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postNotificationSet (@Header("Token") String token,
                                                 @FieldMap Map<String, String> params);

    // settings/topic_filter.php
    String POST_TOPIC_FILTER = "settings/topic_filter.php";
    /**
     * As with each POST here, an empty map sends an empty form body instead of failing.
     */
    @POST(POST_TOPIC_FILTER)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postTopicFilter (@Header("Token") String token,
                                                    @FieldMap Map<String, String> params);

}
