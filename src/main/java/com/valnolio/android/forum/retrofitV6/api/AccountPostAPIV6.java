/*
 * Builds and sends the forum client's account POST requests: login, registration, password and
 * profile changes, verification, subscription and private-message management. Each public method
 * starts from the common field map from RetrofitToolsV6.getParams and adds its own fields, often
 * only when they are non-empty. It then wraps a UtilAPIAction whose api() calls the matching
 * AccountServiceV6 method with the token and params() and returns the String from
 * RxToolsV6.getJson. That action, the expected bean class and a path string are handed to
 * UtilAPI.start together with the caller's Observer. The context, service and token are fixed in
 * the constructor and shared by every request the instance sends.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.RegisterRes;
import com.valnolio.android.forum.bean.ResetPasswordResponse;
import com.valnolio.android.forum.bean.RetrieveEmail;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.AccountServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * One instance can send any number of requests, and all of them reuse the ctx, service and token
 * captured when it was built.
 */
public class AccountPostAPIV6 {
    private final Context ctx;
    private final AccountServiceV6 service;
    /**
     * Read once in the constructor and final. If the stored token changes later, requests from
     * this instance still carry the old value, so a new instance is needed to pick up the new one.
     */
    private final String token;

    /**
     * Reads the token before building the service. Neither value is refreshed after this point.
     */
    public AccountPostAPIV6(Context ctx) {
        this.ctx = ctx;
        token = AccountTools.getToken(ctx);
        service = RxToolsV6.getAccountServiceV6(ctx);
    }

