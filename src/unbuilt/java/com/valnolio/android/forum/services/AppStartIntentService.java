/*
 * Runs a start-up sequence on the IntentService worker thread in three steps: optional push
 * registration, syncing categories into the local database, then pruning log files. onHandleIntent
 * creates the AQuery client and the dao before calling initAppStart, which relies on both.
 * Registration is sent asynchronously through post, whose callback reports to response, and
 * response sets the flag that stops later attempts. The category step is synchronous. When rows
 * are written, it saves the server timestamp in shared preferences and posts a SectionEvent to the
 * default EventBus.
 */
package com.valnolio.android.forum.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.JsonSyntaxException;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.bean.CategoriesAPI;
import com.valnolio.android.forum.bean.CategoriesItem;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.M01Dao;
import com.valnolio.android.forum.event.SectionEvent;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AppStartIntentService extends IntentService {

    private AQuery androidQueryClient;
    private M01Dao dao;

    public AppStartIntentService() {
        super("AppStartIntentService");
    }

    /**
     * IntentService calls this on a background thread, one intent at a time, so the blocking
     * register and category calls below stay off the main thread.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        //--------------------------------
        // 建立相關物件
        //--------------------------------
        androidQueryClient = new AQuery(this);

        dao = new M01Dao(this);

        initAppStart();

    }

    private void initAppStart() {

        //----------------------------
        // 判斷是否登入,未登入則強制呼叫更新
        //----------------------------
        if (this != null && androidQueryClient != null) {
            // Registration runs only for a logged-out user with NO_TOKEN_GCM unset. That flag is
            // set only in response, so if the register call or device id comes back empty, no
            // request is sent and the next start tries again.
            if (!AccountTools.isLogin(this) && !BasicTools.getBooleanSP(this, "NO_TOKEN_GCM")) {
                try {
                    //---------------------
                    // 送出註冊到Notify
                    //---------------------
                    final String androidId = Settings.Secure.getString(getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                    //取得之後註冊需要的key
                    GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
                    // register blocks on the network and may throw. Any failure lands in the catch
                    // below and leaves the flag unset.
                    String register = gcm.register("YOUR_GCM_SENDER_ID");

                    //---------------------
                    // 送出註冊到Notify
                    //---------------------
                    if (!TextUtils.isEmpty(register) && !TextUtils.isEmpty(androidId)) {
                        //送出很重要的GCM資料
                        final HashMap<String, Object> param = new HashMap<>();
                        param.put("ver", "1.1");
                        param.put("lang", "zh-TW");
                        param.put("device_id", androidId.trim());
                        param.put("device_type", "1");
                        param.put("notify_id", register);

                        post(M01AQ.JOIN_NOTIFYS, "v2/notifications/update_token", param);

                        // The token is saved as soon as the request is queued, before the server
                        // answers, so it is kept even if the update fails.
                        BasicTools.setStringSP(this, "GCM_DEVICE_ID", register);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //----------------------------------
        //看板更新紀錄
        //----------------------------------
        if (this != null) {
            try {
                //----------------------------------
                //看板更新紀錄
                //----------------------------------
                long old_time = BasicTools.getLongSP(this, "MOBILE01_SECTION_CHANGE_TIME");
                CategoriesAPI categoriesAPI = RetrofitTools.loadCategories(getApplicationContext(), old_time);
                if (categoriesAPI != null) {
                    CategoriesItem categoriesItem = categoriesAPI.getResponse();
                    if (categoriesItem != null) {
                        //取得時間
                        long new_time = categoriesItem.getTimestamp();
                        //取得分類
                        ArrayList<Category> temp = categoriesItem.getCategories();
                        if (temp != null && temp.size() > 0) {
                            //紀錄分類是否有更新
                            //長度大於0,寫入DB
                            boolean ans = dao.insertCategory(temp);
                            // The timestamp advances only when the insert reports success, so a
                            // failed write is retried on the next start. The event is posted after
                            // the save.
                            if (ans) {
                                //---------------------
                                // 紀錄最後一次版面更新的時間
                                //---------------------
                                BasicTools.setLongSP(this, "MOBILE01_SECTION_CHANGE_TIME", new_time);
                                //發送事件
                                EventBus.getDefault().post(new SectionEvent());
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //LOG檔數量達到此值時全部刪除
        final int keep_count = 10;
        //刪除log檔
        try {
            String diskPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            String folder = diskPath + File.separatorChar + "logger";
            String fileNameprefix = "logs";
            File fs = new File(folder);
            //判斷是否存在
            if (fs.exists()) {
                // Log files are probed as logs_0.csv, logs_1.csv and so on, stopping at the first
                // missing index, so only an unbroken run starting at 0 is counted.
                int cnt = 0;
                File file = new File(fs, String.format("%s_%s.csv", fileNameprefix, cnt));
                ArrayList<File> files = new ArrayList<>();
                while (file.exists()) {
                    System.out.println("找到LOG檔：" + file.getAbsolutePath());
                    files.add(file);
                    cnt++;
                    file = new File(fs, String.format("%s_%s.csv", fileNameprefix, cnt));
                }

                // With logs_0 through logs_11 present, 12 files are found and all are deleted. If
                // logs_9 is missing, the scan stops at 9 files and nothing is removed, even when
                // logs_10 exists.
                System.out.println("找到LOG檔總數:" + files.size());

                //列出來的LOG檔達到十個則全部刪除
                if (files != null && files.size() >= keep_count) {
                    for (int i = 0; i < files.size(); i++) {
                        files.get(i).delete();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is set for any reply to the registration request, success or not, so no further
     * attempts follow once a reply arrives. The status only decides which line is printed.
     */
    public void response(int api, int status, Object object) {
        if (api == M01AQ.JOIN_NOTIFYS) {
            if (this != null) {
                //記錄己嘗試註冊過GCM
                BasicTools.setBooleanSP(this, "NO_TOKEN_GCM", true);
                if (status == M01AQ.API_STATUS_SUCCESS && object != null && object instanceof JSONObject) {
                    System.out.println("GCM s");
                } else {
                    System.out.println("GCM f");
                }
            }
        }
    }

    public void post(final int api, String method, Map<String, Object> param) {

        // method is appended with no separator, so the slash between host and path must come from
        // the host resource.
        String host =
            getString(R.string.web_service_http)
                + "://"
                + getString(R.string.web_service_host_v2);

        if (androidQueryClient != null && !TextUtils.isEmpty(method)) {
            // setAgent is static in AjaxCallback, so this agent applies to later AQuery requests
            // in the process, not just this one.
            AjaxCallback.setAgent(getString(R.string.request_user_agent));
            // Passing a parameter map makes AQuery send a POST. A null JSON reply reports FAILED,
            // an exception while handling the reply reports EXCEPTION, and the request times out
            // after 30000 ms.
            androidQueryClient.ajax(host + method, param, JSONObject.class,
                new AjaxCallback<JSONObject>() {
                    @Override
                    public void callback(String url, JSONObject json, AjaxStatus status) {
                        try {
                            if (json != null && !TextUtils.isEmpty(json.toString())) {
                                response(api, M01AQ.API_STATUS_SUCCESS, json);
                            } else {
                                response(api, M01AQ.API_STATUS_FAILED, null);
                            }
                        } catch (Exception e) {
                            response(api, M01AQ.API_STATUS_EXCEPTION, null);
                            e.printStackTrace();
                        }
                    }
                }.timeout(30000));
        }
    }
}
