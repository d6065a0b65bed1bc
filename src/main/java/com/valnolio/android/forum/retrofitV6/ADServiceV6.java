/*
 * Declares one Retrofit call that form-encodes the given map and POSTs it, with a Token header and
 * a fixed User-Agent, to a path relative to the client's base URL.
 */
package com.valnolio.android.forum.retrofitV6;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ADServiceV6 {
    @Headers("User-Agent: exampleforum-android")
    @FormUrlEncoded
    @POST(POST_MARKET_RECORD)
    Call<ResponseBody> postMarketRecord(@Header("Token") String token, @FieldMap Map<String, String> map);

    String POST_MARKET_RECORD = "ad/market_record.php";
}
