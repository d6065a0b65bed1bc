/*
 * Wraps the forum web service in static helpers that each build a parameter map with
 * getDefaultParam, a fresh Retrofit from getRetrofit, and the matching endpoint interface. Helpers
 * that return a Call leave execution to the caller. The rest execute synchronously on the calling
 * thread, except clickAD and loadFavoritesForKeep, which move their work to the io scheduler.
 * Success is read from the response meta code through getCheckCode or checkCode, often after
 * parsing one JSON string twice: first as APIRes, then as the concrete bean. Failures are caught
 * rather than thrown and mostly become null, false, an empty list or an error code, while
 * notification entries update shared static flags through updateNotification.
 */
package com.valnolio.android.forum.retrofit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.APINotify;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.CategoriesAPI;
import com.valnolio.android.forum.bean.CheckAuth;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.FavoriteCategoriesList;
import com.valnolio.android.forum.bean.FavoriteCategoriesResponse;
import com.valnolio.android.forum.bean.FollowAction;
import com.valnolio.android.forum.bean.NewTopicDetailSimple;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.PopularSearchesList;
import com.valnolio.android.forum.bean.ReportListRes;
import com.valnolio.android.forum.bean.VerifyTokenAPI;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Has no instance state; every member is static. Each helper builds its own Retrofit and
 * OkHttpClient, so a timeout chosen for one call never affects another.
 */
public class RetrofitTools {

    /**
     * Public retry tuning values: a count of 3, a timeout of 15 and a delay of 3000. No helper in
     * this class retries by itself, so the unit of each value is set by whichever caller applies
     * it.
     */
    public final static int API_RETRY_COUNT = 3;
    public final static int API_RETRY_TIMEOUT = 15;
    public final static int API_RETRY_DELAY_TIME = 3000;

