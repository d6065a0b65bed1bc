/*
 * Declares one form-encoded POST to newebpay/trade_info.php that sends a Token header with the map
 * as the body. It returns an unexecuted Call whose raw ResponseBody the caller reads and closes.
 */
package com.valnolio.android.forum.retrofitV6;

import java.util.Map;

import retrofit2.Call;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

//經過「動態代理」的技術，我們建立起了 API Service
@SuppressWarnings("unused")
public interface NewebpayServiceV6 {

    // newebpay/trade_info.php
    String POST_NEWEBPAY_TRADE_INFO = "newebpay/trade_info.php";
    @POST(POST_NEWEBPAY_TRADE_INFO)
    @Headers("User-Agent: mobile01-android")
    @FormUrlEncoded
    Call<ResponseBody> postNewebpayTradeInfo (@Header("Token") String token,
                                                      @FieldMap Map<String, String> params);
}
