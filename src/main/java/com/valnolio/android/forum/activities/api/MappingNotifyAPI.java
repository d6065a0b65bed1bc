/*
 * Registers the device for notifications. func1 reads the advertising ID and FCM notify ID, adds
 * each non-empty one to the base params as maid and notify_id, and returns a WelcomeAPI.LoadAPI.
 * That action posts the map with the account token to update_token and parses the reply as a
 * DefaultMetaBean.
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.firebase.FcmTools;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.NotificationsServiceV6;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MappingNotifyAPI {

    private final Activity ac;

    public MappingNotifyAPI(Activity pAc){
        ac = pAc;
    }

    public Function<Boolean, Object> func1(){

        // Both IDs are read once, when func1 runs; empty values are left out instead of sent
        // blank.
        String adID = KeepParamTools.androidAdId(ac);
        String notify_id = FcmTools.getFcmNotifyId(ac);



        HashMap<String,String> param = RetrofitToolsV6.getParams(ac);
        if (!TextUtils.isEmpty(adID)) {
            param.put("maid",adID);
        }
        if (!TextUtils.isEmpty(notify_id)){
            param.put("notify_id",notify_id);
        }

        UtilAPIAction action = new UtilAPIAction(ac,DefaultMetaBean.class,param) {
            @Override
            public String api() throws IOException {
                String token = AccountTools.getToken(ac);
                NotificationsServiceV6 service = RxToolsV6.getNotificationsServiceV6(ac);
                // Posts the map captured in func1 directly.
                Call<ResponseBody> res = service.postUpdateToken(token,param);
                return RxToolsV6.getJson(ac,res);
            }
        };

        return new WelcomeAPI.LoadAPI(action,"notifications/update_token.php");

    }

}
