/*
 * Requests trade information for a Newebpay payment from the server. The constructor reads the
 * account token and the Newebpay Retrofit service once. postNewebpayTradeInfo builds the form
 * parameters and passes an UtilAPIAction to UtilAPI.start under newebpay/trade_info.php. The
 * action's api() makes the Retrofit call and returns the JSON text, which the action reads as
 * NewebpayResponse for the observer.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;

import com.valnolio.android.forum.bean.NewebpayResponse;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.NewebpayServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewebpayPostAPIV6 {
    public final Context ctx;
    /**
     * Read once at construction, so a login or logout afterwards is not seen by calls made through
     * this instance.
     */
    public final String token;
    public final NewebpayServiceV6 service;

    public NewebpayPostAPIV6(Context activity) {
        ctx = activity;
        token = AccountTools.getToken(ctx);
        service = RxToolsV6.getNewebpayServiceV6(ctx);
    }

    // 取得藍新金流交易資訊
    public void postNewebpayTradeInfo(long id, int total, String itemDesc, String payment, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilTools.setParam(params, "id", id, 1L);
        UtilTools.setParam(params, "total", total, 0);
        UtilTools.setParam(params, "itemDesc", itemDesc);
        UtilTools.setParam(params, "payment", payment);
        UtilAPI.start("newebpay/trade_info.php", new UtilAPI.LoadAPI(new UtilAPIAction(ctx, NewebpayResponse.class, params) {
            @Override
            public String api() throws IOException {
                // Returns null instead of calling when either the context or the service is
                // missing.
                if (NewebpayPostAPIV6.this.ctx != null && NewebpayPostAPIV6.this.service != null) {
                    Call<ResponseBody> call = NewebpayPostAPIV6.this.service.postNewebpayTradeInfo(NewebpayPostAPIV6.this.token, params());
                    return RxToolsV6.getJson(NewebpayPostAPIV6.this.ctx, call);
                }
                return null;
            }
        }), observer);
    }
}
