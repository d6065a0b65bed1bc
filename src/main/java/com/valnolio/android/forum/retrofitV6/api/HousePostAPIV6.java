/*
 * Posts a house entry to the V6 house service and parses the reply as HouseResponse. postAdd
 * layers three sets of parameters: the shared ones, then act, forum_id and id, then any extras
 * from the caller. The request is made with the token cached at construction and started through
 * UtilAPI.start with the caller's observer.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;

import com.valnolio.android.forum.bean.HouseResponse;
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

public class HousePostAPIV6 {

    private final Context ctx;
    private final HouseServiceV6 service;
    private final String token;

    public HousePostAPIV6(Context ctx){
        this.ctx = ctx;
        this.token = AccountTools.getToken(ctx);
        this.service = RxToolsV6.getHouseServiceV6(ctx);
    }

    public void postAdd(String act, String forum_id, long id, HashMap<String, String> paramsHash, Observer observer) {
        HashMap<String ,String> params = RetrofitToolsV6.getParams(ctx);
        params.put("act", act);
        params.put("forum_id", forum_id);
        // The long id is sent as its decimal string, so 42L becomes "42".
        params.put("id", String.valueOf(id));
        // A null or empty map is skipped. Otherwise putAll runs last, so an extra key replaces any
        // fixed one: with id 5 and paramsHash {"id": "9"}, the request sends id=9.
        if(paramsHash != null && paramsHash.size() > 0) {
            params.putAll(paramsHash);
        }
        UtilAPI.start("house/add.php", new UtilAPI.LoadAPI(
                new UtilAPIAction(ctx, HouseResponse.class, params) {
            @Override
            public String api() throws IOException {
                if(HousePostAPIV6.this.ctx == null || HousePostAPIV6.this.service == null) return null;
                Call<ResponseBody> call = HousePostAPIV6.this.service.postAdd(HousePostAPIV6.this.token, params());
                return RxToolsV6.getJson(HousePostAPIV6.this.ctx, call);
            }
                }),
                observer);
    }
}
