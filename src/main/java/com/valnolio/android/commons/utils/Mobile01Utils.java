/*
 * Keeps the signed-in account's state in step between the server, the static Mobile01Activity.auth
 * field and two SharedPreferences files: a named file holding the login flag, account, id and
 * token, and the default file holding the vip flags. The check methods fetch a VerifyToken through
 * getVerifyToken and, on a 200 code, hand its Auth to writeOrClearAuth, which wipes old state
 * through clearAuth before writing the new one; they differ only in what they do on failure. login
 * and logout wrap the same write and clear paths with event reporting, and can post a
 * ThemeChangeEvent so listeners reload.
 */
package com.valnolio.android.commons.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.bean.UserDetail;
import com.valnolio.android.forum.bean.VerifyToken;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.event.ThemeChangeEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.PNGAPITools;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Mobile01Utils {

    //======================================================
    // basic
    //======================================================

    private static final SharedPreferences createSharedPreferences(final Context activity, final String userEmail) {
        // A null context yields null, which each reader below turns into its default value;
        // otherwise the private preferences file named by the second argument is opened.
        if (activity == null) return null;
        return activity.getSharedPreferences(userEmail, Context.MODE_PRIVATE);
    }

    /**
     * Reads the member id under the prefs_member_id key, giving 0 when there is no context or no
     * stored id; the file read is the one named by userEmail, so callers must pass the name the
     * value was written under.
     */
    public static final long getUserId(final Context activity, final String userEmail) {
        final SharedPreferences pref = createSharedPreferences(activity, userEmail);
        if (pref == null) return 0;
        return pref.getLong(activity.getString(R.string.prefs_member_id), 0);
    }

    /**
     * False unless the login flag is stored as true; clearAuth removes the key, which also reads
     * as false.
     */
    public static final boolean isLogin(final Context activity, final String userEmail) {
        final SharedPreferences pref = createSharedPreferences(activity, userEmail);
        if (pref == null) return false;
        return pref.getBoolean(activity.getString(R.string.prefs_login_status), false);
    }

    /**
     * The stored token is what writeOrClearAuth saved after passing the server token through
     * PNGAPITools.getAPI, not the raw Auth token; null when absent.
     */
    public static final String getToken(final Context activity, final String userEmail) {
        final SharedPreferences pref = createSharedPreferences(activity, userEmail);
        if (pref == null) return null;
        return pref.getString(activity.getString(R.string.prefs_member_token), null);
    }

    //======================================================
    // normal check auth
    //======================================================

    /**
     * check auth and return auth verify token
     */
    public static final VerifyToken checkAuth(final Activity activity) {
        if (activity == null) {
            return null;
        }
        // In-memory auth is dropped before the network call, so any non-200 result, including a
        // null VerifyToken, leaves no in-memory auth while stored preferences stay untouched.
        Mobile01Activity.auth = null;
        final VerifyToken verifyToken = getVerifyToken(activity);
        // On 200 the response Auth replaces all stored auth; writeOrClearAuth's result is ignored,
        // so a 200 whose Auth lacks a token or user still returns the VerifyToken but leaves
        // everything cleared.
        if (RetrofitToolsV6.getCheckCode(verifyToken) == 200) {
            writeOrClearAuth(activity, verifyToken.getResponse());
            return verifyToken;
        }
        return null;
    }

    //======================================================
    // check auth verify logout
    //======================================================

    /**
     * check auth and return auth verify token
     */
    public static final VerifyToken checkAuthLogout(final Activity activity) {
        if (activity == null) {
            return null;
        }
        Mobile01Activity.auth = null;
        final VerifyToken verifyToken = getVerifyToken(activity);
        // Only a 401 triggers the local clear and server logout; every other failure behaves like
        // checkAuth and just returns null.
        final int code = RetrofitToolsV6.getCheckCode(verifyToken);
        if (code == 200) {
            writeOrClearAuth(activity, verifyToken.getResponse());
            return verifyToken;
        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            //clear local auth and log out with the last token
            final String token = clearAuth(activity, true, true);
            if (!TextUtils.isEmpty(token)) {
                RetrofitToolsV6.logout(activity, token);
            }
        }
        return null;
    }

    //======================================================
    // check auth verify for update by background
    //======================================================

    /**
     * check auth and return error information
     */
    public static final String checkAuthAutoLogout(final Activity activity) {
        if (activity == null) {
            return null;
        }
        Mobile01Activity.auth = null;
        final VerifyToken verifyToken = getVerifyToken(activity);
        final int code = RetrofitToolsV6.getCheckCode(verifyToken);
        // The error message is taken before branching so it can be returned whether or not logout
        // runs; success returns null, and on failure the caller gets whatever getErrorMessage
        // produced.
        final String errorMessage = RetrofitToolsV6.getErrorMessage(verifyToken);
        if (code == 200) {
            writeOrClearAuth(activity, verifyToken.getResponse());
            return null;
        } else if (code > 0) {
            logout(activity, false);
        }
        return errorMessage;
    }

    //======================================================
    // verify auth & auto clear
    //======================================================

    public static final VerifyToken verifyAuthOrLogout(final Activity activity) {
        if (activity == null) return null;
        Mobile01Activity.auth = null;
        final VerifyToken verifyToken = getVerifyToken(activity);
        // Unlike checkAuth, every non-200 outcome, including a null token, logs out, and the
        // VerifyToken is returned either way, so callers must check it themselves and may receive
        // null.
        if (RetrofitToolsV6.getCheckCode(verifyToken) == 200) {
            writeOrClearAuth(activity, verifyToken.getResponse());
        } else {
            Mobile01Utils.logout(activity, false);
        }
        return verifyToken;
    }

    //======================================================
    // get auth verify
    //======================================================

    public static final VerifyToken getVerifyToken(final Activity activity) {
        // The API result is an Object; anything that is not a VerifyToken becomes null here, and
        // the check methods pass that null straight into getCheckCode.
        if (activity == null) return null;

        final AccountGetAPIV6 accountGetAPIV6 = new AccountGetAPIV6(activity);
        final Object obj = accountGetAPIV6.getVerifyToken();
        if (obj instanceof VerifyToken) {
            return (VerifyToken) obj;
        }
        return null;
    }

    //======================================================
    // local data
    //======================================================

    public static final void clearAuth(final Activity activity) {
        // A null activity returns before anything is cleared, including the in-memory auth.
        if (activity == null) return;
        // Auth is wiped in three places: the in-memory field, the four login keys in the named
        // preferences file, and the vip flags in the default preferences, after which ad display
        // is turned back on.
        Mobile01Activity.auth = null;
        try {
            SharedPreferences sp = createSharedPreferences(activity, activity.getString(R.string.shared_preferences_name));
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                editor.remove(activity.getString(R.string.prefs_login_status));
                editor.remove(activity.getString(R.string.prefs_member_account));
                editor.remove(activity.getString(R.string.prefs_member_id));
                editor.remove(activity.getString(R.string.prefs_member_token));
                // commit writes synchronously, so the removed keys are gone before
                // writeOrClearAuth writes new ones into the same file.
                editor.commit();
            }

            sp = PreferenceManager.getDefaultSharedPreferences(activity);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                if (editor != null) {
                    // The vip flags are set to false rather than removed, so readers of the
                    // default preferences see an explicit non-vip state.
                    editor.putBoolean("user_vip", false);
                    editor.putBoolean("allow_vip", false);
                    editor.commit();
                }

            }
            // Ad display is reset to shown for the logged-out state; writeOrClearAuth later
            // overrides it from the user's adDisplay setting.
            KeepParamTools.setShowAD(activity, true);
        } catch (final Exception e) {
            // Exceptions are only printed, so a failure part-way can leave some keys cleared and
            // others not.
            e.printStackTrace();
        }
    }

    /**
     * Captures the current token before running the full clear and returns it, so callers can
     * still end the session on the server.
     */
    private static final String clearAuth(final Activity activity, boolean mobile01PrefsMemberAccount, boolean mobile01PrefsMemberId) {
        final String token = BasicTools.getToken(activity);
        clearAuth(activity);
        return token;
    }

    //======================================================
    // login / logout
    //======================================================

    public static final void logout(final Activity ac, final boolean reload) {
        //==================================================
        // GA event logout
        //==================================================
        EventTools.sendGaEvent(ac, "Account", "Logged out", "logout");
        //==================================================
        // clear all data for auth
        //==================================================
        Observable.just(0)
                .map(new Func1<Integer, Boolean>() {
                    // This map runs on an IO thread because of subscribeOn below, keeping
                    // preference clearing and the server logout call off the main thread; it
                    // always emits false, which onNext only prints.
                    @Override
                    public Boolean call(Integer i) {
                        if (ac != null) {
                            // clear local auth data and log out with the last token
                            final String token = clearAuth(ac, true, true);
                            // An empty token, as when nobody was logged in, skips the server call
                            // while local data is still cleared.
                            if (!TextUtils.isEmpty(token)) {
                                RetrofitToolsV6.logout(ac, token);
                            }
                        }
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {

                    @Override
                    public void onNext(Boolean b) {
                        System.out.println("登出完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An exception thrown while clearing ends the stream here, so onCompleted
                        // never runs and no reload event is posted.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                        // This runs on the main thread through observeOn and only after clearing
                        // finished, so listeners reloading the theme see the logged-out state.
                        if (reload) {
                            //==========================================
                            // bus reload
                            //==========================================
                            EventBus.getDefault().post(new ThemeChangeEvent());
                        }
                    }
                });
    }

    public static final boolean login(final Activity activity, final Auth auth, final boolean reload) {
        try {
            // The login event is reported only when the auth carries a non-empty email; the write
            // below happens regardless.
            if (auth != null && auth.getUser() != null && !TextUtils.isEmpty(auth.getUser().getEmail())) {
                //==================================================
                // GA event login
                //==================================================
                EventTools.sendGaEvent(activity, "Account", "Logged in", auth.getUser().getEmail());
            }
            // writeOrClearAuth clears first, so a null or token-less Auth leaves the user logged
            // out and makes login return false.
            final boolean success = writeOrClearAuth(activity, auth);

            // The FCM login runs whenever an activity is given, even if the write above failed.
            if (activity != null) {
                // 登入後再訂閱一次
                BasicTools.loginFCM(activity);
            }

            // The reload event is posted from the caller's thread, and also when the write failed.
            if (reload) {
                //==========================================
                // bus reload
                //==========================================
                EventBus.getDefault().post(new ThemeChangeEvent());
            }
            return success;
        } catch (final Exception e) {
            // Any exception makes login return false, even if the auth was already written.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Existing auth is always cleared first and then the new one is written; a null activity
     * returns false without clearing, and an Auth missing its token or user returns false with
     * everything cleared.
     */
    public static final boolean writeOrClearAuth(final Activity activity, final Auth auth) {
        if (activity == null) {
            return false;
        }
        try {
            clearAuth(activity, false, false);
            if (auth == null || TextUtils.isEmpty(auth.getToken()) || auth.getUser() == null) {
                return false;
            }
            // Only the first access-token element is passed on, cast to String; when
            // UtilTools.isEmpty reports the list empty the update is skipped.
            if (!UtilTools.isEmpty(auth.getAccessToken())) {
                KeepParamTools.updatePngAPI(activity, (String) auth.getAccessToken().get(0));
            }

            /* base auth */
            Mobile01Activity.auth = auth;

            final UserDetail userDetail = auth.getUser();

            // If anything from here on throws, false is returned while Mobile01Activity.auth
            // already holds the new auth.
            final SharedPreferences sp = createSharedPreferences(activity, activity.getString(R.string.shared_preferences_name));
            if (sp != null) {
                String tk = null;
                final PNGAPITools util = new PNGAPITools(activity);
                // The token stored is PNGAPITools.getAPI applied to the server token, and getToken
                // above returns this stored form.
                tk = util.getAPI(auth.getToken());

                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean(activity.getString(R.string.prefs_login_status), true);
                editor.putString(activity.getString(R.string.prefs_member_account), userDetail.getEmail());
                editor.putString(activity.getString(R.string.prefs_member_token), tk);
                editor.putLong(activity.getString(R.string.prefs_member_id), userDetail.getId());
                editor.commit();
            }

            /* vip */
            SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(activity);
            if (sp2 != null) {
                SharedPreferences.Editor editor = sp2.edit();
                if (userDetail != null) {
                    editor.putBoolean("user_vip", userDetail.isVip());
                    editor.putBoolean("allow_vip", userDetail.isAllow_vip());
                } else {
                    editor.putBoolean("user_vip", false);
                    editor.putBoolean("allow_vip", false);
                }
                editor.commit();
            }

            // Ad display follows the user's app setting when adDisplay is present and defaults to
            // shown otherwise, using the NotReload setter rather than clearAuth's setShowAD.
            if (userDetail != null && userDetail.getAdDisplay() != null) {
                KeepParamTools.setShowADNotReload(activity, userDetail.getAdDisplay().isApp());
            } else {
                KeepParamTools.setShowADNotReload(activity, true);
            }

            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
