/*
 * Runs a GIF search against Tenor and hands the outcome to an RxJava observer. getSearch builds a
 * fixed query map, and its UtilAPIAction override turns that map into a Retrofit call through the
 * service fetched once in the constructor, then reads the body as JSON; OtherUtilAPI runs it under
 * the path v1/search with TenorMedia as the target class.
 */
package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;

import com.valnolio.android.forum.bean.TenorMedia;
import com.valnolio.android.forum.retrofit.OtherUtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.TenorGifServiceV6;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TenorGifAPIV6 {
    private final Context ctx;
    private final TenorGifServiceV6 service;
    /**
     * Sent unchanged as the key query parameter on every search.
     */
    private static final String TenorKey = "YOUR_TENOR_API_KEY";

    public TenorGifAPIV6(Context ctx) {
        this.ctx = ctx;
        service = RxToolsV6.getTenorGifServiceV6(ctx);
    }

    public void getSearch(final String q, DisposableObserver<Object> observer) {
        // The map starts empty rather than from RetrofitToolsV6.getParams, so no shared app
        // parameters are sent; limit and locale are fixed and only q varies.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", TenorKey);
        params.put("limit", "50");
        params.put("locale", "zh_TW");
        params.put("q", q);
        OtherUtilAPI.start("v1/search",
                new OtherUtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, TenorMedia.class, params) {
                            @Override
                            public String api() throws IOException {
                                // With no context or service, null is returned and no network call
                                // is made.
                                if (ctx != null && service != null) {
                                    Call<ResponseBody> call =
                                            service.getSearch(params());
                                    return RxToolsV6.getJson(ctx, call);
                                } else {
                                    return null;
                                }
                            }
                        }), observer);

    }
}
