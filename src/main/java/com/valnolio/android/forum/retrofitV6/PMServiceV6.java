/*
 * Declares the pm/ and account/pm/ endpoints as Retrofit calls: three GETs that send a String map
 * as the query string, and six form-encoded POSTs that send it as the body, each with a Token
 * header. Every method returns an unexecuted Call whose ResponseBody the caller reads and closes.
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
public interface PMServiceV6 {

    // pm/list.php
    String GET_LIST = "pm/list.php";
    /**
     * NotificationsServiceV6 also has a GET_LIST constant but with a different path. Where both
     * interfaces are in scope, qualify it as PMServiceV6.GET_LIST.
     */
    @GET(GET_LIST)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getList (@Header("Token") String token,
                                                  @QueryMap Map<String, String> param);

    // pm/view.php
    String GET_VIEW = "pm/view.php";
    @GET(GET_VIEW)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getView (@Header("Token") String token,
                                        @QueryMap Map<String, String> param);

    // account/pm/pm.php
    String GET_PM = "account/pm/pm.php";
    /**
     * GET_PM points into account/pm/, not pm/, as do POST_MGT and POST_REPORT. The other calls use
     * the shorter pm/ directory, so the two prefixes must not be merged.
     */
    @GET(GET_PM)
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getPM (@Header("Token") String token,
                                    @QueryMap Map<String, String> param);

    // pm/delete.php
    String POST_DELETE = "pm/delete.php";
    @POST(POST_DELETE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postDelete (@Header("Token") String token,
                                           @FieldMap Map<String, String> params);

    // account/pm/mgt.php
    String POST_MGT = "account/pm/mgt.php";
    @POST(POST_MGT)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postMGT (@Header("Token") String token,
                                            @FieldMap Map<String, String> params);

    // pm/reply.php
    String POST_REPLY = "pm/reply.php";
    @POST(POST_REPLY)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postReply (@Header("Token") String token,
                                           @FieldMap Map<String, String> params);

    // account/pm/report.php
    String POST_REPORT = "account/pm/report.php";
    @POST(POST_REPORT)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postReport (@Header("Token") String token,
                                          @FieldMap Map<String, String> params);

    // pm/revoke.php
    String POST_REVOKE = "pm/revoke.php";
    /**
     * postRevoke and postDelete have the same signature but post to separate paths, so only the
     * constant keeps them apart.
     */
    @POST(POST_REVOKE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postRevoke (@Header("Token") String token,
                                          @FieldMap Map<String, String> params);

    // pm/update.php
    String POST_UPDATE = "pm/update.php";
    @POST(POST_UPDATE)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postUpdate (@Header("Token") String token,
                                          @FieldMap Map<String, String> params);

}
