/*
 * One form-encoded POST that opens a store event, sending the caller's map as form fields and
 * decoding the reply into APIRes.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.APIRes;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CouponInterface {

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/store_event/open")
    Call<APIRes> openCoupon(@FieldMap Map<String, String> param);

}
