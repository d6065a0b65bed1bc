/*
 * Holds statically cached Retrofit service interfaces, each created on first request from
 * ApiHelper.createServiceClient, plus helpers for handling responses. executeCall runs a call
 * synchronously and passes the raw body text to extractJson, which logs it and cuts it to start at
 * the first '{'. parseDefaultBean turns such text into a DefaultBean and substitutes an error bean
 * when parsing yields nothing. isSuccess accepts 200, 201 or 204 and otherwise shows the best
 * available error text as a toast.
 */
package app.api.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.log.JsonLogger;
import app.log.Logger2;

import retrofit2.Call;
import retrofit2.Response;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofitV6.ADServiceV6;
import com.valnolio.android.forum.retrofitV6.AccountServiceV6;
import com.valnolio.android.forum.retrofitV6.ForumServiceV6;
import com.valnolio.android.forum.retrofitV6.HouseServiceV6;
import com.valnolio.android.forum.retrofitV6.MarketServiceV6;
import com.valnolio.android.forum.retrofitV6.NewebpayServiceV6;
import com.valnolio.android.forum.retrofitV6.NotificationsServiceV6;
import com.valnolio.android.forum.retrofitV6.PMServiceV6;
import com.valnolio.android.forum.retrofitV6.SettingsServiceV6;
import com.valnolio.android.forum.retrofitV6.TenorGifServiceV6;
import com.valnolio.android.forum.retrofitV6.TourServiceV6;
import com.valnolio.android.forum.retrofitV6.UsersServiceV6;
import com.valnolio.android.forum.tools.AppConfig;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiServices {
    /**
     * The four getters below fill their matching fields on the first call and return the cached
     * instance afterwards. A client built for one base URL is therefore reused until its field is
     * cleared.
     */
    public static AccountServiceV6 accountService;
    public static UsersServiceV6 usersService;
    public static ForumServiceV6 forumService;
    public static SettingsServiceV6 settingsService;
    public static NotificationsServiceV6 notificationsService;
    public static HouseServiceV6 houseService;
    public static ADServiceV6 adService;
    public static TourServiceV6 tourService;
    public static MarketServiceV6 marketService;
    public static TenorGifServiceV6 tenorGifService;
    public static NewebpayServiceV6 newebpayService;
    public static PMServiceV6 pmService;
    // Clients cached per AppConfig URL; AppConfig.loadUrls drops them when the URLs change.
    public static Object forumApi;
    public static Object webApi;
    public static Object previewApi;
    public static Object tourApi;
    public static Object marketApi;
    public static Object welveVanApi;
    public static Object pmApi;
    public static Object promotionApi;
    public static Object userAttendApi;
    public static Object signupApi;
    public static Object userWhisperApi;
    public static Object userWhisperDetailApi;

    /**
     * Example: meta code 404 with error message "x" shows a long toast "x" and returns false; with
     * neither message nor detail it shows string_send_fail instead. A null context still returns
     * false but shows nothing.
     */
    public static boolean isSuccess(Context attendActivity, DefaultMetaBean metaBean) {
        // A null bean or meta gives -1 here, which falls through to the failure handling.
        int statusCode = ApiHelper.getMetaStatusCode(metaBean);
        if (statusCode == 200 || statusCode == 201 || statusCode == 204) {
            return true;
        }
        if (attendActivity == null) {
            return false;
        }
        String message = ApiHelper.getMetaErrorMessage(metaBean);
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(attendActivity, message, Toast.LENGTH_LONG).show();
            return false;
        }
        message = ApiHelper.getMetaErrorDetail(metaBean);
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(attendActivity, message, Toast.LENGTH_LONG).show();
            return false;
        }
        Toast.makeText(attendActivity, R.string.string_send_fail, Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Both log flags are read before the empty check, so the raw text is logged even when null or
     * empty input makes this return null.
     */
    public static String extractJson(Context context, String str) {
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        boolean logSimpleInfo = AppConfig.loggerResponse;
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        boolean logBody = AppConfig.loggerResponseJson;
        if (logSimpleInfo) {
            Logger2.info(context + "\n" + str);
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Drops anything before the first '{', so "abc{\"a\":1}" becomes "{\"a\":1}". Text without
        // any '{' returns null.
        int jsonBeginIndex = str.indexOf("{");
        if (jsonBeginIndex < 0) {
            return null;
        }
        String result = str.substring(jsonBeginIndex);
        // Pretty-printing is only for the log. The returned string is the untrimmed substring, and
        // a parse failure logs "Invalid Json" without changing the result.
        if (logBody) {
            JsonLogger jsonLogger = Logger2.logger;
            if (result.length() == 0) {
                jsonLogger.printJson("Empty/Null json content");
            } else {
                try {
                    String trimmedJson = result.trim();
                    if (trimmedJson.startsWith("{")) {
                        JSONObject jsonOBJ = new JSONObject(trimmedJson);
                        // Indents nested members by two spaces in the logged output.
                        String message = jsonOBJ.toString(2);
                        jsonLogger.printJson(message);
                    } else if (trimmedJson.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(trimmedJson);
                        String message = jsonArray.toString(2);
                        jsonLogger.printJson(message);
                    } else {
                        jsonLogger.log(6, null, "Invalid Json");
                    }
                } catch (JSONException exception) {
                    jsonLogger.log(6, null, "Invalid Json");
                }
            }
        }
        return result;
    }

    /**
     * Cached after the first call, which must get a non-null context. createServiceClient returns
     * null for a null context, and create would then throw NullPointerException.
     */
    public static AccountServiceV6 getAccountService(Context context) {
        AccountServiceV6 accountService1 = accountService;
        if (accountService1 != null) {
            return accountService1;
        }
        return accountService = ApiHelper.createServiceClient(context).create(AccountServiceV6.class);
    }

    /**
     * Never returns null. Empty or null input gives an error bean built from -1 and "error", and a
     * Gson exception gives one built from -2 and the exception's message. Gson returning null, as
     * it does for the text "null", also falls through to -1 and "error".
     */
    public static DefaultBean parseDefaultBean(String str) {
        int statusCode = -1;
        String message = "error";
        DefaultBean defaultBean = null;
        if (!TextUtils.isEmpty(str)) {
            try {
                defaultBean = M01GSON.getGson().fromJson(str, DefaultBean.class);
            } catch (Exception exception) {
                message = exception.getMessage();
                exception.printStackTrace();
                statusCode = -2;
            }
        }
        if (defaultBean == null) {
            DefaultMetaBean.MetaBean.ErrorBean error = new DefaultMetaBean.MetaBean.ErrorBean(statusCode, message);
            DefaultMetaBean.MetaBean meta = new DefaultMetaBean.MetaBean(error);
            defaultBean = new DefaultBean();
            defaultBean.setMeta(meta);
        }
        return defaultBean;
    }

    public static ForumServiceV6 getForumService(Context context) {
        ForumServiceV6 forumService1 = forumService;
        if (forumService1 != null) {
            return forumService1;
        }
        return forumService = ApiHelper.createServiceClient(context).create(ForumServiceV6.class);
    }

    /**
     * Blocks on the network, so it must run off the main thread; there Android throws
     * NetworkOnMainThreadException, which the outer catch turns into null. A Retrofit Call
     * executes only once, so passing the same call twice also yields null. A null success body, as
     * Retrofit gives for 204, fails in string() and returns null as well.
     */
    public static String executeCall(Context context, Call call) {
        if (call == null) {
            return null;
        }
        try {
            Response execute = call.execute();
            // Error responses carry their content in the error body
            String result = extractJson(context, (execute.isSuccessful() ? (ResponseBody) execute.body() : execute.errorBody()).string());
            try {
                // Cancel runs only after the body string is fully read, so it cannot cut the
                // result short. A failure here is printed and the result is still returned.
                call.cancel();
                return result;
            } catch (Exception ex) {
                ex.printStackTrace();
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lazy caching and non-null first-call context rule as getAccountService.
     */
    public static NotificationsServiceV6 getNotificationsService(Context context) {
        NotificationsServiceV6 notificationsService1 = notificationsService;
        if (notificationsService1 != null) {
            return notificationsService1;
        }
        return notificationsService = ApiHelper.createServiceClient(context).create(NotificationsServiceV6.class);
    }

    public static TourServiceV6 getTourService(Context context) {
        TourServiceV6 tourService1 = tourService;
        if (tourService1 != null) {
            return tourService1;
        }
        return tourService = ApiHelper.createServiceClient(context).create(TourServiceV6.class);
    }

    // Member gaps: request classes call executeCall under these names (declared nowhere).

    public static String executeRequest(Context context, Call call) {
        // Both aliases return exactly what executeCall returns, null included.
        return executeCall(context, call);
    }

    public static String execute(Context context, Call call) {
        return executeCall(context, call);
    }
}
