/*
 * Sends a market record to the ad service through UtilAPI. The constructor caches the context, the
 * account token and the ad service. postMarketRecord then builds the shared request parameters,
 * adds the device ad id when there is one, and hands UtilAPI.start an action whose api() makes the
 * Retrofit call and returns the reply as JSON text for the observer.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.ADServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ADPostAPIV6 {

    public final Context ctx;
    public final ADServiceV6 service;
    public final String token;

    public ADPostAPIV6(Context ctx){
        this.ctx = ctx;
        this.token = AccountTools.getToken(ctx);
        this.service = RxToolsV6.getAdServiceV6(ctx);
    }

    public void postMarketRecord(DisposableObserver<DefaultMetaBean> observer) {
        String maid = KeepParamTools.androidAdId(ctx);
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        // The key is added only for a non-empty id, so a device without an ad id sends no maid key
        // at all rather than an empty value.
        if(!TextUtils.isEmpty(maid)) params.put("maid", maid);

        UtilAPI.start("ad/market_record.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, DefaultMetaBean.class, params) {
            @Override
            public String api() throws IOException {
                // A null context or service returns null before any Retrofit call is built.
                if(ADPostAPIV6.this.ctx == null || ADPostAPIV6.this.service == null) return null;
                Call<ResponseBody> call = ADPostAPIV6.this.service.postMarketRecord(ADPostAPIV6.this.token, params());
                return RxToolsV6.getJson(ADPostAPIV6.this.ctx, call);
            }
                }),
                observer);
    }
}
