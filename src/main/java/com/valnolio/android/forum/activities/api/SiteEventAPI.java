/*
 * Builds an RxJava step that fetches site events. func1 wraps a UtilAPIAction that calls
 * site_event with the account token and base params inside WelcomeAPI.LoadAPI, which expects a
 * SiteEventBean. There is no local caching or time check, so every run hits the network.
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;

import com.valnolio.android.forum.bean.SiteEventBean;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SiteEventAPI {

    private final Activity ac;

    public SiteEventAPI(Activity pAc){
        ac = pAc;
    }

    public Function<Boolean, Object> func1(){
        HashMap<String,String> param = RetrofitToolsV6.getParams(ac);
        UtilAPIAction action = new UtilAPIAction(ac,SiteEventBean.class,param) {
            @Override
            public String api() throws IOException {
                if (ac == null){
                    return "";
                }
                // A null activity yields an empty string instead of a request.
                return loadAPI(params());
            }
        };
        return new WelcomeAPI.LoadAPI(action,"account/site_event.php");
    }

    private String loadAPI(HashMap<String,String> params) throws IOException {
        String token = AccountTools.getToken(ac);
        Call<ResponseBody> res = RxToolsV6.getAccountServiceV6(ac).getSiteEvent(token,params);
        return RxToolsV6.getJson(ac,res);
    }

}
