package com.valnolio.android.forum.retrofitV6;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.KeepParamTools;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gap class written from its callers (and from app.api.helper.ApiServices, which does the same work
 * under other names). Each get*ServiceV6 builds its service on first use and keeps it; the base URL
 * is the API host that KeepParamTools reads from the string resources, and resetService drops the
 * kept services so the next call is built from the current URL.
 */
public class RxToolsV6 {

    private static AccountServiceV6 accountService;
    private static UsersServiceV6 usersService;
    private static ForumServiceV6 forumService;
    private static SettingsServiceV6 settingsService;
    private static NotificationsServiceV6 notificationsService;
    private static HouseServiceV6 houseService;
    private static ADServiceV6 adService;
    private static TourServiceV6 tourService;
    private static MarketServiceV6 marketService;
    private static TenorGifServiceV6 tenorGifService;
    private static NewebpayServiceV6 newebpayService;
    private static PMServiceV6 pmService;

    /**
     * Services already handed out keep their old base URL. Only get*ServiceV6 calls after this one
     * build against the current URL.
     */
    public static void resetService() {
        accountService = null;
        usersService = null;
        forumService = null;
        settingsService = null;
        notificationsService = null;
        houseService = null;
        adService = null;
        tourService = null;
        marketService = null;
        tenorGifService = null;
        newebpayService = null;
        pmService = null;
    }

    private static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(M01GSON.getGson()))
                .client(RetrofitToolsV6.getOkHttpClient(30))
                .build();
    }

    /**
     * Without a context this returns null, so the getter's field stays null and the next call with
     * a context builds it.
     */
    private static <T> T create(Context ctx, Class<T> service) {
        if (ctx == null) return null;
        return getRetrofit(KeepParamTools.getUrlApiServiceUrl(ctx)).create(service);
    }

    public static AccountServiceV6 getAccountServiceV6(Context ctx) {
        if (accountService == null) accountService = create(ctx, AccountServiceV6.class);
        return accountService;
    }

    public static UsersServiceV6 getUsersServiceV6(Context ctx) {
        if (usersService == null) usersService = create(ctx, UsersServiceV6.class);
        return usersService;
    }

    public static ForumServiceV6 getForumServiceV6(Context ctx) {
        if (forumService == null) forumService = create(ctx, ForumServiceV6.class);
        return forumService;
    }

    public static SettingsServiceV6 getSettingsServiceV6(Context ctx) {
        if (settingsService == null) settingsService = create(ctx, SettingsServiceV6.class);
        return settingsService;
    }

    public static NotificationsServiceV6 getNotificationsServiceV6(Context ctx) {
        if (notificationsService == null) notificationsService = create(ctx, NotificationsServiceV6.class);
        return notificationsService;
    }

    public static HouseServiceV6 getHouseServiceV6(Context ctx) {
        if (houseService == null) houseService = create(ctx, HouseServiceV6.class);
        return houseService;
    }

    public static ADServiceV6 getAdServiceV6(Context ctx) {
        if (adService == null) adService = create(ctx, ADServiceV6.class);
        return adService;
    }

    public static TourServiceV6 getTourServiceV6(Context ctx) {
        if (tourService == null) tourService = create(ctx, TourServiceV6.class);
        return tourService;
    }

    public static MarketServiceV6 getMarketServiceV6(Context ctx) {
        if (marketService == null) marketService = create(ctx, MarketServiceV6.class);
        return marketService;
    }

    public static NewebpayServiceV6 getNewebpayServiceV6(Context ctx) {
        if (newebpayService == null) newebpayService = create(ctx, NewebpayServiceV6.class);
        return newebpayService;
    }

    public static PMServiceV6 getPMServiceV6(Context ctx) {
        if (pmService == null) pmService = create(ctx, PMServiceV6.class);
        return pmService;
    }

    /**
     * The GIF search lives on its own host (tenor_service_url), not on the forum API host.
     */
    public static TenorGifServiceV6 getTenorGifServiceV6(Context ctx) {
        // Without a context the field stays null, and a later call with a context builds it.
        if (tenorGifService == null && ctx != null)
            tenorGifService = getRetrofit(ctx.getString(R.string.tenor_service_url)).create(TenorGifServiceV6.class);
        return tenorGifService;
    }

    /**
     * Runs the call and returns its JSON text from the first '{' on. An error response (not 2xx)
     * carries its meta block in the error body, which is returned the same way so the caller reads
     * its code and message. Null when the call is null, fails or holds no JSON.
     */
    public static String getJson(Context ctx, Call<ResponseBody> call) {
        if (call == null) return null;
        try {
            // execute() runs the request on the calling thread. On the main thread Android throws,
            // which is caught below and gives null.
            Response<ResponseBody> response = call.execute();
            // A non-2xx response is read from errorBody so its meta block still reaches the
            // caller.
            ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
            if (body == null) return null;
            // string() reads and closes the body, so it can be taken only once.
            String s = body.string();
            if (TextUtils.isEmpty(s) || s.indexOf('{') < 0) return null;
            // Anything before the first '{' is dropped, e.g. "x{"a":1}" gives "{"a":1}". Text
            // after the JSON is kept. A top-level array is cut to start at its first object.
            return s.substring(s.indexOf('{'));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never null: empty text, or text that parses to null, gives a bean whose meta has code -1 and
     * error code -1 ("error"); a parse failure gives error code -2 with the exception's message.
     */
    public static DefaultBean getDefaultMetaBean(String json) {
        // -1 and "error" stay when the text is empty or Gson returns null for it.
        int errorCode = -1;
        String message = "error";
        DefaultBean bean = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                bean = M01GSON.getGson().fromJson(json, DefaultBean.class);
            } catch (Exception e) {
                // -2 tells a parse failure apart from empty input (-1). The message may be null if
                // the exception has none.
                errorCode = -2;
                message = e.getMessage();
            }
        }
        if (bean == null) {
            bean = new DefaultBean();
            bean.setMeta(new DefaultMetaBean.MetaBean(new DefaultMetaBean.MetaBean.ErrorBean(errorCode, message)));
        }
        return bean;
    }

    /**
     * True when the meta code is a success (200, 201 or 204). Otherwise the error message, when
     * there is one, is shown and false is returned; no bean or no meta is a failure too.
     */
    public static boolean checkMetaBean(Activity ac, DefaultMetaBean bean) {
        int code = RetrofitToolsV6.getCheckCode(bean);
        // 204 counts as success too. Any other code falls through to the message, including -1
        // from a missing bean or meta.
        if (code == 200 || code == 201 || code == 204) return true;
        String message = RetrofitToolsV6.getErrorMessage(bean);
        // No toast without an activity or a non-empty message; the result is false either way.
        if (ac != null && !TextUtils.isEmpty(message)) Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
        return false;
    }
}
