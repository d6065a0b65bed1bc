/*
 * Reads house data from the V6 house service. getInfo sends an act and a topic_id and parses the
 * reply as HouseResponse. getArea sends an act and a forum_id and parses it as HouseStatus. Both
 * methods use the token cached by the constructor and start the request through UtilAPI.start with
 * the caller's observer.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;

import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.HouseServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HouseGetAPIV6 {

    private final Context ctx;
    private final HouseServiceV6 service;
    private final String token;

    public HouseGetAPIV6(Context ctx){
        this.ctx = ctx;
        this.token = AccountTools.getToken(ctx);
        this.service = RxToolsV6.getHouseServiceV6(ctx);
    }

    public void getInfo(String act, String topic_id, Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        // act and topic_id are put after the shared parameters, so if getParams supplies a key of
        // the same name, the caller's value replaces it. A null argument is stored as a null map
        // value.
        params.put("act", act);
        params.put("topic_id", topic_id);
        UtilAPI.start("house/info.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, HouseResponse.class, params) {
            @Override
            public String api() throws IOException {
                // A null context or service returns null before the Retrofit call is built.
                if(HouseGetAPIV6.this.ctx == null || HouseGetAPIV6.this.service == null) return null;
                Call<ResponseBody> call = HouseGetAPIV6.this.service.getInfo(HouseGetAPIV6.this.token, params());
                return RxToolsV6.getJson(HouseGetAPIV6.this.ctx, call);
            }
                }),
                observer);
    }

    public void getArea(String act, String forum_id, Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        // The same key order as getInfo applies, with forum_id in place of topic_id.
        params.put("act", act);
        params.put("forum_id", forum_id);
        UtilAPI.start("house/area.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, HouseStatus.class, params) {
            @Override
            public String api() throws IOException {
                if(HouseGetAPIV6.this.ctx == null || HouseGetAPIV6.this.service == null) return null;
                Call<ResponseBody> call = HouseGetAPIV6.this.service.getArea(HouseGetAPIV6.this.token, params());
                return RxToolsV6.getJson(HouseGetAPIV6.this.ctx, call);
            }
                }),
                observer);
    }
}
