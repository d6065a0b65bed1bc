/*
 * Declares a small Retrofit interface for the house endpoints: two GET lookups that send the map
 * as query parameters, and one form-encoded POST.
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

public interface HouseServiceV6 {
    /**
     * Paths are relative to the client's base URL, as in the forum service.
     */
    String GET_INFO = "house/info.php";
    String POST_ADD = "house/add.php";
    String GET_AREA = "house/area.php";

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_INFO)
    Call<ResponseBody> getInfo(@Header("Token") String token, @QueryMap Map<String, String> params);

    /**
     * Map entries go into the form body; null keys or values make Retrofit throw.
     */
    @FormUrlEncoded
    @Headers({"User-Agent: mobile01-android"})
    @POST(POST_ADD)
    Call<ResponseBody> postAdd(@Header("Token") String token, @FieldMap Map<String, String> params);

    @Headers({"User-Agent: mobile01-android"})
    @GET(GET_AREA)
    Call<ResponseBody> getArea(@Header("Token") String token, @QueryMap Map<String, String> params);
}
