package com.valnolio.android.forum.retrofitV6.api;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.tour.entities.CategoriesBean;
import com.valnolio.android.forum.activities.tour.entities.CategoryBean;
import com.valnolio.android.forum.activities.tour.entities.HomeBean;
import com.valnolio.android.forum.activities.tour.entities.TopicsBean;
import com.valnolio.android.forum.activities.tour.entities.TourTopicBean;
import com.valnolio.android.forum.retrofit.UtilAPI;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.retrofitV6.TourServiceV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TourGetAPIV6 {
    private final Context ctx;
    private final String token;
    private final TourServiceV6 service;

    public TourGetAPIV6(Context ctx) {
        this.ctx = ctx;
        token = AccountTools.getToken(ctx);
        service = RxToolsV6.getTourServiceV6(ctx);
    }

    public void getHome(Observer observer) {
        // The ad id goes out as maid only when it is non-empty; TextUtils.isEmpty is also true for
        // null, so a missing id leaves the key out rather than sending a blank value.
        String maid = KeepParamTools.androidAdId(ctx);
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        if (!TextUtils.isEmpty(maid)) {
            params.put("maid", maid);
        }
        UtilAPI.start("tour/home.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, HomeBean.class, params) {
                            @Override
                            public String api() throws IOException {
                                String token = AccountTools.getToken(ctx);
                                TourServiceV6 service = RxToolsV6.getTourServiceV6(ctx);
                                // The token is a separate argument to the service method, not an
                                // entry in the query map.
                                Call<ResponseBody> call = service.getHome(token, params());
                                return RxToolsV6.getJson(ctx, call);
                            }
                        }), observer);
    }

    /**
     * Sends only the shared base parameters; no method-specific keys are added.
     */
    public void getCategories(Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        UtilAPI.start("tour/categories.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, CategoriesBean.class, params) {
                            @Override
                            public String api() throws IOException {
                                String token = AccountTools.getToken(ctx);
                                TourServiceV6 service = RxToolsV6.getTourServiceV6(ctx);
                                Call<ResponseBody> call = service.getCategories(token, params());
                                return RxToolsV6.getJson(ctx, call);
                            }
                        }), observer);
    }

    /**
     * p is always sent. cid and the category's id (as aid) are each added only when greater than
     * zero, and a null categoryBean is skipped. For example, cid 0 with a category of id 7 on page
     * 2 sends p=2 and aid=7 but no cid.
     */
    public void getList(long cid, CategoryBean categoryBean, int p, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("p", String.valueOf(p));
        if (cid > 0) {
            params.put("cid", String.valueOf(cid));
        }
        if (categoryBean != null && categoryBean.getId() > 0) {
            params.put("aid", String.valueOf(categoryBean.getId()));
        }
        UtilAPI.start("tour/list.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, TopicsBean.class, params) {
                            @Override
                            public String api() throws IOException {
                                String token = AccountTools.getToken(ctx);
                                TourServiceV6 service = RxToolsV6.getTourServiceV6(ctx);
                                Call<ResponseBody> call = service.getList(token, params());
                                return RxToolsV6.getJson(ctx, call);
                            }
                        }), observer);
    }

    /**
     * Both id and p are put as given, with no range check, so a page of 0 or below is sent
     * unchanged.
     */
    public void getSpecialList(long id, int p, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("p", String.valueOf(p));
        params.put("id", String.valueOf(id));
        UtilAPI.start("tour/special_list.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, TopicsBean.class, params) {
                            @Override
                            public String api() throws IOException {
                                String token = AccountTools.getToken(ctx);
                                TourServiceV6 service = RxToolsV6.getTourServiceV6(ctx);
                                Call<ResponseBody> call = service.getSpecialList(token, params());
                                return RxToolsV6.getJson(ctx, call);
                            }
                        }), observer);
    }

    /**
     * oid goes out under the key id, alongside p. The response is parsed into TourTopicBean rather
     * than the TopicsBean used by the two list calls.
     */
    public void getTopics(long oid, int p, Observer observer) {
        HashMap<String, String> params = RetrofitToolsV6.getParams(ctx);
        params.put("id", String.valueOf(oid));
        params.put("p", String.valueOf(p));
        UtilAPI.start("tour/topics.php",
                new UtilAPI.LoadAPI(
                        new UtilAPIAction(ctx, TourTopicBean.class, params) {
                            @Override
                            public String api() throws IOException {
                                String token = AccountTools.getToken(ctx);
                                TourServiceV6 service = RxToolsV6.getTourServiceV6(ctx);
                                Call<ResponseBody> call = service.getTopics(token, params());
                                return RxToolsV6.getJson(ctx, call);
                            }
                        }), observer);
    }
}
