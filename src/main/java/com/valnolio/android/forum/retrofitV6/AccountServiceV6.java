/*
 * Declares the account endpoints of a Retrofit client as one interface, and each method maps to a
 * relative PHP path held in the constants at the end. Every method takes a token for the Token
 * header plus a map of parameters. GET methods send that map as query parameters, and POST methods
 * send it as a form-encoded body. All of them return the raw ResponseBody, so callers parse it
 * themselves. A Call does nothing until execute or enqueue is used, and one Call object runs only
 * once, so a retry needs clone or a new call.
 */
package com.valnolio.android.forum.retrofitV6;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AccountServiceV6 {
    // exclude forum
    @GET(GET_EXCLUDE_FORUM_LIST)
    @Headers("User-Agent: exampleforum-android")
    Call<ResponseBody> getExcludeForumList(@Header("Token") String str, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_EXCLUDE_FORUM_MGT)
    Call<ResponseBody> postExcludeForumMGT(@Header("Token") String str, @FieldMap Map<String, String> map);



    // phone
    @GET(GET_PHONE_COUNTRY_CODE)
    @Headers("User-Agent: exampleforum-android")
    Call<ResponseBody> getPhoneCountryCode(@Header("Token") String str, @QueryMap Map<String, String> map);

    /**
     * The map keys become the form field names exactly as given, and Retrofit URL-encodes the
     * values.
     */
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_REGISTER_PHONE)
    Call<ResponseBody> postRegisterPhone(@Header("Token") String str, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_VERIFY_PHONE)
    Call<ResponseBody> postVerifyPhone(@Header("Token") String str, @FieldMap Map<String, String> map);



    // avatar
    @GET(GET_AVATAR_LIST)
    @Headers("User-Agent: exampleforum-android")
    Call<ResponseBody> getAvatarList(@Header("Token") String str, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_UPDATE_AVATAR)
    Call<ResponseBody> postUpdateAvatar(@Header("Token") String str, @FieldMap Map<String, String> map);



    // profile
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_CLOSE)
    Call<ResponseBody> postClose(@Header("Token") String str, @FieldMap Map<String, String> map);

    /**
     * Retrofit adds no fields of its own to the map, so supplying the keys the server expects is
     * left to the caller for every POST here.
     */
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_UPDATE_PROFILE)
    Call<ResponseBody> postUpdateProfile(@Header("Token") String str, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_SIGNUP_EDIT)
    Call<ResponseBody> postSignupEdit(@Header("Token") String str, @FieldMap Map<String, String> map);



    // auth
    @GET(GET_JWT)
    @Headers("User-Agent: exampleforum-android")
    Call<ResponseBody> getJWT(@Header("Token") String str, @QueryMap Map<String, String> map);

    /**
     * As with the other GETs, an entry with the value "a b" goes out as a query parameter with the
     * space encoded. A null value makes Retrofit throw instead of skipping the key.
     */
    @GET(GET_SID)
    @Headers("User-Agent: exampleforum-android")
    Call<ResponseBody> getSid(@Header("Token") String str, @QueryMap Map<String, String> map);

    @GET(GET_VERIFY_TOKEN)
    @Headers("User-Agent: exampleforum-android")
    Call<ResponseBody> getVerifyToken(@Header("Token") String str, @QueryMap Map<String, String> map);

    /**
     * When the token argument is null, Retrofit leaves the Token header out rather than sending it
     * empty; this holds for every method here.
     */
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_INVALIDATE_TOKEN)
    Call<ResponseBody> postInvalidateToken(@Header("Token") String str, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_QUICK_REGISTER)
    Call<ResponseBody> postQuickRegister(@Header("Token") String str, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_REGISTER)
    Call<ResponseBody> postRegister(@Header("Token") String str, @FieldMap Map<String, String> map);

    @GET(GET_SITE_EVENT)
    @Headers("User-Agent: exampleforum-android")
    Call<ResponseBody> getSiteEvent(@Header("Token") String str, @QueryMap Map<String, String> map);



    // sort category
    @GET(GET_SORT_CATEGOTY)
    @Headers("User-Agent: exampleforum-android")
    Call<ResponseBody> getSortCategory(@Header("Token") String str, @QueryMap Map<String, String> map);



    // pm
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_PM_MGT)
    Call<ResponseBody> postPMMGT(@Header("Token") String str, @FieldMap Map<String, String> map);

    // update sort category
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_UPDATE_SORT_CATEGORY)
    Call<ResponseBody> postUpdateSortCategory(@Header("Token") String str, @FieldMap Map<String, String> map);

    // password
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_UPDATE_PASSWORD)
    Call<ResponseBody> postUpdatePassword(@Header("Token") String str, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_RESEND_CONFIRMATION)
    Call<ResponseBody> postResendConfirmation(@Header("Token") String str, @FieldMap Map<String, String> map);
    // verify email
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_VERIFY_EMAIL)
    Call<ResponseBody> postVerifyEmail(@Header("Token") String str, @FieldMap Map<String, String> map);


    // reset password
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_RESET_PASSWORD)
    Call<ResponseBody> postResetPassword(@Header("Token") String str, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_RESET_PASSWORD_BY_FORGET_EMAIL)
    Call<ResponseBody> postResetPasswordByForgetEmail(@Header("Token") String str, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_RETRIEVE_EMAIL)
    Call<ResponseBody> postRetrieveEmail(@Header("Token") String str, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_EMAIL_RECOVERY)
    Call<ResponseBody> postEmailRecovery(@Header("Token") String str, @FieldMap Map<String, String> map);
    // resend
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_RESEND_PASSWORD)
    Call<ResponseBody> postResendPassword(@Header("Token") String str, @FieldMap Map<String, String> map);

    // auth
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_AUTH)
    Call<ResponseBody> postAuth(@Header("Token") String str, @FieldMap Map<String, String> map);

    // subscription
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_VERIFY_SUBSCRIPTION)
    Call<ResponseBody> postVerifySubscription(@Header("Token") String str, @FieldMap Map<String, String> map);
    // trial
    @FormUrlEncoded
    @Headers("User-Agent: exampleforum-android")
    @POST(POST_VIP_TRIAL)
    Call<ResponseBody> postVipTrial(@Header("Token") String str, @FieldMap Map<String, String> map);

    /**
     * These paths have no leading slash, so Retrofit resolves them under the base URL's path. With
     * a base ending in /api/, this one becomes /api/account/exclude_forum_list.php, while a
     * leading slash would resolve from the host root instead. They must stay compile-time
     * constants because annotation values require it.
     */
    String GET_EXCLUDE_FORUM_LIST = "account/exclude_forum_list.php";
    String GET_PHONE_COUNTRY_CODE = "account/get_phone_country_code.php";
    String GET_AVATAR_LIST = "account/avatar_list.php";
    String GET_JWT = "account/jwt/jwt.php";
    String GET_SID = "account/sid.php";
    String GET_SITE_EVENT = "account/site_event.php";
    String GET_SORT_CATEGOTY = "account/sort_category.php";
    String GET_VERIFY_TOKEN = "account/verify_token.php";
    /**
     * The GET_ and POST_ prefixes are only naming. Retrofit takes the HTTP method from each
     * method's annotation, not from the constant.
     */
    String POST_AUTH = "account/auth.php";
    String POST_CLOSE = "account/close.php";
    String POST_EXCLUDE_FORUM_MGT = "account/exclude_forum_mgt.php";
    String POST_EMAIL_RECOVERY = "account/email_recovery.php";
    String POST_INVALIDATE_TOKEN = "account/invalidate_token.php";
    String POST_PM_MGT = "account/pm/mgt.php";
    String POST_QUICK_REGISTER = "account/quick_register.php";
    String POST_REGISTER = "account/register.php";
    String POST_REGISTER_PHONE = "account/register_phone.php";
    String POST_RESEND_CONFIRMATION = "account/resend_confirmation.php";
    String POST_RESEND_PASSWORD = "account/resend_password.php";
    String POST_RESET_PASSWORD = "account/reset_password.php";
    String POST_RESET_PASSWORD_BY_FORGET_EMAIL = "account/reset_password_by_forget_email.php";
    String POST_RETRIEVE_EMAIL = "account/retrieve_email.php";
    String POST_SIGNUP_EDIT = "account/signup_edit.php";
    String POST_UPDATE_AVATAR = "account/update_avatar.php";
    String POST_UPDATE_PASSWORD = "account/update_password.php";
    String POST_UPDATE_PROFILE = "account/update_profile.php";
    String POST_UPDATE_SORT_CATEGORY = "account/update_sort_category.php";
    String POST_VERIFY_EMAIL = "account/verify_email.php";
    String POST_VERIFY_PHONE = "account/verify_phone.php";
    String POST_VERIFY_SUBSCRIPTION = "account/verify_subscription.php";
    String POST_VIP_TRIAL = "account/vip_trial.php";
}