    /**
     * [POST] 更新會員密碼
     * */
    public void postUpdatePassword(
        String oldPassword,
        String newPassword,
        Observer observer
    ){
        // Starts from the common field map. The old, new and confirmation fields are each skipped
        // when empty, so the server receives only what was given.
        HashMap params = RetrofitToolsV6.getParams(ctx);
        if(!TextUtils.isEmpty(oldPassword)){ params.put("old_password", oldPassword); }
        if(!TextUtils.isEmpty(newPassword)){ params.put("new_password", newPassword); }
        // The confirmation field repeats newPassword, so the two values always match. Neither
        // password goes through getMD5 on this path; both are put as passed.
        if(!TextUtils.isEmpty(newPassword)){ params.put("check_new_password", newPassword); }
        // The anonymous action is given the context, the DefaultMetaBean class expected for the
        // reply and the params map. LoadAPI wraps it, and UtilAPI.start receives it together with
        // the observer.
        UtilAPI.start("account/update_password.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                // When there is no context or service, no call is built and api() returns null
                // instead of JSON. The same guard opens every api() body in this class.
                if(ctx == null || service == null){ return null; }
                // params() on the action supplies the request fields, next to the token captured
                // at construction.
                Call<ResponseBody> call = service.postUpdatePassword(token, params());
                // The prepared Call goes to RxToolsV6.getJson, and its String result is what api()
                // returns. Because api() declares IOException, a failure at this step propagates
                // to whatever runs the action.
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 重新核發token
     * */
    public void postInvalidateToken(
        String beforeToken,
        Observer observer
    ){
        // No fields are added, so the request carries only the common map.
        HashMap params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/invalidate_token.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                // Here the first argument is beforeToken from the caller, not the token field. The
                // token being invalidated can therefore differ from the one this instance was
                // built with.
                Call<ResponseBody> call = service.postInvalidateToken(beforeToken, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 更新會員資料
     * */
    public void postUpdateProfile(
        String email,
        String password,
        Function<Object, Object> function,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        if(!TextUtils.isEmpty(email)){ params.put("email", email); }
        // A non-empty password is sent as its MD5 digest from BasicTools, not as plain text. An
        // empty email or password is left out of the map.
        if(!TextUtils.isEmpty(password)){ params.put("password", BasicTools.getMD5(password)); }
        // The action is kept in a local so either UtilAPI.start overload below can receive it.
        UtilAPI.LoadAPI api = new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postUpdateProfile(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        });
        // A non-null function selects the four-argument start, which also receives the caller's
        // function. With null, the plain three-argument start runs.
        if(function != null){
            UtilAPI.start("account/update_profile.php", api, function, observer);
        }else{
            UtilAPI.start("account/update_profile.php", api, observer);
        }
    }

    /**
     * [POST] 更新會員資料 - 名稱
     * */
    public void postChangeUsername(
        String username,
        Observer observer
    ){
        // 只傳username, 不傳password與email
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // username is put without an emptiness check, and no email or password field is added.
        params.put("username", username);
        UtilAPI.start("account/update_profile.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                // Uses the same service method as postUpdateProfile; only the set of fields
                // differs.
                Call<ResponseBody> call = service.postUpdateProfile(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 註冊
     * */
    public void postRegister(
        String username,
        String email,
        String password,
        String phone,
        String phoneCountryCode,
        String vcode,
        String recaptchaEnterpriseId,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // These five fields are put without checks, so null or empty values reach the map as
        // given. The password goes in exactly as passed, with no getMD5 step here.
        params.put("username", username);
        params.put("email", email);
        params.put("password", password);
        params.put("phone", phone);
        params.put("phone_country_code", phoneCountryCode);
        // vcode and the reCAPTCHA Enterprise id are optional, and each is added only when
        // non-empty.
        if(!TextUtils.isEmpty(vcode)){ params.put("vcode", vcode); }
        if(!TextUtils.isEmpty(recaptchaEnterpriseId)){ params.put("recaptcha_enterprise_id", recaptchaEnterpriseId); }
        // The reply is expected as RegisterRes rather than DefaultMetaBean.
        UtilAPI.start("account/register.php", new UtilAPI.LoadAPI(new UtilAPIAction<RegisterRes>(ctx, RegisterRes.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postRegister(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] Quick 註冊
     * */
    public void postQuickRegister(
        String phoneCountryCode,
        String phone,
        String password,
        String vcode,
        String recaptchaEnterpriseId,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // Only phone_country_code, phone and password are required here; no username or email
        // field is sent.
        params.put("phone_country_code", phoneCountryCode);
        params.put("phone", phone);
        params.put("password", password);
        if(!TextUtils.isEmpty(vcode)){ params.put("vcode", vcode); }
        if(!TextUtils.isEmpty(recaptchaEnterpriseId)){ params.put("recaptcha_enterprise_id", recaptchaEnterpriseId); }
        UtilAPI.start("account/quick_register.php", new UtilAPI.LoadAPI(new UtilAPIAction<RegisterRes>(ctx, RegisterRes.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                // Calls postQuickRegister on the service, a different method from the one
                // postRegister uses, although both expect RegisterRes.
                Call<ResponseBody> call = service.postQuickRegister(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 用Email登入
     * */
    public void postEmailAuth(
        String email,
        String password,
        String authenticator,
        String twoFactorToken,
        String recaptchaEnterpriseId,
        Observer observer
    ){
        // For email login, the password is always put as its MD5 digest.
        HashMap params = RetrofitToolsV6.getParams(ctx);
        params.put("email", email);
        params.put("password", BasicTools.getMD5(password));
        // The authenticator, reCAPTCHA id and two-factor token are each optional and added only
        // when non-empty.
        if(!TextUtils.isEmpty(authenticator)){ params.put("authenticator", authenticator); }
        if(!TextUtils.isEmpty(recaptchaEnterpriseId)){ params.put("recaptcha_enterprise_id", recaptchaEnterpriseId); }
        if(!TextUtils.isEmpty(twoFactorToken)){ params.put("two_factor_token", twoFactorToken); }
        // The reply is expected as SigninAPI. postPhoneAuth calls the same service method; the
        // only difference is whether email or country_code plus phone appears among the fields.
        UtilAPI.start("account/auth.php", new UtilAPI.LoadAPI(new UtilAPIAction<SigninAPI>(ctx, SigninAPI.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postAuth(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 用電話登入
     * */
    public void postPhoneAuth(
        String countryCode,
        String phone,
        String password,
        String authenticator,
        String twoFactorToken,
        String recaptchaEnterpriseId,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // The key here is country_code, while the registration methods use phone_country_code.
        params.put("country_code", countryCode);
        params.put("phone", phone);
        // Hashed with getMD5 exactly as in postEmailAuth.
        params.put("password", BasicTools.getMD5(password));
        if(!TextUtils.isEmpty(authenticator)){ params.put("authenticator", authenticator); }
        if(!TextUtils.isEmpty(recaptchaEnterpriseId)){ params.put("recaptcha_enterprise_id", recaptchaEnterpriseId); }
        if(!TextUtils.isEmpty(twoFactorToken)){ params.put("two_factor_token", twoFactorToken); }
        UtilAPI.start("account/auth.php", new UtilAPI.LoadAPI(new UtilAPIAction<SigninAPI>(ctx, SigninAPI.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postAuth(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 停用會員
     * */
    public void postClose(
        Observer observer
    ){
        // No extra fields are added; only the token and the common fields are sent.
        HashMap params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/close.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postClose(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 會員郵件方式-忘記密碼
     * */
    public void postEmailResendPassword(
        String email,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // This is the email variant of the resend request. postPhoneResendPassword calls the same
        // service method with country_code and phone instead.
        params.put("email", email);
        UtilAPI.start("account/resend_password.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postResendPassword(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 會員手機方式-忘記密碼: sends the reset code to the phone (country id and number).
     * */
    public void postPhoneResendPassword(
        String countryCode,
        String phone,
        Observer observer
    ){
        // country_code and phone are put unchecked; no email field is present.
        HashMap params = RetrofitToolsV6.getParams(ctx);
        params.put("country_code", countryCode);
        params.put("phone", phone);
        UtilAPI.start("account/resend_password.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postResendPassword(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 會員更新大頭貼
     * */
    public void postUpdateAvatar(
        String filename,
        String avatarImg,
        String deleteAvatar,
        boolean campaign,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // campaign is always sent, as the text "true" or "false" produced by String.valueOf.
        params.put("campaign", String.valueOf(campaign));
        // filename, avatarimg and delete_avatar are each optional. A call that sets only
        // deleteAvatar therefore carries neither filename nor avatarimg.
        if(!TextUtils.isEmpty(filename)){ params.put("filename", filename); }
        if(!TextUtils.isEmpty(avatarImg)){ params.put("avatarimg", avatarImg); }
        if(!TextUtils.isEmpty(deleteAvatar)){ params.put("delete_avatar", deleteAvatar); }
        UtilAPI.start("account/update_avatar.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postUpdateAvatar(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 驗證信箱
     * */
    public void postVerifyEmail(
        String vcode,
        String emailKey,
        Observer observer
    ){
        // Delegates with a null function, which makes the overload below use the plain
        // UtilAPI.start.
        postVerifyEmail(vcode, emailKey, null, observer);
    }
    /**
     * Main form of the email verification request. An optional function chooses which
     * UtilAPI.start overload runs.
     */
    public void postVerifyEmail(
        String vcode,
        String emailKey,
        Function<Object, Object> function,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // vcode and emailKey are each added only when non-empty, so either one or both can be
        // sent.
        if(!TextUtils.isEmpty(vcode)){ params.put("vcode", vcode); }
        if(!TextUtils.isEmpty(emailKey)){ params.put("email_key", emailKey); }
        UtilAPI.LoadAPI loadAPI = new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                // Same service call whichever overload started the request.
                Call<ResponseBody> call = service.postVerifyEmail(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        });
        if(function != null){
            UtilAPI.start("account/verify_email.php", loadAPI, function, observer);
        }else{
            UtilAPI.start("account/verify_email.php", loadAPI, observer);
        }
    }

    /**
     * [POST] 驗證訂閱狀態
     * */
    public void postVerifySubscription(
        String purchaseToken,
        String orderId,
        String period,
        Observer observer
    ){
        // replaceAll takes a regular expression, so the dot matches any character and every "GPA"
        // plus the character after it is removed. For example, "GPA.1234-5678" becomes
        // "1234-5678".
        if(!TextUtils.isEmpty(orderId)){
            orderId = orderId.replaceAll("GPA.", "");
        }
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // purchaseToken and period are put without checks.
        params.put("android_purchase_token", purchaseToken);
        // An empty or null orderId gets the fixed value shown, so the field is never blank. This
        // includes an id that became empty after the strip, such as "GPA.".
        params.put("android_order_id", TextUtils.isEmpty(orderId) ? "0000-0000-0000-00000" : orderId);
        params.put("period", period);
        UtilAPI.start("account/verify_subscription.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postVerifySubscription(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 體驗VIP
     * */
    public void postVipTrial(
        Observer observer
    ){
        // Only the token and the common fields are sent.
        HashMap params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/vip_trial.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postVipTrial(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 排除板塊
     * */
    public void postExcludeForumMGT(
        String mode,
        String forumId,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // mode and forumId are passed through as given, without emptiness checks.
        params.put("mode", mode);
        params.put("forum_id", forumId);
        UtilAPI.start("account/exclude_forum_mgt.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postExcludeForumMGT(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 會員手機方式-忘記密碼
     * */
    public void postResetPassword(String vcode, Observer observer){
        // Sends only the code. The reply is read as ResetPasswordResponse, unlike the other two
        // reset methods, which use the same service method but expect DefaultBean.
        HashMap params = RetrofitToolsV6.getParams(ctx);
        params.put("vcode", vcode);
        UtilAPI.start("account/reset_password.php", new UtilAPI.LoadAPI(new UtilAPIAction<ResetPasswordResponse>(ctx, ResetPasswordResponse.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postResetPassword(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 會員email方式-忘記密碼
     * */
    public void postEmailResetPassword(
        String email,
        String actkey,
        String newPassword,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        params.put("email", email);
        params.put("actkey", actkey);
        // email and actkey go in unchecked, and the new password is put as its MD5 digest.
        params.put("new_password", BasicTools.getMD5(newPassword));
        UtilAPI.start("account/reset_password.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultBean>(ctx, DefaultBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                // Same service method as postResetPassword and postPhoneResetPassword; the fields
                // decide which kind of reset it is.
                Call<ResponseBody> call = service.postResetPassword(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 會員手機方式-重設密碼: the code sent to the phone and the new password.
     * */
    public void postPhoneResetPassword(
        String countryCode,
        String phone,
        String vcode,
        String newPassword,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        params.put("country_code", countryCode);
        params.put("phone", phone);
        params.put("vcode", vcode);
        // As in the email variant, newPassword is hashed with getMD5 before it is put.
        params.put("new_password", BasicTools.getMD5(newPassword));
        UtilAPI.start("account/reset_password.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultBean>(ctx, DefaultBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postResetPassword(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] PM 管理
     * */
    public void postPMMGT(
        String action,
        long id,
        String title,
        String content,
        long mid,
        String recaptchaEnterpriseId,
        Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // The reCAPTCHA id is added only when non-empty. action, title, id and content are always
        // put, and id is sent as its decimal text even when it is 0.
        if(!TextUtils.isEmpty(recaptchaEnterpriseId)){
            params.put("recaptcha_enterprise_id", recaptchaEnterpriseId);
        }
        params.put("action", action);
        params.put("title", title);
        params.put("id", String.valueOf(id));
        params.put("content", content);
        // mid is sent only when positive. For example, mid 0 adds no field, while mid 42 adds
        // "42".
        if(mid > 0){
            params.put("mid", String.valueOf(mid));
        }
        UtilAPI.start("account/pm/mgt.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postPMMGT(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
        // Not tied to the observer: it runs once UtilAPI.start returns, without looking at the
        // reply.
        MessagesListActivity.setMessageChange();
    }

    /**
     * [POST] 註冊手機
     * */
    public void postRegisterPhone(
            String phone,
            String countryCode,
            Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // phone and country_code go in unchecked.
        params.put("phone", phone);
        params.put("country_code", countryCode);
        UtilAPI.start("account/register_phone.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postRegisterPhone(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 驗證手機
     * */
    public void postVerifyPhone(
            String vcode,
            Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // Only vcode is added to the common fields.
        params.put("vcode", vcode);
        UtilAPI.start("account/verify_phone.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postVerifyPhone(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 重發驗證信/驗證簡訊
     * */
    public void postResendConfirmation(
            String type,
            Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // type is passed as given and is the only extra field.
        params.put("type", type);
        UtilAPI.start("account/resend_confirmation.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postResendConfirmation(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 更新Sign Up活動資訊
     * */
    public void postSignupEdit(
            String cid,
            String sid,
            int cancel,
            String sData,
            Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // Fields go through UtilTools.setParam instead of a direct put. cancel is passed with an
        // extra 0 argument, while the string fields are passed without one.
        UtilTools.setParam(params, "cid", cid);
        UtilTools.setParam(params, "sid", sid);
        UtilTools.setParam(params, "cancel", cancel, 0);
        UtilTools.setParam(params, "s_data", sData);
        UtilAPI.start("account/signup_edit.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postSignupEdit(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 透過手機號碼找回電子信箱
     * */
    public void postEmailRecovery(
            String phone,
            String phoneCountryCode,
            Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // Uses the same setParam helper as postSignupEdit, with the phone_country_code key used by
        // registration.
        UtilTools.setParam(params, "phone", phone);
        UtilTools.setParam(params, "phone_country_code", phoneCountryCode);
        UtilAPI.start("account/email_recovery.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postEmailRecovery(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 找回預設電子信箱
     * */
    public void postRetrieveEmail(
            String phone,
            String phoneCountryCode,
            String actkey,
            Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "phone", phone);
        UtilTools.setParam(params, "phone_country_code", phoneCountryCode);
        UtilTools.setParam(params, "actkey", actkey);
        // The reply is expected as RetrieveEmail.
        UtilAPI.start("account/retrieve_email.php", new UtilAPI.LoadAPI(new UtilAPIAction<RetrieveEmail>(ctx, RetrieveEmail.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postRetrieveEmail(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 更改忘記的電子信箱並重設密碼
     * */
    public void postResetPasswordByForgetEmail(
            String email,
            String newEmail,
            String vcode,
            String newPassword,
            Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "email", email);
        UtilTools.setParam(params, "new_email", newEmail);
        UtilTools.setParam(params, "vcode", vcode);
        // getMD5 runs on newPassword before setParam sees it, so setParam receives the digest, not
        // the raw text.
        UtilTools.setParam(params, "new_password", BasicTools.getMD5(newPassword));
        // Expects the same RetrieveEmail bean as postRetrieveEmail.
        UtilAPI.start("account/reset_password_by_forget_email.php", new UtilAPI.LoadAPI(new UtilAPIAction<RetrieveEmail>(ctx, RetrieveEmail.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postResetPasswordByForgetEmail(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }

    /**
     * [POST] 更新排序分類
     * */
    public void postUpdateSortCategory(
            String categoryIds,
            Observer observer
    ){
        HashMap params = RetrofitToolsV6.getParams(ctx);
        // categoryIds is sent as one string; any list format inside it comes from the caller.
        UtilTools.setParam(params, "category_ids", categoryIds);
        UtilAPI.start("account/update_sort_category.php", new UtilAPI.LoadAPI(new UtilAPIAction<DefaultMetaBean>(ctx, DefaultMetaBean.class, params){
            @Override
            public String api() throws IOException {
                if(ctx == null || service == null){ return null; }
                Call<ResponseBody> call = service.postUpdateSortCategory(token, params());
                return RxToolsV6.getJson(ctx, call);
            }
        }), observer);
    }
}
