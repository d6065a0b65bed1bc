/*
 * Retrofit service with one form-encoded POST to v2/ad/click that sends each map entry as a form
 * field and returns the raw response body without decoding it.
 */
package com.valnolio.android.forum.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AdInterface {
    @Headers({"User-Agent: mobile01-android"})
    @FormUrlEncoded
    @POST("v2/ad/click")
    Call<ResponseBody> click(@FieldMap Map<String, String> map);
}