    /**
     * Reports an ad click without blocking or returning anything. It returns at once when the
     * activity is null or either string is empty. The token argument only gates the call: the
     * token actually sent is the one getDefaultParam reads from the stored login, and it is
     * omitted when the user is not logged in.
     */
    public static void clickAD(final Activity ac, final String token, final String id) {
        if (ac == null || TextUtils.isEmpty(token) || TextUtils.isEmpty(id)) return;
        // subscribeOn(Schedulers.io()) below makes this map function run on an io thread, so the
        // blocking execute() inside it never runs on the main thread.
        Observable.just(id).map(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String id) {
                try {
                    HashMap<String, String> params = getDefaultParam(ac);
                    params.put("id", id);

                    // A 5-second connect, read and write timeout instead of the 30-second default,
                    // so a slow ad endpoint frees the io thread sooner.
                    Retrofit retrofit = getRetrofit(ac, 5);
                    RetrofitADInterface api = retrofit.create(RetrofitADInterface.class);
                    Call<APIRes> call = api.onClick(params);
                    // True only for a meta code of exactly 200. A 204, a null body or a missing
                    // meta (getCheckCode gives -1) all count as false here, unlike checkCode.
                    return (getCheckCode(call.execute().body()) == 200);
                } catch (IOException ex) {
                    BasicTools.sendGaEvent(ac, "API Exception", "v2/ad/click", ex.getMessage());
                    ex.printStackTrace();
                } catch (Exception ex) {
                    BasicTools.sendGaEvent(ac, "API Exception", "v2/ad/click", ex.getMessage());
                    ex.printStackTrace();
                }
                return false;
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean is) {

            }
        });
    }

    /**
     * Synchronously follows (isAdd true) or unfollows a topic, so it must be called off the main
     * thread. A tid of zero or less returns false without any request, even though topic_id has
     * already been put into the map.
     */
    public static boolean switchFollowTopic(Activity ac, boolean isAdd, long tid) {
        if (ac == null) return false;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("topic_id", String.valueOf(tid));
        if (tid > 0) {
            try {
                Retrofit retrofit = getRetrofit(ac);
                RetrofitContentInterface api = retrofit.create(RetrofitContentInterface.class);
                if (isAdd) {
                    Call<APIRes> call = api.followTopics(params);
                    // checkCode treats 200 and 204 as success. A null body or missing meta gives
                    // code 0 and therefore false.
                    return checkCode(call.execute().body());
                } else {
                    Call<APIRes> call = api.unFollowTopics(params);
                    return checkCode(call.execute().body());
                }
            } catch (IOException ex) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/follow/unfollow", ex.getMessage());
                ex.printStackTrace();
            } catch (Exception ex) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/follow/unfollow", ex.getMessage());
                ex.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Blocks or unblocks a user and returns the raw envelope so the caller can read its meta code
     * and message. Returns null without a request when not logged in or uid <= 0, and null on any
     * exception.
     */
    public static APIRes switchBlack(Activity ac, boolean wantBlack, long uid) {
        if (ac == null || !BasicTools.isLogin(ac) || uid <= 0) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("user_id", String.valueOf(uid));
        try {
            Retrofit retrofit = getRetrofit(ac);
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<APIRes> call;
            // The same flag picks both the endpoint and the analytics label used in the catches
            // below, so the two stay paired.
            if (wantBlack) {
                call = api.black(params);
            } else {
                call = api.unblock(params);
            }
            return call.execute().body();
        } catch (IOException ex) {
            if (wantBlack) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/users/block", ex.getMessage());
            } else {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/users/unblock", ex.getMessage());
            }
            ex.printStackTrace();
        } catch (Exception ex) {
            if (wantBlack) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/users/block", ex.getMessage());
            } else {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/users/unblock", ex.getMessage());
            }
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Follows or unfollows the users given as a single string in the "users" parameter. Returns
     * the FollowAction only when the meta code is exactly 200. Any other code, a parse failure or
     * an exception yields null.
     */
    public static FollowAction followOrUnfollow(Activity ac, boolean isFollow, String uid) {
        if (ac == null || !BasicTools.isLogin(ac) || TextUtils.isEmpty(uid)) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("users", uid);
        try {
            Retrofit retrofit = getRetrofit(ac);
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<ResponseBody> call;
            if (isFollow) {
                call = api.follow(params);
            } else {
                call = api.unfollow(params);
            }
            Response<ResponseBody> response = call.execute();
            // A ResponseBody can be read only once, so its text is kept in json and parsed twice:
            // first as APIRes for the code, then as FollowAction. A missing body makes this line
            // throw, which the generic catch turns into null.
            String json = response.body().string();
            APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
            if (getCheckCode(res) == 200) {
                return M01GSON.getGson().fromJson(json, FollowAction.class);
            }
        } catch (IOException ex) {
            if (isFollow) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/users/follow", ex.getMessage());
            } else {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/users/unfollow", ex.getMessage());
            }
            ex.printStackTrace();
        } catch (Exception ex) {
            if (isFollow) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/users/follow", ex.getMessage());
            } else {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/users/unfollow", ex.getMessage());
            }
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Sets the avatar to an already named file by calling the endpoint with delete_avatar "false".
     * deleteAvatar uses the same endpoint with the flag set to "true". Failures here are only
     * printed, not sent as analytics events.
     */
    public static APIRes updateAvatar(Activity ac, String avatar, String uid) {
        if (ac == null || !BasicTools.isLogin(ac) || TextUtils.isEmpty(avatar) ||
                TextUtils.isEmpty(uid)) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("filename", avatar);
        params.put("users", uid);
        params.put("delete_avatar", "false");
        try {
            Retrofit retrofit = getRetrofit(ac);
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<APIRes> call = api.updateAvatar(params);
            return call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Removes the avatar through the same updateAvatar endpoint. It sends delete_avatar "true" and
     * no filename, so the flag alone tells the server which operation to perform.
     */
    public static APIRes deleteAvatar(Activity ac, String uid) {
        if (ac == null || !BasicTools.isLogin(ac) || TextUtils.isEmpty(uid)) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("users", uid);
        params.put("delete_avatar", "true");
        try {
            Retrofit retrofit = getRetrofit(ac);
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<APIRes> call = api.updateAvatar(params);
            return call.execute().body();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Clears the reading history of the account identified by the token that getDefaultParam adds.
     * No login check is made here, so a logged-out call sends no token and succeeds only if the
     * server answers 200 or 204.
     */
    public static boolean clearHistory(Activity ac) {
        if (ac == null) return false;
        HashMap<String, String> params = getDefaultParam(ac);
        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            Call<APIRes> call = api.clearHistory(params);
            return checkCode(call.execute().body());
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/clear_topichistory", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/clear_topichistory", ex.getMessage());
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Saves the ad-display setting ("1" to show, "0" to hide) and returns the refreshed auth data.
     * The token is read before the request and required to be non-empty, because it is copied onto
     * the response below.
     */
    public static VerifyTokenAPI setShowAds(Activity ac, boolean show) {
        if (ac == null) return null;
        String token = BasicTools.getToken(ac);
        if (!BasicTools.isLogin(ac) || TextUtils.isEmpty(token)) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("ad_display", (show) ? "1" : "0");
        // Built outside the try because ac is already known to be non-null, so getRetrofit cannot
        // return null here.
        Retrofit retrofit = getRetrofit(ac);
        try {
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<ResponseBody> call = api.setShowAds(params);
            Response<ResponseBody> response = call.execute();
            String json = response.body().string();
            APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
            if (getCheckCode(res) == 200) {
                VerifyTokenAPI api1 = M01GSON.getGson().fromJson(json, VerifyTokenAPI.class);
                if (api1 != null && api1.getResponse() != null) {
                    // The token read at the start is set on the returned auth object before it is
                    // stored. The stored auth therefore keeps the same token that made this
                    // request.
                    api1.getResponse().setToken(token);
                    Mobile01Utils.writeOrClearAuth(ac, api1.getResponse());
                    return api1;
                }
            }
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/settings/ad_display", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/settings/ad_display", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Sends two independent requests in a fixed order: a notification-settings sync, then token
     * invalidation. Each runs only when the token argument is non-empty, but the token actually
     * sent comes from getDefaultParam. Each has its own try, so a failure in the first still lets
     * the second run. No local login state is cleared here.
     */
    public static void logout(Activity ac, String token) {
        if (ac == null) return;
        if (!TextUtils.isEmpty(token)) {
            HashMap<String, String> params = getDefaultParam(ac);
            try {
                Retrofit retrofit = getRetrofit(ac);
                AccountInterface api = retrofit.create(AccountInterface.class);
                Call<APIRes> call = api.syncSettings(params);
                // Only prints the meta code to standard output, -1 when the body or its meta is
                // missing. The result does not change the flow.
                System.out.println("登出，推播設定同步：" + getCheckCode(call.execute().body()));
            } catch (IOException ex) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/notifications/sync_settings", ex.getMessage());
                ex.printStackTrace();
            } catch (Exception ex) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/notifications/sync_settings", ex.getMessage());
                ex.printStackTrace();
            }
        }

        // Runs after the settings sync, so that request goes out before this one asks the server
        // to invalidate the token both requests carry.
        if (!TextUtils.isEmpty(token)) {
            HashMap<String, String> params = getDefaultParam(ac);
            try {
                Retrofit retrofit = getRetrofit(ac);
                AccountInterface api = retrofit.create(AccountInterface.class);
                Call<APIRes> call = api.invalidateToken(params);
                System.out.println("登出，移除TOKEN：" + getCheckCode(call.execute().body()));
            } catch (IOException ex) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/account/invalidate_token", ex.getMessage());
                ex.printStackTrace();
            } catch (Exception ex) {
                BasicTools.sendGaEvent(ac, "API Exception", "v2/account/invalidate_token", ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns an unexecuted Call; the caller decides whether to execute or enqueue it. Offset is
     * left out when it is 0 or less, so the first page is requested without it. Exceptions caught
     * here can come only from building the client or proxy, since nothing is sent yet.
     */
    public static Call<ResponseBody> loadHomeFollowingAPI(Activity ac, int limit, int offset) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        if (offset > 0) {
            params.put("offset", String.valueOf(offset));
        }
        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getHomeFollowing(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/users/following_feed", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Recent topics for a numeric category, paged by max_id instead of offset. max_id is added
     * only when it is non-empty and all digits. For example, "10482" is sent, while "abc" or "" is
     * dropped, which requests the newest page.
     */
    public static Call<ResponseBody> loadRecentAPI(Activity ac, int category, int limit, String max) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("category_id", String.valueOf(category));
        params.put("limit", String.valueOf(limit));
        // The isEmpty test is needed because TextUtils.isDigitsOnly returns true for an empty
        // string.
        if (!TextUtils.isEmpty(max) && TextUtils.isDigitsOnly(max)) {
            params.put("max_id", max);
        }

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getRecentTopics(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/categories/recenttopics", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Featured topics of one forum. Limit and offset are always sent, including an offset of 0 for
     * the first page. fid is put in as given, without an emptiness check.
     */
    public static Call<ResponseBody> loadFeaturedAPI(Activity ac, String fid, int limit, int offset) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("forum_id", fid);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getFeaturedTopics(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/featured", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * News list of a category with top_stories fixed to "true". Offset is always sent, unlike the
     * home and live-list helpers, which drop an offset of 0.
     */
    public static Call<ResponseBody> loadNewsAPI(Activity ac, String cid, int limit, int offset) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("category_id", cid);
        params.put("top_stories", "true");
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getNewsTopics(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/news/list", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Same request as the overload above, with a subcategory_id added. Both overloads call
     * getNewsTopics and share one analytics label.
     */
    public static Call<ResponseBody> loadNewsAPI(Activity ac, String cid, String sid, int limit, int offset) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("category_id", cid);
        params.put("subcategory_id", sid);
        params.put("top_stories", "true");
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getNewsTopics(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/news/list", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * The user id is passed to the interface as a separate argument rather than placed in the map.
     * timeout is in seconds. A negative value falls back to the 30-second client, and 0 reaches
     * OkHttp as no timeout.
     */
    public static Call<ResponseBody> loadProfilePosts(Activity ac, long uid, int limit, int offset, int timeout) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));
        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            AccountInterface api = retrofit.create(AccountInterface.class);
            return api.getProfilePosts(uid, params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/users/{uid}/posts", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Like loadProfilePosts, but for a user's topics. sort is sent only when non-empty, so the
     * server default ordering applies otherwise.
     */
    public static Call<ResponseBody> loadProfileTopics(Activity ac, long uid, String sort, int limit, int offset, int timeout) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            AccountInterface api = retrofit.create(AccountInterface.class);
            return api.getProfileTopics(uid, params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/users/{uid}/topics", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Sends only the default parameters and the user id. The caller executes the Call and parses
     * the body itself.
     */
    public static Call<ResponseBody> loadUserDetail(Activity ac, long uid, int timeout) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            AccountInterface api = retrofit.create(AccountInterface.class);
            return api.getUserDetail(uid, params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/users/{uid}", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Recommended topics for the current token, or for no token when logged out. Limit and offset
     * are always sent.
     */
    public static Call<ResponseBody> getRecommend(Activity ac, int limit, int offset, int timeout) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));
        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getRecommend(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/recommendations", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * category is sent as category_id exactly as given, with no emptiness check, unlike
     * loadPopularAPI, which omits an empty category.
     */
    public static Call<ResponseBody> loadHomeCategoryAPI(Activity ac, String category) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("category_id", category);

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getHomeCategory(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/categories/home", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Home feed request carrying only the default parameters.
     */
    public static Call<ResponseBody> loadHomeAPI(Activity ac) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getHome(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/home", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * No limit is sent, so page size is left to the server. Offset is sent only when positive. On
     * a build failure, only the analytics event and stack trace are produced, with no Logger
     * warning.
     */
    public static Call<ResponseBody> loadLiveListAPI(Activity ac, int offset) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        if (offset > 0) {
            params.put("offset", String.valueOf(offset));
        }
        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getLiveList(params);
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/videos/live_list", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Favourite topics of the user whose id goes to the interface separately; limit and offset
     * always go in the map.
     */
    public static Call<ResponseBody> loadFavoritesAPI(Activity ac, long uid, int limit, int offset) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getFavoritesTopics(uid, params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/users/{uid}/favorite_topics", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Topics the token's user took part in, so the result depends on being logged in. sort is
     * optional.
     */
    public static Call<ResponseBody> loadParticipatedAPI(Activity ac, int limit, int offset, String sort) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getParticipatedTopics(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/participated", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Reading history paged by limit and offset. clearHistory empties the same history on the
     * server.
     */
    public static Call<ResponseBody> loadHistoryAPI(Activity ac, int limit, int offset) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getHistoryTopics(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/topichistory", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Accounts the given user follows, with a per-call timeout in seconds. A negative timeout
     * selects the 30-second default.
     */
    public static Call<ResponseBody> loadFollowingAPI(Activity ac, long uid, int limit, int offset, int timeout) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));

        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            AccountInterface api = retrofit.create(AccountInterface.class);
            return api.getFollowing(uid, params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/users/{$id}/following", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Mirror of loadFollowingAPI for the user's followers, with the same paging and timeout rules.
     */
    public static Call<ResponseBody> loadFollowersAPI(Activity ac, long uid, int limit, int offset, int timeout) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));

        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            AccountInterface api = retrofit.create(AccountInterface.class);
            return api.getFollowers(uid, params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/users/{$id}/followers", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Only limit is always sent; max_id, category, subcategory and sort are each added only when
     * non-empty. Unlike loadRecentAPI, max_id is not checked to be all digits here, so any
     * non-empty text is passed on.
     */
    public static Call<ResponseBody> loadComplexAPI(Activity ac, String cid, String sid, String sort, int limit, String max, int timeout) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        if (!TextUtils.isEmpty(max)) {
            params.put("max_id", max);
        }
        if (!TextUtils.isEmpty(cid)) {
            params.put("category_id", cid);
        }
        if (!TextUtils.isEmpty(sid)) {
            params.put("subcategory_id", sid);
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }

        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getComplexTopics(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/categories/topics", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 搜尋用戶
     */
    public static Call<ResponseBody> loadSearchPeopleAPI(Activity ac, String keyword, int offset, int timeout) {
        if (ac == null) return null;

        HashMap<String, String> params = getDefaultParam(ac);
        params.put("keyword", keyword);
        params.put("offset", String.valueOf(offset));

        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            SearchInterface api = retrofit.create(SearchInterface.class);
            return api.loadSearchPeople(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/users/searchsuggestions", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 搜尋文章
     */
    public static Call<ResponseBody> loadTopicsSearch(Activity ac, String keyword, int limit, int offset, int day, String sort, String forums, int timeout) {
        if (ac == null) return null;

        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));

        if (day > 0) {
            params.put("day", String.valueOf(day));
        }

        if (!TextUtils.isEmpty(sort)) {
            // Compared by exact string equality against the current locale's resource text, so the
            // caller must pass the same resource string to get DESC.
            String desc = ac.getString(R.string.filter_search_mobile01_desc);
            params.put("order", (desc.equals(sort)) ? "DESC" : "ASC");
        }

        if (!TextUtils.isEmpty(forums)) {
            params.put("forum_ids", forums);
        }

        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            SearchInterface api = retrofit.create(SearchInterface.class);
            return api.loadTopicsSearch(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/search", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 載入看板內容列表
     */
    public static Call<ResponseBody> loadForumTopicsAPI(Activity ac, String fid, String sort, int limit, int offset, int timeout) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("limit", String.valueOf(limit));
        params.put("offset", String.valueOf(offset));
        if (!TextUtils.isEmpty(fid)) {
            params.put("forum_id", fid);
        }
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }

        try {
            Retrofit retrofit = getRetrofit(ac, timeout);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getForumTopics(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/list", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 載入熱搜關鍵字
     *
     * @return PopularSearchesList
     */
    public static PopularSearchesList loadPopularSearches(Activity ac) {
        if (ac == null) return null;

        HashMap<String, String> params = getDefaultParam(ac);
        try {
            Retrofit retrofit = getRetrofit(ac);
            SearchInterface api = retrofit.create(SearchInterface.class);
            Call<ResponseBody> call = api.loadPopularSearches(params);
            Response<ResponseBody> response = call.execute();
            String json = response.body().string();
            APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
            if (checkCode(res)) {
                return M01GSON.getGson().fromJson(json, PopularSearchesList.class);
            } else {
                Logger.w(getErrorMessage(res));
            }
        } catch (IOException ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/popularsearches", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/popularsearches", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 熱門討論帖
     */
    public static Call<ResponseBody> loadPopularAPI(Activity ac, String category) {
        if (ac == null) return null;

        HashMap<String, String> params = getDefaultParam(ac);
        if (!TextUtils.isEmpty(category)) {
            params.put("category_id", category);
        }
        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitTopicsInterface api = retrofit.create(RetrofitTopicsInterface.class);
            return api.getPopularTopics(params);
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            BasicTools.sendGaEvent(ac, "API Exception", "v2/categories/populartopics", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Google搜尋建議字
     */
    public static ArrayList<Object> loadGoogleSuggestqueries(Activity ac, String keyword) {
        ArrayList<Object> keywords = new ArrayList<>();
        if (ac == null || TextUtils.isEmpty(keyword)) return keywords;

        HashMap<String, String> params = new HashMap<>();
        params.put("client", "toolbar");
        // Spaces become plus signs before the map reaches Retrofit, e.g. "red apple" becomes
        // "red+apple".
        params.put("q", keyword.replaceAll(" ", "+"));

        try {
            // No converter factory is added, so the interface method must return a raw
            // ResponseBody, which the text parsing below expects.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("http://suggestqueries.google.com/").client(getOkHttpClient()).build();
            SearchInterface api = retrofit.create(SearchInterface.class);
            Call<ResponseBody> call = api.loadSuggestqueries(params);
            Response<ResponseBody> response = call.execute();
            String text = response.body().string();
            if (!TextUtils.isEmpty(text)) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                // the response comes over the network, so entity references are not expanded
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                // Re-encodes the text with the platform default charset (UTF-8 on Android) so the
                // DOM parser can read it as a stream.
                Document doc = builder.parse(new ByteArrayInputStream(text.getBytes()));
                NodeList nodeList = doc.getElementsByTagName("suggestion");
                // Keeps the data attribute of each suggestion element in document order. For
                // <suggestion data="abc"/>, "abc" is added. getAttribute returns an empty string
                // for a missing attribute, so such elements are skipped.
                for (int i = 0; nodeList != null && i < nodeList.getLength(); i++) {
                    Node node = nodeList.item(i);
                    if (node instanceof Element) {
                        Element element = (Element) nodeList.item(i);
                        String attr = element.getAttribute("data");
                        if (!TextUtils.isEmpty(attr)) {
                            keywords.add(attr);
                        }
                    }
                }
            }
        } catch (IOException ex) {
            Logger.w(ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            Logger.w(ex.getMessage());
            ex.printStackTrace();
        }
        return keywords;
    }

    /**
     * 更新手機
     */
    public static APIRes updatePhone(Activity ac, String phone, PhoneCountryCode phoneCountryCode) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        if (phoneCountryCode != null) {
            params.put("country_code", String.valueOf(phoneCountryCode.getPhoneCode()));
            params.put("national_number", phoneCountryCode.getCode());
        }

        try {
            Retrofit retrofit = getRetrofit(ac);
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<APIRes> call = api.updatePhone(params);
            return call.execute().body();
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/update_phone", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/update_phone", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 驗證手機
     */
    public static APIRes verifyPhone(Activity ac, String vcode) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        if (!TextUtils.isEmpty(vcode)) {
            params.put("vcode", vcode);
        }

        try {
            Retrofit retrofit = getRetrofit(ac);
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<APIRes> call = api.verifyPhone(params);
            return call.execute().body();
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/verify_phone", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/verify_phone", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 驗證Email
     */
    public static APIRes verifyEmail(Activity ac, String emailKey) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        if (!TextUtils.isEmpty(emailKey)) {
            params.put("email_key", emailKey);
        }

        try {
            Retrofit retrofit = getRetrofit(ac);
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<APIRes> call = api.verifyEmail(params);
            return call.execute().body();
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/verify_email", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/verify_email", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 重發Email或簡訊
     */
    public static APIRes resendConfirmation(Activity ac, String type) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        try {
            Retrofit retrofit = getRetrofit(ac);
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<APIRes> call = api.resendConfirmation(params);
            return call.execute().body();
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/resend_confirmation", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/resend_confirmation", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 獲取收藏列表
     */
    public static void loadFavoritesForKeep(final Activity ac) {
        Observable.just(0).map(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer id) {
                if (ac != null) {
                    HomeActivity.keepUserFavorites = loadFavorites(ac);
                    return true;
                }
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Boolean is) {

            }
        });
    }

    /**
     * 獲取收藏列表
     */
    public static ArrayList<Favorite> loadFavorites(Activity ac) {
        if (ac == null || !BasicTools.isLogin(ac)) {
            return null;
        }

        HashMap<String, String> params = getDefaultParam(ac);
        Retrofit retrofit = getRetrofit(ac);
        try {
            FavoriteInterface api = retrofit.create(FavoriteInterface.class);
            Call<ResponseBody> call = api.getFavoriteList(params);
            Response<ResponseBody> response = call.execute();
            String json = response.body().string();
            APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
            int code = getCheckCode(res);
            if (code == 200 || code == 204) {
                FavoriteCategoriesList bean = M01GSON.getGson().fromJson(json, FavoriteCategoriesList.class);
                if (bean != null) {
                    // Notifications are applied before the list is checked, so unread counts and
                    // event flags update even when the response has no favourites list.
                    updateNotification(bean.getNotifications());
                    if (response != null) {
                        FavoriteCategoriesResponse resp = bean.getResponse();
                        if (resp != null && resp.getFavoriteCategories() != null) {
                            return resp.getFavoriteCategories().getItems();
                        }
                    }
                }
            }
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/favorite_categories", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 登入檢查
     */
    public static CheckAuth loadCheckAuth(Activity ac) {
        CheckAuth checkAuth = new CheckAuth();
        if (ac == null || !BasicTools.isLogin(ac)) {
            return checkAuth;
        }

        HashMap<String, String> params = getDefaultParam(ac);
        Retrofit retrofit = getRetrofit(ac);
        try {
            AccountInterface api = retrofit.create(AccountInterface.class);
            Call<ResponseBody> call = api.verifyTokenJson(params);
            Response<ResponseBody> response = call.execute();
            String json = response.body().string();
            APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
            checkAuth.setCode(RetrofitTools.getCheckCode(res));
            // Only 200 attaches the token data, and only codes of 400 or more copy the server's
            // error message. A code such as 204 or 302 leaves both empty.
            if (checkAuth.getCode() == 200) {
                VerifyTokenAPI verifyTokenAPI = M01GSON.getGson().fromJson(json, VerifyTokenAPI.class);
                if (verifyTokenAPI != null && verifyTokenAPI.getResponse() != null) {
                    checkAuth.setVerifyToken(verifyTokenAPI);
                }
            } else if (checkAuth.getCode() >= 400) {
                if (res != null && res.getMeta() != null && res.getMeta().getError() != null) {
                    checkAuth.setError(res.getMeta().getError().getMessage());
                }
            }
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/verify_token", ex.getMessage());
            // Negative codes mark local failures, so callers can tell them apart from any code the
            // server returned.
            checkAuth.setCode(-200);
            checkAuth.setError(ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/account/verify_token", ex.getMessage());
            checkAuth.setCode(-201);
            checkAuth.setError(ex.getMessage());
            ex.printStackTrace();
        }

        return checkAuth;
    }

    /**
     * 內容頁資料
     */
    public static Call<ResponseBody> loadTopicDetail(Activity ac, String fid, long tid, int page, boolean onlyShowMaster) {
        if (ac == null || TextUtils.isEmpty(fid) || tid <= 0) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        params.put("useHD", "true");
        params.put("forum_id", fid);
        params.put("offset", String.valueOf(page));
        if (onlyShowMaster) {
            params.put("op_only", "true");
        }

        Retrofit retrofit = getRetrofit(ac);
        try {
            RetrofitContentInterface api = retrofit.create(RetrofitContentInterface.class);
            return api.getDetail(tid, params);
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/detail", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 內容頁資料單純資料
     */
    public static retrofit2.Call<NewTopicDetailSimple> loadTopicSimple(Activity ac, String fid, long tid, int page, boolean onlyShowMaster) {
        if (ac == null || TextUtils.isEmpty(fid) || tid <= 0) return null;

        HashMap<String, String> params = getDefaultParam(ac);
        params.put("useHD", "true");
        params.put("forum_id", fid);
        params.put("offset", String.valueOf(page));
        if (onlyShowMaster) {
            params.put("op_only", "true");
        }

        Retrofit retrofit = getRetrofit(ac);
        try {
            RetrofitContentInterface api = retrofit.create(RetrofitContentInterface.class);
            return api.getSimple(tid, params);
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/detail", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 論壇資料
     */
    public static CategoriesAPI loadCategories(Context ctx, long timestamp) {
        if (ctx == null) return null;
        String host = ctx.getString(R.string.web_service_http) + "://" + ctx.getString(R.string.web_service_host_v2);
        HashMap<String, String> params = new HashMap<>();
        params.put("ver", "1.4");
        params.put("lang", "zh-TW");
        if (timestamp > 0) {
            params.put("timestamp", String.valueOf(timestamp));
        }

        Retrofit retrofit = new Retrofit.Builder().baseUrl(host).addConverterFactory(GsonConverterFactory.create()).client(getOkHttpClient(180)).build();

        try {
            CategoryInterface api = retrofit.create(CategoryInterface.class);
            Call<ResponseBody> call = api.getCategories(params);
            Response<ResponseBody> response = call.execute();
            String json = response.body().string();
            APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
            if (getCheckCode(res) == 200) {
                CategoriesAPI api1 = M01GSON.getGson().fromJson(json, CategoriesAPI.class);
                if (api1 != null && api1.getResponse() != null) {
                    // Notifications are applied only once the parsed response has a non-null body,
                    // and only for code 200.
                    updateNotification(api1.getNotifications());
                    return api1;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 檢舉選項列表
     */
    public static ReportListRes reportList(Activity ac, String fid, String pid, String tid) {
        if (ac == null) return null;
        HashMap<String, String> params = getDefaultParam(ac);
        if (!TextUtils.isEmpty(fid)) {
            params.put("forum_id", fid);
        }
        if (!TextUtils.isEmpty(pid)) {
            params.put("post_id", pid);
        }
        if (!TextUtils.isEmpty(tid)) {
            params.put("topic_id", tid);
        }

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitContentInterface api = retrofit.create(RetrofitContentInterface.class);
            Call<ResponseBody> call = api.getReportList(params);
            Response<ResponseBody> response = call.execute();
            String json = response.body().string();
            APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
            int code = getCheckCode(res);
            if (code == 200) {
                return M01GSON.getGson().fromJson(json, ReportListRes.class);
            } else if (code > -1) {
                ReportListRes temp = new ReportListRes();
                // res cannot be null here, because getCheckCode returns -1 whenever res or its
                // meta is null, and that case fails the test above.
                temp.setMeta(res.getMeta());
                return temp;
            }
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/report_list", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/report_list", ex.getMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 檢舉
     */
    public static APIRes reportTopic(Activity ac, String fid, String pid, int problem,
                                     long suggestedFid, int inappropriateType, String comment,
                                     int page) {
        if (ac == null) return null;

        HashMap<String, String> params = getDefaultParam(ac);
        if (!TextUtils.isEmpty(fid)) {
            params.put("forum_id", fid);
        }
        if (!TextUtils.isEmpty(pid)) {
            params.put("post_id", pid);
        }
        if (problem >= 0) {
            params.put("problem", String.valueOf(problem));
        }
        if (suggestedFid >= 0) {
            params.put("suggested_forum_id", String.valueOf(suggestedFid));
        }
        if (inappropriateType >= 0) {
            params.put("inappropriate_type", String.valueOf(inappropriateType));
        }
        if (!TextUtils.isEmpty(comment)) {
            params.put("comment", comment);
        }
        if (page > 0) {
            params.put("page", String.valueOf(page));
        }

        try {
            Retrofit retrofit = getRetrofit(ac);
            RetrofitContentInterface api = retrofit.create(RetrofitContentInterface.class);
            Call<APIRes> call = api.reportTopic(params);
            return call.execute().body();
        } catch (IOException ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/report", ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            BasicTools.sendGaEvent(ac, "API Exception", "v2/topics/report", ex.getMessage());
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Returns a new mutable map on every call, so each helper can add its own keys without
     * affecting others. For a logged-in user with a stored token, the map holds ver "1.56", lang
     * "zh-TW", app_ver and token. Otherwise the token key is absent.
     */
    public static HashMap<String, String> getDefaultParam(Activity ac) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ver", "1.56");
        params.put("lang", "zh-TW");
        params.put("app_ver", BasicTools.getAPPVersion(ac));
        if (ac != null && BasicTools.isLogin(ac)) {
            String token = BasicTools.getToken(ac);
            if (!TextUtils.isEmpty(token)) {
                params.put("token", token);
            }
        }
        return params;
    }

    /**
     * -1 selects the 30-second default client in the overload below.
     */
    public static Retrofit getRetrofit(Activity ac) {
        return getRetrofit(ac, -1);
    }

    /**
     * Returns null for a null activity. The base URL is joined from the scheme and host string
     * resources. Any timeout of 0 or more goes to getOkHttpClient(timeout), and OkHttp reads 0 as
     * no timeout. A negative timeout gives the 30-second client.
     */
    public static Retrofit getRetrofit(Activity ac, int timeout) {
        if (ac == null) return null;
        String host = ac.getString(R.string.web_service_http) + "://" + ac.getString(R.string.web_service_host_v2);
        return (timeout >= 0) ?
                new Retrofit.Builder().baseUrl(host).addConverterFactory(GsonConverterFactory.create()).client(getOkHttpClient(timeout)).build() :
                new Retrofit.Builder().baseUrl(host).addConverterFactory(GsonConverterFactory.create()).client(getOkHttpClient()).build();
    }

    /**
     * Walks response, meta and error in turn and returns null as soon as one is missing.
     */
    public static String getErrorMessage(APIRes response) {
        return (response != null && response.getMeta() != null && response.getMeta().getError() != null) ? response.getMeta().getError().getMessage() : null;
    }

    /**
     * Returns the meta code, or -1 when the response or its meta is null, so callers can tell a
     * missing envelope from any real code.
     */
    public static int getCheckCode(APIRes response) {
        return (response != null && response.getMeta() != null) ? response.getMeta().getCode() : -1;
    }

    /**
     * Same rule as the APIRes overload, for responses typed as DefaultBean.
     */
    public static int getCheckCode(DefaultBean response) {
        return (response != null && response.getMeta() != null) ? response.getMeta().getCode() : -1;
    }

    /**
     * Success means 200 or 204. A missing response or meta maps to 0, which is never a success.
     */
    public static boolean checkCode(DefaultBean response) {
        int code = (response != null && response.getMeta() != null) ? response.getMeta().getCode() : 0;
        return (code == 200 || code == 204);
    }

    /**
     * Same rule as the DefaultBean overload; used where a 204 with no content must still count as
     * success.
     */
    public static boolean checkCode(APIRes response) {
        int code = (response != null && response.getMeta() != null) ? response.getMeta().getCode() : 0;
        return (code == 200 || code == 204);
    }

    /**
     * Applies server notifications to shared static state. For messageInbox, the unread count is
     * set. For specialevent, onGoing is set. For videoLive, onLive becomes true only when
     * liveCount is above 0: 2 gives true, 0 gives false. Types match case-sensitively. Unknown
     * types, null entries and entries without an item are ignored, and a null or empty list
     * changes nothing.
     */
    public static void updateNotification(ArrayList<APINotify> notifications) {
        if (notifications != null && notifications.size() > 0) {
            for (APINotify notification : notifications) {
                if (notification != null) {
                    if ("messageInbox".equals(notification.getType())) {
                        if (notification.getItem() != null) {
                            KeepParamTools.setUnReadCount(notification.getItem().getCount());
                            // Each continue skips the remaining type comparisons once an entry has
                            // been applied.
                            continue;
                        }
                    }

                    if ("specialevent".equals(notification.getType())) {
                        if (notification.getItem() != null) {
                            Mobile01Activity.onGoing = notification.getItem().isOngoing();
                            continue;
                        }
                    }

                    if ("videoLive".equals(notification.getType())) {
                        if (notification.getItem() != null) {
                            Mobile01Activity.onLive = (notification.getItem().getLiveCount() > 0);
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * A new client on each call, with 30-second connect, read and write timeouts.
     */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
        return okHttpClient;
    }

    /**
     * time is in seconds and applies to connect, read and write alike. A value of 0 disables these
     * timeouts in OkHttp.
     */
    public static OkHttpClient getOkHttpClient(int time) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(time, TimeUnit.SECONDS).readTimeout(time, TimeUnit.SECONDS).writeTimeout(time, TimeUnit.SECONDS).build();
        return okHttpClient;
    }
}
