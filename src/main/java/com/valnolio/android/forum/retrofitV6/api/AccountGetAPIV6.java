/*
 * Wraps the account endpoints of the V6 service. Each public method builds the shared request
 * parameters and wraps a Retrofit call in an action tied to the bean class the reply is parsed
 * into. Most methods hand that action to UtilAPI.start with an observer; the no-argument
 * getVerifyToken runs it in place through apply and returns the result. The constructor reads the
 * token and service once, and every call except getAvatarList reuses that cached token. So an
 * instance made before a login or logout keeps sending the old token, and a new instance is needed
 * to pick up the change.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;

import com.valnolio.android.forum.bean.EventPhotosBean;
import com.valnolio.android.forum.bean.ExcludeForum;
import com.valnolio.android.forum.bean.JWT;
import com.valnolio.android.forum.bean.PhoneCountryCodes;
import com.valnolio.android.forum.bean.SortCategory;
import com.valnolio.android.forum.bean.UploadAccountSid;
import com.valnolio.android.forum.bean.VerifyToken;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.AccountServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AccountGetAPIV6 {

    private final Context ctx;
    private final AccountServiceV6 service;
    private final String token;

    /**
     * The token is read before the service, and both stay fixed for the life of the instance.
     */
    public AccountGetAPIV6(Context ctx){
        this.ctx = ctx;
        this.token = AccountTools.getToken(ctx);
        this.service = RxToolsV6.getAccountServiceV6(ctx);
    }

    /**
     * This is the observer form of the token check. The request is started by UtilAPI.start, and
     * its outcome reaches the observer instead of being returned.
     */
    public void getVerifyToken(Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/verify_token.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, VerifyToken.class, params) {
            @Override
            public String api() throws IOException {
                // A null context or service yields null instead of a request; this guard is
                // repeated in every api() override in the class except getAvatarList.
                if(AccountGetAPIV6.this.ctx == null || AccountGetAPIV6.this.service == null) return null;
                Call<ResponseBody> call = AccountGetAPIV6.this.service.getVerifyToken(AccountGetAPIV6.this.token, params());
                return RxToolsV6.getJson(AccountGetAPIV6.this.ctx, call);
            }
                }),
                observer);
    }

    /**
     * Gap: the same token check run in place, for the older callers that wait for it on their own
     * thread: the parsed VerifyToken, the meta bean on a failure code, otherwise a plain Object.
     */
    public Object getVerifyToken() {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        // Because apply returns the outcome directly, the request finishes before this method
        // returns. It therefore must not be called on Android's main thread, where network access
        // is refused.
        return new UtilAPI.LoadAPI(new UtilAPIAction(ctx, VerifyToken.class, params) {
            @Override
            public String api() throws IOException {
                if(AccountGetAPIV6.this.ctx == null || AccountGetAPIV6.this.service == null) return null;
                Call<ResponseBody> call = AccountGetAPIV6.this.service.getVerifyToken(AccountGetAPIV6.this.token, params());
                return RxToolsV6.getJson(AccountGetAPIV6.this.ctx, call);
            }
        }).apply("account/verify_token.php");
    }

    public void getAvatarList(Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/avatar_list.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, EventPhotosBean.class, params) {
            @Override
            public String api() throws IOException {
                // Unlike the other methods, this reads the token when the request runs, not the
                // one cached at construction, so a login after the instance was built is seen
                // here.
                String token = AccountTools.getToken(AccountGetAPIV6.this.ctx);
                Call<ResponseBody> call = AccountGetAPIV6.this.service.getAvatarList(token, params());
                return RxToolsV6.getJson(AccountGetAPIV6.this.ctx, call);
            }
                }),
                observer);
    }

    public void getSid(Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/sid.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, UploadAccountSid.class, params) {
            @Override
            public String api() throws IOException {
                if(AccountGetAPIV6.this.ctx == null || AccountGetAPIV6.this.service == null) return null;
                Call<ResponseBody> call = AccountGetAPIV6.this.service.getSid(AccountGetAPIV6.this.token, params());
                return RxToolsV6.getJson(AccountGetAPIV6.this.ctx, call);
            }
                }),
                observer);
    }

    public void getExcludeForumList(Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/exclude_forum_list.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, ExcludeForum.class, params) {
            @Override
            public String api() throws IOException {
                if(AccountGetAPIV6.this.ctx == null || AccountGetAPIV6.this.service == null) return null;
                Call<ResponseBody> call = AccountGetAPIV6.this.service.getExcludeForumList(AccountGetAPIV6.this.token, params());
                return RxToolsV6.getJson(AccountGetAPIV6.this.ctx, call);
            }
                }),
                observer);
    }

    public void getPhoneCountryCode(Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/get_phone_country_code.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, PhoneCountryCodes.class, params) {
            @Override
            public String api() throws IOException {
                if(AccountGetAPIV6.this.ctx == null || AccountGetAPIV6.this.service == null) return null;
                Call<ResponseBody> call = AccountGetAPIV6.this.service.getPhoneCountryCode(AccountGetAPIV6.this.token, params());
                return RxToolsV6.getJson(AccountGetAPIV6.this.ctx, call);
            }
                }),
                observer);
    }

    /**
     * This sends the cached token, not a freshly read one, so a JWT requested through an instance
     * built before login is requested with the old token.
     */
    public void getJWT(Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/jwt/jwt.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, JWT.class, params) {
            @Override
            public String api() throws IOException {
                if(AccountGetAPIV6.this.ctx == null || AccountGetAPIV6.this.service == null) return null;
                Call<ResponseBody> call = AccountGetAPIV6.this.service.getJWT(AccountGetAPIV6.this.token, params());
                return RxToolsV6.getJson(AccountGetAPIV6.this.ctx, call);
            }
                }),
                observer);
    }

    public void getSortCategory(Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("account/sort_category.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, SortCategory.class, params) {
            @Override
            public String api() throws IOException {
                if(AccountGetAPIV6.this.ctx == null || AccountGetAPIV6.this.service == null) return null;
                Call<ResponseBody> call = AccountGetAPIV6.this.service.getSortCategory(AccountGetAPIV6.this.token, params());
                return RxToolsV6.getJson(AccountGetAPIV6.this.ctx, call);
            }
                }),
                observer);
    }
}
