/*
 * Retrofit declaration of account and user endpoints; Retrofit generates the implementation and
 * resolves each relative path against the base URL it was built with. POST methods marked
 * @FormUrlEncoded send the map entries as form fields, GET methods append them as query
 * parameters, and every method sends the same fixed User-Agent header. Calls typed APIRes are
 * decoded by the configured converter, while ResponseBody calls hand the raw body to the caller to
 * parse. No request is sent until the returned Call is executed or enqueued.
 */
package com.valnolio.android.forum.retrofit;

import com.valnolio.android.forum.bean.APIRes;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AccountInterface {

    /**
     * 登錄
     */
    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/auth")
    Call<ResponseBody> signin(@FieldMap Map<String, String> param);

    /**
     * 注冊
     */
    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/register")
    Call<ResponseBody> signup(@FieldMap Map<String, String> param);

    /**
     * 檢查帳號資料是否可用
     */
    @GET("v2/account/availability")
    @Headers("User-Agent: mobile01-android")
    Call<APIRes> isAvailability(@QueryMap Map<String, String> param);

    /**
     * Returns Call<APIRes>, so the reply goes through the converter instead of reaching the caller
     * raw as it does for signup.
     */
    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/verify_email")
    Call<APIRes> verifyEmail(@FieldMap Map<String, String> param);


    /**
     * A GET, so the token and any other entries travel in the URL query string rather than in a
     * form body; the raw response is left for the caller to decode.
     */
    @GET("v2/account/verify_token")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> verifyTokenJson(@QueryMap Map<String, String> param);


    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/invalidate_token")
    Call<APIRes> invalidateToken(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/reset_password")
    Call<ResponseBody> resetPassword(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/resend_password")
    Call<APIRes> resendPassword(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/notifications/sync_settings")
    Call<APIRes> syncSettings(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/verify_phone")
    Call<APIRes> verifyPhone(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/update_phone")
    Call<APIRes> updatePhone(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/update_profile")
    Call<APIRes> updateProfile(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/resend_confirmation")
    Call<APIRes> resendConfirmation(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/update_avatar")
    Call<APIRes> updateAvatar(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/verify_purchase")
    Call<APIRes> verifyPurchase(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/account/update_password")
    Call<APIRes> updatePassword(@FieldMap Map<String, String> param);


    /**
     * Form POST to the block path under users; unblock below takes the same kind of field map and
     * also returns APIRes.
     */
    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/users/block")
    Call<APIRes> black(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/users/unblock")
    Call<APIRes> unblock(@FieldMap Map<String, String> param);


    /**
     * follow and unfollow return raw bodies, unlike block and unblock, which return APIRes.
     */
    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/users/follow")
    Call<ResponseBody> follow(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/users/unfollow")
    Call<ResponseBody> unfollow(@FieldMap Map<String, String> param);


    /**
     * The uid is substituted into the path, so uid 42 becomes v2/users/42, and the map adds query
     * parameters on top.
     */
    @GET("v2/users/{uid}")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getUserDetail(@Path("uid") long uid, @QueryMap Map<String, String> param);


    //獲取追蹤列表
    @GET("v2/users/{uid}/following")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getFollowing(@Path("uid") long uid, @QueryMap Map<String, String> param);

    //獲取跟隨者
    @GET("v2/users/{uid}/followers")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getFollowers(@Path("uid") long uid, @QueryMap Map<String, String> param);


    /**
     * Posts to a settings path instead of an account path, but otherwise follows the same
     * form-POST pattern.
     */
    @FormUrlEncoded
    @Headers("User-Agent: mobile01-android")
    @POST("v2/settings/ad_display")
    Call<ResponseBody> setShowAds(@FieldMap Map<String, String> param);

    /**
     * Uses the same uid path substitution as getUserDetail; any paging or filtering has to go in
     * the query map.
     */
    @GET("v2/users/{uid}/posts")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getProfilePosts(@Path("uid") long uid, @QueryMap Map<String, String> param);

    @GET("v2/users/{uid}/topics")
    @Headers("User-Agent: mobile01-android")
    Call<ResponseBody> getProfileTopics(@Path("uid") long uid, @QueryMap Map<String, String> param);
}
