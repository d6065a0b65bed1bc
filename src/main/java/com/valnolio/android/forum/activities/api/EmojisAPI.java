/*
 * Builds an RxJava step that keeps the local emoji table current. func1 wraps an anonymous
 * UtilAPIAction in WelcomeAPI.LoadAPI. isNeedLoad compares the stored time with
 * RemoteConfigControl.emojisTime. The JSON comes from a bundled asset when the table is empty,
 * otherwise from the smile_list endpoint. loadData accepts only meta codes 200 and 204, and a
 * parsed list is inserted through EmojisDao with the new time saved under "android_emojis_time".
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.EmojisList;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.daos.EmojisDao;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.UtilAPIAction;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.RemoteConfigControl;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EmojisAPI {

    private final Activity ac;
    private final EmojisDao dao;

    public EmojisAPI (Activity pAc){
        ac = pAc;
        dao = new EmojisDao(ac);
    }

    public Function<Boolean, Object> func1(){
        // Params are built once, when func1 is called, with no extra keys added.
        HashMap<String,String> param = RetrofitToolsV6.getParams(ac);
        UtilAPIAction action = new UtilAPIAction(ac,EmojisList.class,param) {
            @Override
            public String api() throws IOException {
                if (ac == null || dao == null){
                    return "";
                }
                if (isNeedLoad()){
                    String jsonString;
                    // Without cached emojis, start from the bundled asset file
                    if (UtilTools.isEmpty(dao.selectEmojis())){
                        jsonString = loadFile();
                    }else{
                        // Unlike categories there is no forced mode, so the endpoint is used only
                        // when emojis are already cached and remote config reports a newer time.
                        jsonString = loadAPI(params());
                    }
                    EmojisList res = loadData(jsonString);
                    if (res != null && res.getResponse() != null){
                        dao.insertEmojis(res.getResponse().getEmojis());
                        // Saving the remote-config value makes the next isNeedLoad return false
                        // until that value increases.
                        long time = RemoteConfigControl.emojisTime;
                        BasicTools.setLongSP(ac,"android_emojis_time",time);
                    }
                    // The JSON is returned even if parsing failed; nothing is then stored and the
                    // time is unchanged, so the load repeats next run.
                    return jsonString;
                }
                return "";
            }
        };
        return new WelcomeAPI.LoadAPI(action,"forum/smile_list.php");
    }

    /**
     * Empty table first, then time. Example: stored 5, emojisTime 7 means reload; 7 and 7 skip.
     */
    private boolean isNeedLoad(){
        if (ac == null || dao == null){
            return false;
        }
        if (UtilTools.isEmpty(dao.selectEmojis())){
            return true;
        }
        long get = BasicTools.getLongSP(ac, "android_emojis_time");
        long now = RemoteConfigControl.emojisTime;
        if (now > get){
            return true;
        }
        return false;
    }

    /**
     * Null for empty input, a parse exception, or any code other than 200 or 204.
     */
    private EmojisList loadData(String jsonString){
        if (ac == null || TextUtils.isEmpty(jsonString)){
            return null;
        }
        try {
            DefaultMetaBean bean = RxToolsV6.getDefaultMetaBean(jsonString);
            int code = RetrofitToolsV6.getCheckCode(bean);
            if (code == 200 || code == 204){
                return M01GSON.getGson().fromJson(jsonString, EmojisList.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private String loadAPI(HashMap<String,String> params) throws IOException {
        String token = AccountTools.getToken(ac);
        Call<ResponseBody> res = RxToolsV6.getForumServiceV6(ac).getSmileList(token,params);
        return RxToolsV6.getJson(ac,res);
    }

    /**
     * Reads the bundled asset as UTF-8 and joins lines without terminators.
     */
    private String loadFile() throws IOException {
        String path = "json/emojis.json";
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream = ac.getAssets().open(path);
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) stringBuilder.append(line);
        in.close();
        return stringBuilder.toString();
    }
}
