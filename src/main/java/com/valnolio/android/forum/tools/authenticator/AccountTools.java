/*
 * Caches the signed-in member's account data in the app's SharedPreferences and exposes it through
 * static getters and setters. loginAuth first clears the cache, then writes every field from an
 * Auth response in one editor batch; clearAuth removes the same keys and resets the ad flag held
 * by KeepParamTools. isLogin needs both a non-empty token and the stored login flag, and the user
 * id, VIP, expiry, trial and reply-count getters go through it, so they fall back to defaults when
 * signed out. verify asks the server to check the token, and VerifyTokenUI then either rewrites
 * the cache or logs out. logout clears local data and invalidates the server token on an io
 * thread, then optionally posts a theme change on the main thread.
 */
package com.valnolio.android.forum.tools.authenticator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Rank;
import com.valnolio.android.forum.bean.UserDetail;
import com.valnolio.android.forum.bean.VerifyToken;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.ParamTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.event.ThemeChangeEvent;
import com.valnolio.android.forum.firebase.FcmTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.retrofitV6.api.SettingsPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.PNGAPITools;
import com.valnolio.android.forum.tools.UtilDoBooleanUI;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AccountTools {
    /**
     * Preference keys for the cached account. Every key here is written by loginAuth and removed
     * by clearAuth, so a new key must be added to both or it will survive logout or go stale
     * across logins. Changing a key string leaves the value saved under the old string
     * unreachable.
     */
    private static final String PreferencesUserId = "prefs_user_id";
    private static final String PreferencesUserToken = "prefs_user_token";
    private static final String PreferencesLoginStatus = "prefs_login_status";
    private static final String PreferencesVip = "prefs_user_vip";
    private static final String PreferencesAllowVip = "prefs_allow_vip";
    private static final String PreferencesVipExpiryDate = "prefs_vip_expiry_date";
    private static final String PreferencesVipTrial = "prefs_vip_trial";
    private static final String PreferencesShowAds = "prefs_show_ads";
    private static final String PreferencesUsername = "prefs_username";
    private static final String PreferencesAvatar = "prefs_avatar";
    private static final String PreferencesEmail = "prefs_email";
    private static final String PreferencesCNumber = "prefs_c_number";
    private static final String PreferencesPhoneNumber = "prefs_phone_number";
    private static final String PreferencesMarketSeller = "prefs_market_seller";
    private static final String PreferencesPngAPI = "prefs_png_api";
    private static final String PreferencesEdmSubscribe = "prefs_edm_subscribe";
    private static final String PreferencesEmailVerified = "prefs_email_verified";
    private static final String PreferencesPhoneVerified = "prefs_phone_verified";
    private static final String PreferencesVerified = "prefs_verified";
    private static final String PreferencesTwoStepAuth = "prefs_two_step_auth";
    private static final String PreferencesReplyNum = "prefs_reply_num";
    private static final String PreferencesPostPermission = "prefs_post_permission";
    private static final String PreferencesTopicAllHot = "prefs_topic_all_hot";
    private static final String PreferencesTopicAllRecent = "prefs_topic_all_recent";
    private static final String PreferencesTopicAllRecommend = "prefs_topic_all_recommend";
    private static final String PreferencesCanChangeUserName = "prefs_can_change_username";
    private static final String PreferencesForceVideo = "force_video";
    private static final String PreferencesPmRecaptcha = "prefs_pm_recaptcha";

    /**
     * Rank keys are written from the user's Rank when present, and otherwise reset to 0 and null
     * so a previous member's rank does not linger.
     */
    private static final String PreferencesRankId = "prefs_rank_id";
    private static final String PreferencesRankTitle = "prefs_rank_title";


    /**
     * 會員資料
     */
    public static long getUserId(@NonNull Context cx) {
        // Returns -1 when preferences are unavailable or isLogin is false, so a leftover id from a
        // half-written cache is never reported; -1 is also the default when the key is missing.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp != null && isLogin(cx)) {
            return sp.getLong(PreferencesUserId, -1);
        } else {
            return -1;
        }
    }

    /**
     * 是否有登入
     */
    public static boolean isLogin(@NonNull Context cx) {
        // The token is checked before the flag, so a stored login flag of true still yields false
        // once the token is empty or absent. loginAuth stores the flag as userId > 0 with a
        // non-empty token; for example, id 0 gives false even though the rest of the data is
        // written.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp != null && !TextUtils.isEmpty(AccountTools.getToken(cx))) {
            return sp.getBoolean(PreferencesLoginStatus, false);
        } else {
            return false;
        }
    }

    /**
     * 原始會員Token
     */
    public static String getUnencryptedToken(@NonNull Context cx) {
        // Returns the string exactly as loginAuth stored it, which is already the output of
        // PNGAPITools.getAPI rather than the server's token.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return null;
        } else {
            return sp.getString(PreferencesUserToken, null);
        }
    }

    /**
     * 會員Token
     */
    public static String getToken(@NonNull Context cx) {
        // Null and empty stored values both map to null, which isLogin and logoutToken rely on to
        // detect a signed-out state. Any other value is passed through PNGAPITools.setAPI on every
        // call, so callers never receive the stored form.
        String s = getUnencryptedToken(cx);
        if (TextUtils.isEmpty(s)) {
            return null;
        } else {
            return new PNGAPITools(cx).setAPI(s);
        }
    }

    /**
     * VIP 狀態
     */
    public static boolean isVip(@NonNull Context cx) {
        // Gated by isLogin, so VIP is reported false after logout or with an invalid cache even if
        // the key still holds true.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp != null && isLogin(cx)) {
            return sp.getBoolean(PreferencesVip, false);
        } else {
            return false;
        }
    }

    /**
     * 是否允許VIP
     */
    public static boolean isAllowVip(@NonNull Context cx) {
        // Not gated by isLogin; it relies on clearAuth having removed the key, after which the
        // default false is returned.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return false;
        } else {
            return sp.getBoolean(PreferencesAllowVip, false);
        }
    }

    /**
     * 取得 VIP 過期時間
     */
    public static long getVipExpiryDate(@NonNull Context cx) {
        // -1 means signed out, preferences unavailable, or no expiry stored; callers cannot tell
        // these apart.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp != null && isLogin(cx)) {
            return sp.getLong(PreferencesVipExpiryDate, -1);
        } else {
            return -1;
        }
    }

    /**
     * 是否在試用期
     */
    public static boolean isVipTrial(@NonNull Context cx) {
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp != null && isLogin(cx)) {
            return sp.getBoolean(PreferencesVipTrial, false);
        } else {
            return false;
        }
    }

    /**
     * 廣告顯示狀態
     */
    public static boolean isShowAds(@NonNull Context cx) {
        // Missing preferences yield true, but a missing key yields false. After clearAuth removes
        // the key this reads false, while KeepParamTools is separately set to show ads, so the two
        // sources can disagree until the next login.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return true;
        } else {
            return sp.getBoolean(PreferencesShowAds, false);
        }
    }

    /**
     * 廣告顯示狀態
     */
    public static void setShowAds(@NonNull Context cx, boolean b) {
        // Like the other setters here, silently does nothing when no editor is available. apply()
        // saves asynchronously, and exceptions are only printed, so the caller gets no sign of
        // failure.
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putBoolean(PreferencesShowAds, b);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 會員名稱
     */
    public static String getUsername(@NonNull Context cx) {
        // Readable whether or not the member is logged in; after clearAuth it returns null.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return null;
        } else {
            return sp.getString(PreferencesUsername, null);
        }
    }

    /**
     * 設定會員名稱
     */
    public static void setUsername(@NonNull Context cx, @Nullable String username) {
        // A null username stores null, which the getter returns in the same way as a missing key.
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putString(PreferencesUsername, username);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 會員頭像
     */
    public static String getAvatar(@NonNull Context cx) {
        // Holds whatever profile image value loginAuth or setAvatar last stored.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return null;
        } else {
            return sp.getString(PreferencesAvatar, null);
        }
    }

    /**
     * 設定會員頭像
     */
    public static void setAvatar(@NonNull Context cx, @Nullable String avatar) {
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putString(PreferencesAvatar, avatar);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 會員mail
     */
    public static String getEmail(@NonNull Context cx) {
        // No setter exists here, so the email changes only through loginAuth or clearAuth.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return null;
        } else {
            return sp.getString(PreferencesEmail, null);
        }
    }

    /**
     * 會員C編碼
     */
    public static long getCNumber(@NonNull Context cx) {
        // 0 is returned both when preferences are unavailable and when the member had no phone
        // data at login (loginAuth writes 0 then).
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return 0;
        } else {
            return sp.getLong(PreferencesCNumber, 0);
        }
    }

    /**
     * 會員市話
     */
    public static String getPhoneNumber(@NonNull Context cx) {
        // Null when the login response had no phone object or after clearAuth.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return null;
        } else {
            return sp.getString(PreferencesPhoneNumber, null);
        }
    }

    /**
     * 會員等級ID
     */
    public static long getRankId(@NonNull Context cx) {
        // 0 covers both a member without a Rank and a signed-out state.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return 0;
        } else {
            return sp.getLong(PreferencesRankId, 0);
        }
    }

    /**
     * 會員等級稱號
     */
    public static String getRankTitle(@NonNull Context cx) {
        // Null when the login response had no Rank, mirroring the 0 written for the id.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return null;
        } else {
            return sp.getString(PreferencesRankTitle, null);
        }
    }

    /**
     * 舊版API方式(PNG)
     */
    public static String getPngAPI(@NonNull Context cx) {
        // Stores the first entry of the access token list from the last login, or null; the same
        // value is also handed to KeepParamTools.updatePngAPI.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return null;
        } else {
            return sp.getString(PreferencesPngAPI, null);
        }
    }

    /**
     * EDM訂閱
     */
    public static boolean isEdmSubscribe(@NonNull Context cx) {
        // Same asymmetry as isShowAds: no preferences gives true, a missing key gives false.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return true;
        } else {
            return sp.getBoolean(PreferencesEdmSubscribe, false);
        }
    }

    /**
     * EDM訂閱
     */
    public static void setEdmSubscribe(@NonNull Context cx, boolean b) {
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putBoolean(PreferencesEdmSubscribe, b);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 已驗證email
     */
    public static boolean isEmailVerified(@NonNull Context cx) {
        // Not gated by isLogin; a cleared cache reads false.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return false;
        } else {
            return sp.getBoolean(PreferencesEmailVerified, false);
        }
    }

    /**
     * 已驗證phone
     */
    public static boolean isPhoneVerified(@NonNull Context cx) {
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return false;
        } else {
            return sp.getBoolean(PreferencesPhoneVerified, false);
        }
    }

    /**
     * 已驗證email or phone
     */
    public static boolean isVerified(@NonNull Context cx) {
        // loginAuth takes this flag from the server as is; it is not derived from the email and
        // phone flags here.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return false;
        } else {
            return sp.getBoolean(PreferencesVerified, false);
        }
    }

    /**
     * 會員登入二步驟
     */
    public static boolean isTwoStepAuth(@NonNull Context cx) {
        // Reads the stored flag only; nothing in this class changes it except login and clear.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return false;
        } else {
            return sp.getBoolean(PreferencesTwoStepAuth, false);
        }
    }

    /**
     * 會員回覆數量
     */
    public static long getReplyNum(@NonNull Context cx) {
        // Gated by isLogin like getUserId, so it reports 0 whenever the login check fails.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp != null && isLogin(cx)) {
            return sp.getLong(PreferencesReplyNum, 0);
        } else {
            return 0;
        }
    }

    /**
     * 發文回文權限
     */
    public static boolean isPostPermission(@NonNull Context cx){
        // Defaults to false, so a signed-out or cleared state denies posting.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return false;
        } else {
            return sp.getBoolean(PreferencesPostPermission, false);
        }
    }

    /**
     * 個人設定-文章總覽
     */
    public static boolean isTopicAllHot(@NonNull Context cx) {
        // The topic view flags default to true without preferences but false for a missing key.
        // All three are written together by loginAuth from the same TopicAll object.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return true;
        } else {
            return sp.getBoolean(PreferencesTopicAllHot, false);
        }
    }

    /**
     * 個人設定-文章總覽
     */
    public static void setTopicAllHot(@NonNull Context cx, boolean b) {
        // Saves only locally; nothing here sends the choice to the server.
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putBoolean(PreferencesTopicAllHot, b);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 個人設定-文章總覽
     */
    public static boolean isTopicAllRecent(@NonNull Context cx) {
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return true;
        } else {
            return sp.getBoolean(PreferencesTopicAllRecent, false);
        }
    }

    /**
     * 個人設定-文章總覽
     */
    public static void setTopicAllRecent(@NonNull Context cx, boolean b) {
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putBoolean(PreferencesTopicAllRecent, b);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 個人設定-文章總覽
     */
    public static boolean isTopicAllRecommend(@NonNull Context cx) {
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return true;
        } else {
            return sp.getBoolean(PreferencesTopicAllRecommend, false);
        }
    }

    /**
     * 個人設定-文章總覽
     */
    public static void setTopicAllRecommend(@NonNull Context cx, boolean b) {
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putBoolean(PreferencesTopicAllRecommend, b);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可修改帳號名稱
     */
    public static boolean isCanChangeUserName(@NonNull Context cx) {
        // Same default pattern: true with no preferences, false once clearAuth has removed the
        // key.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return true;
        } else {
            return sp.getBoolean(PreferencesCanChangeUserName, false);
        }
    }

    /**
     * 可修改帳號名稱
     */
    public static void setCanChangeUserName(@NonNull Context cx, boolean b) {
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putBoolean(PreferencesCanChangeUserName, b);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 站內信-啟用Recaptcha
     */
    public static boolean isPmRecaptcha(@NonNull Context cx) {
        // After clearAuth this reads false until the next login writes the server's value.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return true;
        } else {
            return sp.getBoolean(PreferencesPmRecaptcha, false);
        }
    }

    /**
     * 站內信-啟用Recaptcha
     */
    public static void setPmRecaptcha(@NonNull Context cx, boolean b) {
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putBoolean(PreferencesPmRecaptcha, b);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 強制使用/影片上傳
     */
    public static boolean isForceVideo(@NonNull Context cx) {
        // The key string lacks the prefs_ prefix used by the other keys, so it must be matched
        // exactly when reading existing data.
        SharedPreferences sp = ParamTools.getSharedPreferences(cx);
        if (sp == null) {
            return true;
        } else {
            return sp.getBoolean(PreferencesForceVideo, false);
        }
    }

    /**
     * 強制使用/影片上傳
     */
    public static void setForceVideo(@NonNull Context cx, boolean b) {
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        try {
            editor.putBoolean(PreferencesForceVideo, b);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 驗證會員Token
     */
    public static void verify(@Nullable FragmentActivity ac) {
        // Skips the request when there is no activity or no valid login, so VerifyTokenUI only
        // ever runs for a member who was logged in when the call was made.
        if (ac == null || !isLogin(ac)) return;
        new AccountGetAPIV6(ac).getVerifyToken(new VerifyTokenUI(ac));
    }

    /**
     * 驗證會員Token-更新會員資料或登出
     */
    public static class VerifyTokenUI extends UtilDoUI {

        /**
         * Held so the response handler can write preferences and issue requests after the call
         * returns; null makes onNext do nothing.
         */
        private final FragmentActivity ac;

        public VerifyTokenUI(FragmentActivity fm) {
            this.ac = fm;
        }

        @Override
        public void onNext(DefaultMetaBean response) {
            if (ac == null) return;
            // Responses of any other type are ignored, including the message inbox update.
            if (response instanceof VerifyToken) {
                VerifyToken verifyToken = (VerifyToken) response;
                int checkCode = RetrofitToolsV6.getCheckCode(verifyToken);// 檢查網路連線結果
                // Status 200 replaces the whole cache via loginAuth, which clears first and then
                // writes the refreshed user. Other codes besides 401 leave the cache untouched.
                if (checkCode == 200) {
                    loginAuth(ac, verifyToken.getResponse());
                } else if (checkCode == 401) {
                    // The token is read and sent for invalidation before clearAuth runs; in the
                    // reverse order getToken would return null and logoutToken would return
                    // without contacting the server.
                    logoutToken(ac, AccountTools.getToken(ac));
                    AccountTools.clearAuth(ac);
                }
                //更新訊息狀態
                RetrofitToolsV6.updateMessageInbox(ac, verifyToken);
            }
        }
    }

    /**
     * 會員登入
     */
    public static boolean login(Activity ac, @Nullable Auth auth, boolean isChangeTheme) {
        // Starts false so any exception below reports failure even if loginAuth had already stored
        // data.
        boolean b = false;
        try {
            b = loginAuth(ac, auth);
            // FCM is initialised even when loginAuth returned false, because its result is not
            // checked here.
            FcmTools.initFcm(ac);
            if (isChangeTheme) {
                // 刷新畫面
                EventBus.getDefault().post(new ThemeChangeEvent());
            }
            // The email label is read back from preferences right after loginAuth's apply(), so it
            // reflects whatever the in-memory preferences hold at that moment.
            EventTools.sendGaEvent(ac, "Account", "Logged in", getEmail(ac));
        } catch (Exception e) {
            e.printStackTrace();
            b = false;
        }
        return b;
    }

    /**
     * Writes the Auth into preferences. A null context returns false without clearing anything.
     */
    public static boolean loginAuth(@Nullable Context cx, @Nullable Auth auth) {
        if (cx == null) return false;
        // Clearing happens before auth is checked, so a null auth or an Auth without a user leaves
        // the member signed out and returns false.
        clearAuth(cx);
        boolean b = false;
        if (auth != null && auth.getUser() != null) {
            UserDetail user = auth.getUser();
            SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
            if (editor == null) return false;
            try {
                // Only the first access token entry is kept; an empty or null list stores null.
                String pngApi = UtilTools.isEmpty(auth.getAccessToken()) ? null : (String) auth.getAccessToken().get(0);

                KeepParamTools.updatePngAPI(cx, pngApi);

                long userId = user.getId();//會員ID
                // The server token is stored after PNGAPITools.getAPI; getToken later applies
                // setAPI when reading it back.
                String userToken = new PNGAPITools(cx).getAPI(auth.getToken());//會員Token
                // The login flag needs both a positive id and a non-empty stored token. For
                // example, id 42 with token "" stores false, and isLogin then reports signed out.
                b = userId > 0 && !TextUtils.isEmpty(userToken);//會員登入狀態

                boolean vip = user.isVip();
                boolean allowVip = user.isAllow_vip();
                long vipExpiryDate = user.getVipExpirydate();
                boolean vipTrial = user.isVipTrial();
                // Ads are shown when the response carries no ad display settings; otherwise its
                // app flag decides.
                boolean showAds = user.getAdDisplay() == null || user.getAdDisplay().isApp();//廣告顯示狀態
                String username = user.getUsername();//會員名稱
                String avatar = user.getProfileImage();//會員頭像
                String mail = user.getEmail();//會員mail
                // Missing phone data is stored as 0 for the number and null for the phone string
                // rather than leaving earlier values, which clearAuth has already removed.
                long cNumber = user.getPhone() == null ? 0 : user.getPhone().getcNumber();//會員C編碼
                String phoneNumber = user.getPhone() == null ? null : user.getPhone().getPhoneNumber();//會員市話
                boolean isMarketSeller = user.getMarket() != null && user.getMarket().isSeller();//會員市場賣家
                boolean edmSubscribe = user.isEdmSubscribe();//会员edm訂閱
                boolean emailVerified = user.isEmailVerified();//會員已驗證email
                boolean phoneVerified = user.isPhoneVerified();//會員已驗證電話
                boolean verified = user.isVerified();//會員已驗證email or phone
                boolean twostepauth = user.isTwostepauth();//會員登入二步驟
                long replyNum = user.getReplyNum();//會員回覆數量
                boolean post_permission = user.isPost_permission();//會員發文回文權限
                // A missing TopicAll object turns all three topic flags false, unlike the true
                // default the getters use when no preferences are available.
                boolean topicAllHot = user.getTopicAll() != null && user.getTopicAll().isHot();//個人設定-文章總覽
                boolean topicAllRecent = user.getTopicAll() != null && user.getTopicAll().isRecent();//個人設定-文章總覽
                boolean topicAllRecommend = user.getTopicAll() != null && user.getTopicAll().isRecommendMode();//個人設定-文章總覽
                boolean canChangeUserName = user.isCanChangeUsername();//可修改帳號名稱
                boolean pmRecaptcha = user.isPmRecaptcha();//站內信-是否要驗證碼
                boolean forceVideo = user.isForceVideo();//發文強制使用/影片上傳
                Rank rank = user.getRank();//會員等級

                //寫進設定値裡
                editor.putLong(PreferencesUserId, userId);
                editor.putString(PreferencesUserToken, userToken);
                editor.putBoolean(PreferencesLoginStatus, b);
                editor.putBoolean(PreferencesVip, vip);
                editor.putBoolean(PreferencesAllowVip, allowVip);
                editor.putLong(PreferencesVipExpiryDate, vipExpiryDate);
                editor.putBoolean(PreferencesVipTrial, vipTrial);
                editor.putBoolean(PreferencesShowAds, showAds);
                editor.putString(PreferencesUsername, username);
                editor.putString(PreferencesAvatar, avatar);
                editor.putString(PreferencesEmail, mail);
                editor.putLong(PreferencesCNumber, cNumber);
                editor.putString(PreferencesPhoneNumber, phoneNumber);
                editor.putBoolean(PreferencesMarketSeller, isMarketSeller);
                editor.putString(PreferencesPngAPI, pngApi);//舊版API方式(PNG)
                editor.putBoolean(PreferencesEdmSubscribe, edmSubscribe);//EDM訂閱
                editor.putBoolean(PreferencesEmailVerified, emailVerified);//已驗證email
                editor.putBoolean(PreferencesPhoneVerified, phoneVerified);//已驗證phone
                editor.putBoolean(PreferencesVerified, verified);//已驗證email or phone
                editor.putBoolean(PreferencesTwoStepAuth, twostepauth);
                editor.putLong(PreferencesReplyNum, replyNum);
                editor.putBoolean(PreferencesPostPermission, post_permission);
                editor.putBoolean(PreferencesTopicAllHot, topicAllHot);//個人設定-文章總覽
                editor.putBoolean(PreferencesTopicAllRecent, topicAllRecent);//個人設定-文章總覽
                editor.putBoolean(PreferencesTopicAllRecommend, topicAllRecommend);//個人設定-文章總覽
                editor.putBoolean(PreferencesCanChangeUserName, canChangeUserName);//可修改帳號名稱
                editor.putBoolean(PreferencesPmRecaptcha, pmRecaptcha);//站內信-是否要驗證碼
                editor.putBoolean(PreferencesForceVideo, forceVideo);//發文強制使用/影片上傳
                if (rank != null) {
                    editor.putLong(PreferencesRankId, rank.getId());//會員等級
                    editor.putString(PreferencesRankTitle, rank.getTitle());//會員等級
                } else {
                    editor.putLong(PreferencesRankId, 0);//會員等級
                    editor.putString(PreferencesRankTitle, null);//會員等級
                }

                // All values go out in one apply(), so readers see either the cleared state or the
                // full set. The return of true below reports that the write completed, independent
                // of the login flag b.
                editor.apply();

                // Passes the same ad flag to KeepParamTools so it matches the stored preference.
                KeepParamTools.setShowADNotReload(cx, showAds);
                return true;
            } catch (Exception e) {
                // An exception before apply() leaves the cache in the state clearAuth left it and
                // returns false.
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 清除會員資料
     */
    public static void clearAuth(@Nullable Context cx) {
        // Null context or no editor leaves the cache and the ad flag unchanged.
        if (cx == null) return;
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(cx);
        if (editor == null) return;
        // Ads are re-enabled in KeepParamTools before the keys are removed, and this happens even
        // if the removal below throws.
        KeepParamTools.setShowAD(cx, true);
        try {
            editor.remove(PreferencesUserId);
            editor.remove(PreferencesUserToken);
            editor.remove(PreferencesLoginStatus);
            editor.remove(PreferencesVip);
            editor.remove(PreferencesAllowVip);
            editor.remove(PreferencesVipExpiryDate);
            editor.remove(PreferencesVipTrial);
            editor.remove(PreferencesShowAds);
            editor.remove(PreferencesUsername);
            editor.remove(PreferencesAvatar);
            editor.remove(PreferencesEmail);
            editor.remove(PreferencesCNumber);
            editor.remove(PreferencesPhoneNumber);
            editor.remove(PreferencesMarketSeller);
            editor.remove(PreferencesPngAPI);//舊版API方式(PNG)
            editor.remove(PreferencesEdmSubscribe);//會员edm訂閱
            editor.remove(PreferencesEmailVerified);//會員已驗證email
            editor.remove(PreferencesPhoneVerified);//會員已驗證電話
            editor.remove(PreferencesVerified);//會員已驗證email or phone
            editor.remove(PreferencesTwoStepAuth);//會員二步驟
            editor.remove(PreferencesReplyNum);
            editor.remove(PreferencesPostPermission);//會員發文回文權限
            editor.remove(PreferencesTopicAllHot);//個人設定-文章總覽
            editor.remove(PreferencesTopicAllRecent);//個人設定-文章總覽
            editor.remove(PreferencesTopicAllRecommend);//個人設定-文章總覽
            editor.remove(PreferencesCanChangeUserName);//可修改帳號名稱
            editor.remove(PreferencesPmRecaptcha);//站內信-是否要驗證碼
            editor.remove(PreferencesForceVideo);//發文強制使用/影片上傳
            editor.remove(PreferencesRankId);
            editor.remove(PreferencesRankTitle);

            // Removals are applied asynchronously in one batch, so a reader afterwards sees the
            // keys gone from the in-memory preferences.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 會員登出
     */
    public static void logout(Activity ac, boolean isChangeTheme) {
        // The single emitted value only triggers LogoutFunc1 on an io thread, so the token lookup,
        // clearing and server requests run off the main thread. LogoutSubscriber then runs on the
        // main thread.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new LogoutFunc1(ac))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutSubscriber(isChangeTheme));
        // Sent right after subscribing, so it is logged before the background logout has
        // necessarily finished.
        EventTools.sendGaEvent(ac, "Account", "Logged out", "logout");
    }

    /**
     * 會員登出
     */
    private static class LogoutFunc1 implements Function<Integer, Boolean> {

        private final Activity ac;

        public LogoutFunc1(@Nullable Activity ac) {
            this.ac = ac;
        }

        @Override
        public Boolean apply(Integer integer) {
            // A null activity skips all clearing but still emits false and completes, so the theme
            // event can still be posted.
            if (ac == null) return false;
            // The token is captured before clearAuth removes it, because logoutToken needs it to
            // invalidate the session on the server.
            String token = AccountTools.getToken(ac);
            AccountTools.clearAuth(ac);
            if (!TextUtils.isEmpty(token)) {
                logoutToken(ac, token);
            }
            return true;
        }
    }

    /**
     * 會員登出-下達Server端Token登出
     */
    private static void logoutToken(@Nullable Context cx, String token) {
        // Does nothing without a context or a token, which is why callers read the token before
        // clearing.
        if (cx == null || TextUtils.isEmpty(token)) return;
        // Sends postNotificationSet(null, false) and then asks the server to invalidate the token.
        // Both responses go to a plain UtilDoUI, so their results are not acted on here.
        new SettingsPostAPIV6(cx).postNotificationSet(null, false, new UtilDoUI());
        new AccountPostAPIV6(cx).postInvalidateToken(token, new UtilDoUI());//登出
    }

    /**
     * 會員登出-刷新畫面
     */
    private static class LogoutSubscriber extends UtilDoBooleanUI {

        /**
         * Chosen by the logout caller, as with login's isChangeTheme flag.
         */
        private final boolean isChangeTheme;

        public LogoutSubscriber(boolean isChangeTheme) {
            this.isChangeTheme = isChangeTheme;
        }

        @Override
        public void onComplete() {
            // The parent completion handling runs first; the theme refresh is posted only when
            // requested, on the main thread because of observeOn.
            super.onComplete();
            Logger.d("登出完成");

            if (isChangeTheme) {
                // 刷新畫面
                EventBus.getDefault().post(new ThemeChangeEvent());
            }

        }
    }

}
