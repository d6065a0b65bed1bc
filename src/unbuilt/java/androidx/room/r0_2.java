package androidx.room;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.RemoteViews;

import androidx.compose.foundation.gestures.Orientation;

import com.google.firebase.messaging.FirebaseMessaging;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.Rank;
import com.valnolio.android.forum.bean.UserDetail;
import com.valnolio.android.forum.common.ParamTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.PNGAPITools;

import kotlinx.coroutines.CompletableJob;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.g9_2;
import app.background2.i4_2;
import app.background2.p5_2;
import app.background2.y8_2;

import androidx.compose.runtime.State;

import java.io.File;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Subclasses pass a type code to the constructor and implement the four abstract accessors at the
 * end; code 19 changes hashCode and toString, and every other code keeps the Object behaviour.
 */
public abstract class r0_2 {
    public static androidx.compose.ui.graphics.vector.ImageVector b;
    /**
     * Null until o() first runs; o() then stores the built icon here and returns this same
     * instance on every later call.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector deleteIcon;
    /**
     * Fixed at construction; only hashCode and toString read it, and they switch on the value 19.
     */
    public final int type;

    public r0_2(int type) {
        this.type = type;
    }

    /**
     * Returns null for a null or empty path and an empty list when the directory is missing or
     * cannot be listed. Each file passed by the ek.d_2 filter is tested by mime type against
     * filter.a: modes 1, 2 and 3 each keep one category (wc.b_2.w, x or s) plus an optional
     * allow-list, and any other mode skips both tests. Files for which wc.b_2.u(mime) holds, empty
     * files, and x or s files whose reported duration is zero produce no record.
     */
    public static ArrayList collectMediaFiles(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        ArrayList datas = new ArrayList<>();
        File eDir = new File(path);
        if (eDir.exists()) {
            // File.listFiles returns null when the path is not a directory or cannot be read,
            // which the null check below turns into an empty result.
            File[] files = eDir.listFiles(new ek.d_2());
            if (files != null) {
                // The selection config is read once per call, so all files in one scan use the
                // same mode and allow-lists.
                wj.a_2 filter = wj.b_2.r().s();
                MessageDigest md5;
                // If MD5 is unavailable the digest stays null and every id falls back to the
                // modification time further down instead of failing the scan.
                try {
                    md5 = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                    md5 = null;
                }
                for (File file : files) {
                    String mime = e10.l_2.y(file.getAbsolutePath());
                    int chooseMode = filter.a;
                    if (chooseMode == 1) {
                        if (!wc.b_2.w(mime)) {
                            continue;
                        }
                        ArrayList mimeFilter = filter.y;
                        // A null or empty allow-list means no restriction inside the mode; a
                        // non-empty one must contain the exact mime string, so a file whose type
                        // passes wc.b_2.w but is missing from y is skipped.
                        if (mimeFilter != null && mimeFilter.size() > 0 && !filter.y.contains(mime)) {
                            continue;
                        }
                    } else if (chooseMode == 2) {
                        if (!wc.b_2.x(mime)) {
                            continue;
                        }
                        ArrayList mimeFilter = filter.z;
                        if (mimeFilter != null && mimeFilter.size() > 0 && !filter.z.contains(mime)) {
                            continue;
                        }
                    } else if (chooseMode == 3) {
                        if (!wc.b_2.s(mime)) {
                            continue;
                        }
                        ArrayList mimeFilter = filter.A;
                        if (mimeFilter != null && mimeFilter.size() > 0 && !filter.A.contains(mime)) {
                            continue;
                        }
                    }
                    if (!wc.b_2.u(mime)) {
                        String filePath = file.getAbsolutePath();
                        long fileSize = file.length();
                        // File.length() is 0 for empty files and for files that disappeared after
                        // listing, so both are left out.
                        if (fileSize > 0L) {
                            // Id from the MD5 of the path, or the modification time without a digest
                            long fId;
                            // MessageDigest.digest() resets the instance, so reusing one object
                            // across the loop still gives each file the hash of its own path only.
                            // BigInteger(1, ...) reads the 16 bytes as a positive number and
                            // longValue() keeps its low 64 bits, which may come out negative.
                            if (md5 != null) {
                                md5.update(filePath.getBytes());
                                fId = new BigInteger(1, md5.digest()).longValue();
                            } else {
                                // Without a digest, two files changed within the same second get
                                // the same id.
                                fId = file.lastModified() / 1000L;
                            }
                            // Derived from the folder name alone, so every file of one directory
                            // shares this value, which buildMediaGroup later uses as the group id.
                            long pId = uz.a_2.c0(eDir.getName().hashCode());
                            long lastModifiedSec = file.lastModified() / 1000L;
                            long duration;
                            int height;
                            int width;
                            // The x category reads width, height and duration through e10.l_2.C,
                            // the s category through e10.l_2.s, and everything else through
                            // e10.l_2.v with duration forced to 0.
                            if (wc.b_2.x(mime)) {
                                ak.d_2 wh = e10.l_2.C(context, filePath);
                                width = wh.a;
                                height = wh.b;
                                duration = wh.c;
                            } else if (wc.b_2.s(mime)) {
                                ak.d_2 wh2 = e10.l_2.s(context, filePath);
                                width = wh2.a;
                                height = wh2.b;
                                duration = wh2.c;
                            } else {
                                ak.d_2 wh3 = e10.l_2.v(context, filePath);
                                width = wh3.a;
                                height = wh3.b;
                                duration = 0L;
                            }
                            // Kept when the file is neither x nor s, or when it has a non-zero
                            // duration. Example: an x file whose duration reads as 0 is dropped,
                            // while a file outside x and s with duration 0 is kept.
                            if (!wc.b_2.x(mime) && !wc.b_2.s(mime) || duration != 0L) {
                                ak.a_2 media = new ak.a_2();
                                media.a0 = -1L;
                                media.a = fId;
                                media.b = filePath;
                                media.c = filePath;
                                media.Y = file.getName();
                                media.Z = eDir.getName();
                                media.j = duration;
                                // Records the mode the scan ran in, not a value derived from this
                                // file's mime.
                                media.p = filter.a;
                                media.o = mime;
                                media.s = width;
                                media.Q = height;
                                media.W = fileSize;
                                media.a0 = pId;
                                media.b0 = lastModifiedSec;
                                // The path is copied to this field only when i8.u_2.D() is true;
                                // otherwise it stays null.
                                media.i = i8.u_2.D() ? filePath : null;
                                datas.add(media);
                            }
                        }
                    }
                }
            }
        }
        return datas;
    }

    /**
     * Returns null when the scan gives null or nothing. The list is sorted with fg.h_2(8), and its
     * first element supplies the folder name, cover path, mime and bucket id; the count and the
     * full sorted list are kept on the group as well.
     */
    public static ak.b_2 buildMediaGroup(Context context, String path) {
        ArrayList medias = collectMediaFiles(context, path);
        if (medias == null || medias.size() <= 0) {
            return null;
        }
        Collections.sort(medias, new fg.h_2(8));
        ak.a_2 decMedia = (ak.a_2) medias.get(0);
        ak.b_2 group = new ak.b_2();
        group.b = decMedia.Z;
        group.c = decMedia.b;
        group.d = decMedia.o;
        group.a = decMedia.a0;
        group.e = medias.size();
        group.g = medias;
        return group;
    }

    /**
     * Returns a remembered MutableState that starts false and is created once per call site. The
     * effect lambda d0.f_2, which gets this state and the interaction source, is rebuilt when the
     * source changes. In the change test, $changed 4 means changed (4^6=2, not above 4, but
     * (4&6)==4), 2 means unchanged (neither test holds), and 0 means unknown (0^6=6>4, so
     * composer.changed decides).
     */
    public static final androidx.compose.runtime.MutableState l(androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        Object cachedFlag = composerImpl.rememberedValue();
        Object empty = j1.l_2.a;
        if (cachedFlag == empty) {
            cachedFlag = j1.s_2.t(Boolean.FALSE);
            composerImpl.updateRememberedValue(cachedFlag);
        }
        androidx.compose.runtime.MutableState flag = (androidx.compose.runtime.MutableState) cachedFlag;
        boolean sourceChanged = ($changed & 0xe ^ 6) > 4 && composerImpl.changed(interactionSource) || ($changed & 6) == 4;
        Object cachedEffect = composerImpl.rememberedValue();
        if (sourceChanged || cachedEffect == empty) {
            cachedEffect = new d0.f_2(interactionSource, flag, null, 0);
            composerImpl.updateRememberedValue(cachedEffect);
        }
        // The remembered lambda is handed to j1.s_2.e with interactionSource, so an unchanged
        // source reuses the same lambda object.
        j1.s_2.e(composerImpl, interactionSource, (kotlin.jvm.functions.Function2) cachedEffect);
        return flag;
    }

    /**
     * All four edges are inclusive. Example: for a rect from 0 to 10 on both axes, (10, 10) and
     * (0, 0) both count as inside.
     */
    public static final boolean containsPoint(androidx.compose.ui.geometry.Rect $this$containsPoint, float x, float y) {
        return y <= $this$containsPoint.getBottom() && $this$containsPoint.getTop() <= y && x <= $this$containsPoint.getRight() && $this$containsPoint.getLeft() <= x;
    }

    /**
     * As signed bytes, the UTF-8 continuation range 0x80..0xBF is -128..-65, so this is false only
     * for continuation bytes and true for ASCII and for the lead bytes of multi-byte sequences.
     */
    public static boolean isUtf8LeadByte(byte $this$isUtf8LeadByte) {
        return $this$isUtf8LeadByte > -65;
    }

    /**
     * A stored VIP flag only counts while y reports a login, so a leftover true after logout still
     * reads as false.
     */
    public static boolean A(Context context) {
        SharedPreferences pref = ParamTools.getSharedPreferences(context);
        if (pref == null) {
            return false;
        }
        if (y(context)) {
            return pref.getBoolean("prefs_user_vip", false);
        }
        return false;
    }

    /**
     * -1 stands for "no user": no prefs, not logged in, or no id stored.
     */
    public static long t(Context context) {
        SharedPreferences pref = ParamTools.getSharedPreferences(context);
        if (pref == null || !y(context)) {
            return -1;
        }
        return pref.getLong("prefs_user_id", -1);
    }

    /**
     * Unlike t (the user id), this does not check the login state.
     */
    public static String u(Context context) {
        SharedPreferences pref = ParamTools.getSharedPreferences(context);
        if (pref == null) {
            return null;
        }
        return pref.getString("prefs_username", null);
    }

    /**
     * Returns the token as saveUserSession stored it, which is the value decoded from
     * auth.getToken(), and does not check the login state.
     */
    public static String r(Context context) {
        SharedPreferences pref = ParamTools.getSharedPreferences(context);
        if (pref == null) {
            return null;
        }
        return pref.getString("prefs_user_token", null);
    }

    /**
     * The stored token goes through PNGAPITools.setAPI before it is returned; with no stored
     * token, the tools object is never created.
     */
    public static String s(Context context) {
        String token = r(context);
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        PNGAPITools pngApiTools = new PNGAPITools(context);
        return pngApiTools.setAPI(token);
    }

    /**
     * All three conditions must hold: prefs are readable, s yields a non-empty value, and
     * prefs_login_status is true. Removing only the token is therefore enough to read as logged
     * out.
     */
    public static boolean y(Context context) {
        SharedPreferences preferences = ParamTools.getSharedPreferences(context);
        if (preferences == null) {
            return false;
        }
        String token = s(context);
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        return preferences.getBoolean("prefs_login_status", false);
    }

    /**
     * With no prefs this returns true, but with prefs and no stored key it returns false, so the
     * two fallbacks differ.
     */
    public static boolean x(Context context) {
        SharedPreferences preferences = ParamTools.getSharedPreferences(context);
        if (preferences != null) {
            return preferences.getBoolean("force_video", false);
        }
        return true;
    }

    /**
     * apply() updates the in-memory prefs at once and writes to disk in the background; with no
     * editor the avatar is silently not stored.
     */
    public static void Q(Context context, String avatar) {
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(context);
        if (editor == null) {
            return;
        }
        try {
            editor.putString("prefs_avatar", avatar);
            editor.apply();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Saves the session first, so the login check and the email read below already see the new
     * user. The Play services request only starts when y confirms the login and the availability
     * check returns 0 (success). It submits ag.a_2 to the messaging executor f, completing
     * taskSource, and lx.a_2 gets the activity when the task finishes. The result is the one from
     * saveUserSession, and any exception along the way makes it false.
     */
    public static boolean I(Activity activity, Auth auth, boolean isProtect) {
        try {
            boolean success = saveUserSession(activity, auth);
            if (y(activity) && com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                FirebaseMessaging messaging;
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance();
                }
                com.google.android.gms.tasks.TaskCompletionSource taskSource = new com.google.android.gms.tasks.TaskCompletionSource();
                messaging.f.execute(new ag.a_2(9, messaging, taskSource));
                taskSource.getTask().addOnCompleteListener(new lx.a_2(2, activity));
            }
            // Posts a ThemeChangeEvent on the default EventBus only when the caller asks for it
            // through isProtect.
            if (isProtect) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new com.valnolio.android.forum.event.ThemeChangeEvent());
            }
            SharedPreferences pref = ParamTools.getSharedPreferences(activity);
            // Passes the just-stored email, or null without prefs, with the "Account" and "Logged
            // in" labels to com.bumptech.glide.g_2.E.
            com.bumptech.glide.g_2.E(activity, "Account", "Logged in", pref != null ? pref.getString("prefs_email", null) : null);
            return success;
        } catch (Exception e3) {
            e3.printStackTrace();
            return false;
        }
    }

    /**
     * clearSession runs before anything is checked, so a null auth or user still wipes the
     * previous session and then returns false. If an exception is thrown before the single
     * apply(), none of the new values are written, the session stays cleared, and the result is
     * false.
     */
    public static boolean saveUserSession(Context context, Auth auth) {
        if (context == null) {
            return false;
        }
        clearSession(context);
        if (auth == null || auth.getUser() == null) {
            return false;
        }
        UserDetail userDetail = auth.getUser();
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(context);
        if (editor == null) {
            return false;
        }
        try {
            List accessToken = auth.getAccessToken();
            // Only the first access token is used; it goes both into AppConfig.pngApiVersion and
            // into prefs_png_api, and both get null when the list is empty.
            String atApi = !UtilTools.isEmpty(accessToken) ? (String) accessToken.get(0) : null;
            // AppConfig is initialised at most once here, before its static field is written.
            if (!AppConfig.initialized) {
                AppConfig.init(context);
            }
            AppConfig.pngApiVersion = atApi;
            long userId = userDetail.getId();
            PNGAPITools pngApiTools = new PNGAPITools(context);
            String atApiEncoded = auth.getToken();
            String atApiDecoded;
            // auth.getToken() is decoded through PNGAPITools.getAPI. A missing cipher, empty input, empty
            // output or any decode error all leave the token null.
            if (!TextUtils.isEmpty(atApiEncoded)) {
                try {
                    byte[] decrypted = java.util.Objects.toString(pngApiTools.getAPI(atApiEncoded), "").getBytes();
                    if (decrypted != null && decrypted.length > 0) {
                        atApiDecoded = new String(decrypted);
                    } else {
                        atApiDecoded = null;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    atApiDecoded = null;
                }
            } else {
                atApiDecoded = null;
            }
            // Both a positive id and a decoded token are needed. Example: id 42 with a failed
            // decode stores a null token and false, so y later reports logged out.
            boolean isLoggedIn = userId > 0 && !TextUtils.isEmpty(atApiDecoded);
            boolean isVip = userDetail.isVip();
            boolean isAllowVip = userDetail.isAllow_vip();
            long vipExpireDate = userDetail.getVipExpirydate();
            boolean vipTrial = userDetail.isVipTrial();
            // Ads are shown when the ad-display block is missing; only a present block with
            // isApp() false turns them off.
            boolean showAds = userDetail.getAdDisplay() == null || userDetail.getAdDisplay().isApp();
            String userName = userDetail.getUsername();
            String avatarLink = userDetail.getProfileImage();
            String email = userDetail.getEmail();
            // Without a phone block the number is stored as 0 and the phone string as null.
            long cNumber = userDetail.getPhone() != null ? userDetail.getPhone().getcNumber() : 0;
            String cPhone = userDetail.getPhone() != null ? userDetail.getPhone().getPhoneNumber() : null;
            boolean isMarketSeller = userDetail.getMarket() != null && userDetail.getMarket().isSeller();
            boolean isReceiveEdm = userDetail.isEdmSubscribe();
            boolean emailVerified = userDetail.isEmailVerified();
            boolean phoneVerified = userDetail.isPhoneVerified();
            boolean verified = userDetail.isVerified();
            boolean twoStepAuth = userDetail.isTwostepauth();
            long replyNum = userDetail.getReplyNum();
            boolean isPostPermission = userDetail.isPost_permission();
            // The three topic flags read false when the topic block is absent.
            boolean isTopicAllHot = userDetail.getTopicAll() != null && userDetail.getTopicAll().isHot();
            boolean isTopicAllRecent = userDetail.getTopicAll() != null && userDetail.getTopicAll().isRecent();
            boolean isTopicAllRecommend = userDetail.getTopicAll() != null && userDetail.getTopicAll().isRecommendMode();
            boolean isCanChangeUsername = userDetail.isCanChangeUsername();
            boolean isPmReCaptcha = userDetail.isPmRecaptcha();
            boolean isForceVideo = userDetail.isForceVideo();
            // All values are queued on one editor and take effect together with the apply() after
            // the rank fields; the key names must match those in clearSession and the readers
            // above.
            editor.putLong("prefs_user_id", userId);
            editor.putString("prefs_user_token", atApiDecoded);
            editor.putBoolean("prefs_login_status", isLoggedIn);
            editor.putBoolean("prefs_user_vip", isVip);
            editor.putBoolean("prefs_allow_vip", isAllowVip);
            editor.putLong("prefs_vip_expiry_date", vipExpireDate);
            editor.putBoolean("prefs_vip_trial", vipTrial);
            editor.putBoolean("prefs_show_ads", showAds);
            editor.putString("prefs_username", userName);
            editor.putString("prefs_avatar", avatarLink);
            editor.putString("prefs_email", email);
            editor.putLong("prefs_c_number", cNumber);
            editor.putString("prefs_phone_number", cPhone);
            editor.putBoolean("prefs_market_seller", isMarketSeller);
            editor.putString("prefs_png_api", atApi);
            editor.putBoolean("prefs_edm_subscribe", isReceiveEdm);
            editor.putBoolean("prefs_email_verified", emailVerified);
            editor.putBoolean("prefs_phone_verified", phoneVerified);
            editor.putBoolean("prefs_verified", verified);
            editor.putBoolean("prefs_two_step_auth", twoStepAuth);
            editor.putLong("prefs_reply_num", replyNum);
            editor.putBoolean("prefs_post_permission", isPostPermission);
            editor.putBoolean("prefs_topic_all_hot", isTopicAllHot);
            editor.putBoolean("prefs_topic_all_recent", isTopicAllRecent);
            editor.putBoolean("prefs_topic_all_recommend", isTopicAllRecommend);
            editor.putBoolean("prefs_can_change_username", isCanChangeUsername);
            editor.putBoolean("prefs_pm_recaptcha", isPmReCaptcha);
            editor.putBoolean("force_video", isForceVideo);
            Rank rank = userDetail.getRank();
            // Without a rank the id is stored as 0 and the title as null, so readers get explicit
            // empty values.
            if (rank != null) {
                editor.putLong("prefs_rank_id", rank.getId());
                editor.putString("prefs_rank_title", rank.getTitle());
            } else {
                editor.putLong("prefs_rank_id", 0);
                editor.putString("prefs_rank_title", null);
            }
            editor.apply();
            if (!AppConfig.initialized) {
                AppConfig.init(context);
            }
            // prefs_show_ads is written again through a second editor after AppConfig is set up,
            // and AppConfig.showAds is then set to the same value.
            SharedPreferences.Editor editorV1 = ParamTools.getSharedPreferencesEditor(context);
            if (editorV1 != null) {
                try {
                    editorV1.putBoolean("prefs_show_ads", showAds);
                    editorV1.apply();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            AppConfig.showAds = showAds;
            return true;
        } catch (Exception e3) {
            e3.printStackTrace();
            return false;
        }
    }

    /**
     * Does nothing, including the AppConfig reset, when the context or the editor is null. The
     * thirty keys removed in the batch below are exactly the ones saveUserSession writes, so a key
     * added there needs a matching remove here.
     */
    public static void clearSession(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = ParamTools.getSharedPreferencesEditor(context);
        if (editor == null) {
            return;
        }
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        SharedPreferences.Editor editorV1 = ParamTools.getSharedPreferencesEditor(context);
        if (editorV1 != null) {
            try {
                // Ads are switched back on for the logged-out state, both in prefs and in
                // AppConfig.showAds, before the session keys go.
                editorV1.putBoolean("prefs_show_ads", true);
                editorV1.apply();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        AppConfig.showAds = true;
        // AppConfig.resetLastUpdate runs before the key removal and whether or not that removal
        // later fails.
        AppConfig.resetLastUpdate();
        try {
            editor.remove("prefs_user_id");
            editor.remove("prefs_user_token");
            editor.remove("prefs_login_status");
            editor.remove("prefs_user_vip");
            editor.remove("prefs_allow_vip");
            editor.remove("prefs_vip_expiry_date");
            editor.remove("prefs_vip_trial");
            editor.remove("prefs_show_ads");
            editor.remove("prefs_username");
            editor.remove("prefs_avatar");
            editor.remove("prefs_email");
            editor.remove("prefs_c_number");
            editor.remove("prefs_phone_number");
            editor.remove("prefs_market_seller");
            editor.remove("prefs_png_api");
            editor.remove("prefs_edm_subscribe");
            editor.remove("prefs_email_verified");
            editor.remove("prefs_phone_verified");
            editor.remove("prefs_verified");
            editor.remove("prefs_two_step_auth");
            editor.remove("prefs_reply_num");
            editor.remove("prefs_post_permission");
            editor.remove("prefs_topic_all_hot");
            editor.remove("prefs_topic_all_recent");
            editor.remove("prefs_topic_all_recommend");
            editor.remove("prefs_can_change_username");
            editor.remove("prefs_pm_recaptcha");
            editor.remove("force_video");
            editor.remove("prefs_rank_id");
            editor.remove("prefs_rank_title");
            editor.apply();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * A single value 0 moves to the IO scheduler, where ix.a_2 maps it with the activity, and the
     * result is observed on the main thread by ix.b_2 with isProtect. The "Logged out" report runs
     * right away, before that async work is done.
     */
    public static void K(Activity activity, boolean isProtect) {
        io.reactivex.rxjava3.core.Observable source = io.reactivex.rxjava3.core.Observable.just(0).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        ix.a_2 action = new ix.a_2(activity, 0);
        source.map(action).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ix.b_2(isProtect));
        com.bumptech.glide.g_2.E(activity, "Account", "Logged out", "logout");
    }

    /**
     * Does nothing for a null activity or when y reports no login. Otherwise it posts the common
     * params to the verify-token endpoint through a gx.b_2 request built from bean type 0 and its
     * field c, with bn.i_2 as subscriber.
     */
    public static void S(androidx.fragment.app.FragmentActivity fragment) {
        if (fragment == null || !y(fragment)) {
            return;
        }
        gx.d_2 bean = new gx.d_2(fragment, 0);
        bn.i_2 subscriber = new bn.i_2(fragment, false, 14);
        HashMap map = app.api.helper.ApiHelper.buildCommonParams(fragment);
        String url = "account/verify_token.php";
        network.ApiClient.call(url, new app.forum.popup.RequestWrapper(new gx.b_2(bean, fragment, map, bean.c)), subscriber);
    }

    /**
     * No-op for a null context or an empty token. gx.x_2.a is called first, then the token is
     * posted to the invalidate endpoint; both results go to BeanSubscriber(1) instances, and
     * nothing waits for them.
     */
    public static void invalidateToken(Context context, String token) {
        if (context == null || TextUtils.isEmpty(token)) {
            return;
        }
        {
            new gx.x_2(context).a(null, false, new BeanSubscriber(1));
            gx.d_2 bean = new gx.d_2(context, 1);
            BeanSubscriber subscriber = new BeanSubscriber(1);
            HashMap map = app.api.helper.ApiHelper.buildCommonParams(context);
            String url = "account/invalidate_token.php";
            network.ApiClient.call(url, new app.forum.popup.RequestWrapper(new gx.b_2(bean, context, map, token, (byte) 0)), subscriber);
        }
    }

    /**
     * Linear interpolation with no clamping. Example: start 2, stop 6, fraction 0.25 gives 6*0.25
     * + 2*0.75 = 3, and fraction 1.5 extrapolates to 8.
     */
    public static final float E(float start, float stop, float fraction) {
        return stop * fraction + start * (1 - fraction);
    }

    /**
     * The argument order is start, fraction, stop. Math.round on the double span rounds to
     * nearest. Example: start 10, stop 20, fract 0.26 gives 10 + round(2.6) = 13.
     */
    public static final int lerpInt(int start, float fract, int stop) {
        return start + (int) Math.round((double) (stop - start) * fract);
    }

    /**
     * The foreground, with alpha applied by g2.u_2.b, is combined with the backdrop through
     * g2.b0_2.k, and the background is then combined with that result. Each g2.b0_2.v value gets
     * 0.05 added, and the larger is divided by the smaller, so the ratio is at least 1 and does
     * not depend on which color is lighter. Example: values 1.0 and 0.0 give 1.05 / 0.05 = 21.
     */
    public static final float contrastRatio(float alpha, long foreground, long background, long backdrop) {
        long compositedForeground = g2.b0_2.k(g2.u_2.b(alpha, foreground), backdrop);
        long compositedBackground = g2.b0_2.k(background, compositedForeground);
        float backgroundLuminance = g2.b0_2.v(compositedBackground) + 0.05f;
        float foregroundLuminance = g2.b0_2.v(compositedForeground) + 0.05f;
        return Math.max(backgroundLuminance, foregroundLuminance) / Math.min(backgroundLuminance, foregroundLuminance);
    }

    /**
     * An integer operation on the float's raw bits gives a first estimate. Each of the two
     * following lines is a Newton step for the cube root, m - (m - x/m²)/3. Example: x = 8 and m =
     * 2 gives 2 - (2 - 8/4)/3 = 2, already fixed.
     */
    public static final float cubeRoot(float $this$cubeRoot) {
        long bitCast$iv = ((long) Float.floatToRawIntBits($this$cubeRoot)) & 8589934591L;
        float m1 = Float.intBitsToFloat((int) ((bitCast$iv / 3) + 709952852));
        float m2 = m1 - ((m1 - ($this$cubeRoot / (m1 * m1))) * 0.33333334f);
        return m2 - ((m2 - ($this$cubeRoot / (m2 * m2))) * 0.33333334f);
    }

    // Converts a packed pair of ints into a packed pair of floats
    public static final long R(long packedInts) {
        // Each 32-bit half is read as an int, widened to a float value and stored as that float's
        // raw bits, with the high half staying high and the low half masked to 32 bits so its sign
        // does not spread upward.
        long high = Float.floatToRawIntBits((int) (packedInts >> 32));
        return Float.floatToRawIntBits((int) (packedInts & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    // Maps a zero-based ordinal to its type value, falling back to the first type
    public static int typeFromOrdinal(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * On API 34 and up the typed BundleCompat lookup is used; older versions read the value
     * untyped and keep it only if it is an ActivityResult. Both paths return an ActivityResult or
     * null.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return androidx.core.os.BundleCompat.getParcelable(bundle, key, androidx.activity.result.ActivityResult.class);
        }
        Class<androidx.activity.result.ActivityResult> resultClass = androidx.activity.result.ActivityResult.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (resultClass.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Built once and cached in deleteIcon. The 24 by 24 vector has a single path with two closed
     * outlines, filled with g2.q0_2 over g2.u_2.b.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector o() {
        androidx.compose.ui.graphics.vector.ImageVector cached = deleteIcon;
        if (cached != null) {
            return cached;
        }
        m2.d_2 builder = new m2.d_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = m2.g0_2.a;
        g2.q0_2 fill = new g2.q0_2(g2.u_2.b);
        ha.b_2 path = new ha.b_2(1);
        path.h(6.0F, 19.0F);
        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.e(8.0F);
        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.k(7.0F);
        path.d(6.0F);
        path.l(12.0F);
        path.a();
        path.h(19.0F, 4.0F);
        path.e(-3.5F);
        path.g(-1.0F, -1.0F);
        path.e(-5.0F);
        path.g(-1.0F, 1.0F);
        path.d(5.0F);
        path.l(2.0F);
        path.e(14.0F);
        path.k(4.0F);
        path.a();
        m2.d_2.a(builder, path.a, 0, fill);
        return deleteIcon = builder.b();
    }

    /**
     * The caller's bits are combined with one change result per parameter, where 4 means changed
     * and 2 means unchanged. (dirty & 0x13) == 18 means both are unchanged and the low force bit
     * is clear, and only then, while the composer is skipping, is the body skipped. In the
     * forwarded bits, the modifier field moves up by 3 into the third slot. 0xc30 fills the second
     * and fourth slots, so RemoteViewsContentImpl does not compare its fixed layout id and content
     * again.
     */
    public static final void b(RemoteViews views, androidx.glance.GlanceModifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-647353345);
        int dirty = (composerImpl.changed(views) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.runtime.internal.ComposableLambda content = y5.x_2.a;
            RemoteViewsContentImpl(views, modifier, composerImpl, dirty << 3 & 0x380 | (dirty & 0xe | 0xc30));
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the original changed bits, not the dirty ones, so a
            // recomposition of this scope redoes the change checks.
            restartScope.updateScope(new b2.e_2(views, modifier, changed, 4));
        }
    }

    /**
     * Ordinals 0, 1 and 2 each get a different holder, and 1 and 2 start with the callback and the
     * uninitialized marker. Any other ordinal calls ComposeValues.noWhenBranch() and returns null.
     */
    public static kotlin.Lazy B(kotlin.LazyThreadSafetyMode type, kotlin.jvm.functions.Function0 callback) {
        kotlin.UNINITIALIZED_VALUE uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        switch (type.ordinal()) {
            case 0:
                // The one-argument lazy from the Kotlin standard library uses its synchronized
                // mode.
                return kotlin.LazyKt.lazy(callback);
            case 1:
                kotlin.Lazy publicationLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, callback);
                return publicationLazy;
            case 2:
                kotlin.UnsafeLazyImpl unsafeLazy = new kotlin.UnsafeLazyImpl(callback);
                return unsafeLazy;
            default:
                app.utils.ComposeValues.noWhenBranch();
                return null;
        }
    }

    /**
     * Same result as B with ordinal 0: a lazy using the standard library's default synchronized
     * mode.
     */
    public static kotlin.Lazy C(kotlin.jvm.functions.Function0 callback) {
        return kotlin.LazyKt.lazy(callback);
    }

    /**
     * Bit 2 of defaultsMask swaps the corruption handler for null and bit 4 swaps the migrations
     * for k5.a_2.e; other bits are ignored. Example: mask 6 applies both defaults. The store's
     * scope runs on the IO dispatcher under a SupervisorJob, so one failing child coroutine does
     * not cancel the others.
     */
    public static androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate createStoreDelegate(String name, androidx.datastore.core.handlers.ReplaceFileCorruptionHandler corruptionHandler, kotlin.jvm.functions.Function1 migrations, int defaultsMask) {
        androidx.datastore.core.handlers.ReplaceFileCorruptionHandler handler = (defaultsMask & 2) != 0 ? null : corruptionHandler;
        kotlin.jvm.functions.Function1 produceMigrations = (defaultsMask & 4) != 0 ? k5.a_2.e : migrations;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher storeDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(storeDispatcher.plus(job));
        return new androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate(name, handler, produceMigrations, scope);
    }

    // Finds the 'meta' table of the font and returns the root of its emoji metadata entry
    public static r5.b_2 parseMetadata(MappedByteBuffer mappedBuffer) {
        ByteBuffer buffer = mappedBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        int tableCount = buffer.getShort() & 0xffff;
        // A table count above 100 is treated as unreadable and ends in the same log-and-null path
        // as a missing table.
        if (tableCount <= 100) {
            ((Buffer) buffer).position(buffer.position() + 6);
            int entryIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            // Each table record is 16 bytes: the tag, 4 skipped bytes, the 32-bit table offset
            // read unsigned, and 4 more skipped bytes. The loop stops at the matching tag;
            // metaOffset is -1 when no record matches.
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + 4);
                metaOffset = buffer.getInt() & 0xffffffffL;
                ((Buffer) buffer).position(buffer.position() + 4);
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // The jump is relative to the current position, which lands on the absolute table
                // offset; 12 bytes of table header are then skipped before the unsigned entry
                // count.
                int jump = (int) (metaOffset - buffer.position());
                ((Buffer) buffer).position(buffer.position() + jump);
                ((Buffer) buffer).position(buffer.position() + 12);
                long entryCount = buffer.getInt() & 0xffffffffL;
                // Each entry is 12 bytes: tag, offset and a third int that is read only to step
                // past it. Only the two accepted tags stop the loop; every other entry is skipped.
                while (entryIndex < entryCount) {
                    int entryTag = buffer.getInt();
                    long dataOffset = buffer.getInt() & 0xffffffffL;
                    buffer.getInt();
                    if (1164798569 != entryTag && 1701669481 != entryTag) {
                        entryIndex++;
                        continue;
                    }
                    ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                    r5.b_2 metadata = new r5.b_2();
                    // The payload is read little-endian with absolute gets, which leave the
                    // position unchanged. Example: at position 1000 with a root offset of 16, the
                    // table sits at 1016; if the int there is 8, b is 1008 and c is the short at
                    // 1008.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = buffer.getInt(buffer.position());
                    int tablePosition = buffer.position() + rootOffset;
                    metadata.d = buffer;
                    metadata.a = tablePosition;
                    int vtablePosition = metadata.b = tablePosition - buffer.getInt(tablePosition);
                    metadata.c = metadata.d.getShort(vtablePosition);
                    return metadata;
                }
            }
            hp.b_2.s("Cannot read metadata.");
            return null;
        }
        hp.b_2.s("Cannot read metadata.");
        return null;
    }

    /**
     * Each row is read from the id, seq, from and to columns into an h7.f_2, and the list is
     * sorted by that type's own ordering. The statement is stepped to the end but not closed here;
     * the caller owns it.
     */
    public static final List readForeignKeyColumns(androidx.sqlite.SQLiteStatement statement) {
        int idColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
        int seqColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "seq");
        int fromColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "from");
        int toColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "to");
        kotlin.collections.builders.ListBuilder rows = com.bumptech.glide.f_2.p();
        while (statement.step()) {
            int id = (int) statement.getLong(idColumn);
            int seq = (int) statement.getLong(seqColumn);
            String from = statement.getText(fromColumn);
            String to = statement.getText(toColumn);
            rows.add(new h7.f_2(from, id, seq, to));
        }
        return kotlin.collections.CollectionsKt.sorted(com.bumptech.glide.f_2.h(rows));
    }

    /**
     * Rows are keyed by seqno and then sorted by key, so column and order lists follow the index's
     * own order whatever order the rows come in; rows with a negative cid are skipped. If any of
     * the four expected columns is missing the result is null. The statement is closed on every
     * path, and on an exception closeFinally gets the error and the error is rethrown.
     */
    public static final androidx.room.util.TableInfo.Index readIndex(androidx.sqlite.SQLiteConnection connection, String name, boolean unique) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        readColumns: {
            androidx.room.util.TableInfo.Index index;
            try {
                int seqnoColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "seqno");
                int cidColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "cid");
                int nameColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "name");
                int descColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "desc");
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    break readColumns;
                }
                LinkedHashMap columnsMap = new LinkedHashMap<>();
                LinkedHashMap ordersMap = new LinkedHashMap<>();
                while (statement.step()) {
                    if ((int) statement.getLong(cidColumn) < 0) {
                        continue;
                    }
                    int seqno = (int) statement.getLong(seqnoColumn);
                    String columnName = statement.getText(nameColumn);
                    // Any positive desc value means DESC; zero means ASC.
                    String order = statement.getLong(descColumn) > 0L ? "DESC" : "ASC";
                    columnsMap.put(seqno, columnName);
                    ordersMap.put(seqno, order);
                }
                Iterable sortedColumns = kotlin.collections.CollectionsKt.sortedWith((Iterable) columnsMap.entrySet(), Map.Entry.comparingByKey());
                ArrayList columnNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnNames.add((String) entry.getValue());
                }
                List columns = kotlin.collections.CollectionsKt.toList(columnNames);
                Iterable sortedOrders = kotlin.collections.CollectionsKt.sortedWith((Iterable) ordersMap.entrySet(), Map.Entry.comparingByKey());
                ArrayList orderNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderNames.add((String) entry.getValue());
                }
                List orders = kotlin.collections.CollectionsKt.toList(orderNames);
                index = new androidx.room.util.TableInfo.Index(name, unique, columns, orders);
            } catch (Throwable e2) {
                try {
                    throw e2;
                } finally {
                    kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e2);
                }
            }
            kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
            return index;
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
        return null;
    }

    // Public-key pin: "sha256/" followed by the Base64 of the SHA-256 digest of the key
    public static String certificatePinHash(X509Certificate certificate) {
        StringBuilder builder = new StringBuilder("sha256/");
        okio.ByteString emptyBytes = okio.ByteString.EMPTY;
        byte[] encoded = certificate.getPublicKey().getEncoded();
        int length = encoded.length;
        long byteCount = encoded.length;
        int index = 0;
        // Bounds check for offset 0 and the full key length before the key bytes are copied.
        com.bumptech.glide.f_2.j(byteCount, 0, length);
        byte[] digest = okio.ByteString.of(kotlin.collections.ArraysKt.copyOfRange(encoded, 0, length)).sha256().toByteArray();
        byte[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
        // Four output bytes per started 3-byte group. SHA-256 gives 32 bytes: (32 + 2) / 3 * 4 =
        // 44 output bytes, fullEnd is 30, and the 2-byte remainder branch writes the last group
        // with one padding byte 61.
        byte[] out = new byte[(digest.length + 2) / 3 * 4];
        int fullEnd = digest.length - digest.length % 3;
        int outIndex = 0;
        while (index < fullEnd) {
            byte first = digest[index];
            byte second = digest[index + 1];
            byte third = digest[index + 2];
            index += 3;
            // Three bytes become four 6-bit indices into the alphabet; & 0xff removes the sign of
            // negative bytes before shifting, so e.g. byte -1 gives index 63, not a negative
            // index.
            out[outIndex] = alphabet[(first & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
            out[outIndex + 2] = alphabet[(second & 0xf) << 2 | (third & 0xff) >> 6];
            out[outIndex + 3] = alphabet[third & 0x3f];
            outIndex += 4;
        }
        int remainder = digest.length - fullEnd;
        if (remainder != 1) {
            if (remainder == 2) {
                byte first = digest[index];
                byte second = digest[index + 1];
                out[outIndex] = alphabet[(first & 0xff) >> 2];
                out[outIndex + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
                out[outIndex + 2] = alphabet[(second & 0xf) << 2];
                out[outIndex + 3] = 61;
            }
        } else {
            byte first = digest[index];
            out[outIndex] = alphabet[(first & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(first & 3) << 4];
            out[outIndex + 2] = 61;
            out[outIndex + 3] = 61;
        }
        return builder.append(new String(out, kotlin.text.Charsets.UTF_8)).toString();
    }

    /**
     * Each parameter's change slot is only computed when the caller left it zero; b fills the
     * layout-id and content slots, so those are not compared again. 1170 equals 0x492, the
     * "unchanged" value in all four slots, so with the force bit clear and the composer skipping,
     * the body is skipped. The node is created or reused through y5.b_2.h, and the views, the
     * layout id (fixed at -1) and the modifier are written to it before the content runs.
     */
    public static final void RemoteViewsContentImpl(RemoteViews views, androidx.glance.GlanceModifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Integer layoutId = -1;
        androidx.compose.runtime.internal.ComposableLambda content = y5.x_2.a;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1388408952);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(views) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(-1) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(content) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            y5.b_2 factory = y5.b_2.h;
            composerImpl.startReplaceableGroup(578571862);
            // Moves the content slot (0x1c00) down to 0x380; the shift by 6 and mask 0xe at the
            // invoke then give content its own change bits as slot 0.
            int nodeChanged = dirty >> 3 & 0x380;
            composerImpl.startReplaceableGroup(-548224868);
            // Any applier other than the Glance one ends in j1.s_2.s() and a thrown exception, so
            // this node can only be emitted inside a Glance composition.
            if (!(composerImpl.getApplier() instanceof androidx.glance.Applier)) {
                j1.s_2.s();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, views, y5.c_2.f);
            y5.c_2 setLayoutId = y5.c_2.g;
            // The layout id is applied when the node is new or when the remembered value differs;
            // since it is always -1 here, that is normally only on insert.
            if (composerImpl.getInserting() || !sz.k.b(composerImpl.rememberedValue(), layoutId)) {
                composerImpl.updateRememberedValue(layoutId);
                composerImpl.apply(layoutId, setLayoutId);
            }
            j1.s_2.A(composerImpl, modifier, y5.c_2.h);
            content.invoke(composerImpl, Integer.valueOf(nodeChanged >> 6 & 0xe));
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new y5.d_2(views, modifier, changed));
        }
    }

    /**
     * Passes all six arguments unchanged to the public Dialog composable.
     */
    public static final void HostComposable(kotlin.jvm.functions.Function0 content, androidx.compose.ui.window.DialogProperties config, androidx.compose.runtime.internal.ComposableLambda body, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // R8 had copied compose-ui's Dialog composable in here; it is the public Dialog call.
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(content, config, (kotlin.jvm.functions.Function2) body, composer, changed, defaults);
    }

    /**
     * A vertical lazy grid under misleading parameter names: holder is the grid state, items the
     * slot provider, textStyle the padding, shape the fling behaviour, defaultBodyColor the
     * user-scroll switch, elevation the overscroll effect, colorOverrides and scheduler the two
     * arrangements, and function1 the content. Two slots compare the constants false and true in
     * place of parameters. The item provider, scroll state, coroutine scope and measure policy are
     * each remembered and rebuilt only when their inputs change.
     */
    public static final void BottomSheetContent(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.grid.LazyGridState holder, androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider items, PaddingValues textStyle, androidx.compose.foundation.gestures.FlingBehavior shape,
            boolean defaultBodyColor, androidx.compose.foundation.OverscrollEffect elevation, androidx.compose.foundation.layout.Arrangement.Vertical colorOverrides, androidx.compose.foundation.layout.Arrangement.Horizontal scheduler, kotlin.jvm.functions.Function1 function1,
            androidx.compose.runtime.Composer composer, int $changed, int $changed1) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(708740370);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(holder) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composerImpl.changed(textStyle) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composerImpl.changed(false) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= composerImpl.changed(true) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= composerImpl.changed(shape) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= composerImpl.changed(defaultBodyColor) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= composerImpl.changed(elevation) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= composerImpl.changed(colorOverrides) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composerImpl.changed(scheduler) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        // 306783378 is 0x12492492, the "unchanged" value in all ten slots of the first word with
        // the force bit clear; the second word is tested the same way for its two slots. The body
        // runs if any slot differs or the composer cannot skip.
        if (composerImpl.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x13) != 18, $dirty & 1)) {
            composerImpl.startDefaults();
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            int shifted = $dirty >> 3;
            int holderBits = shifted & 0xe;
            int providerBits = holderBits | $dirty1 & 0x70;
            // The newest content lambda is held in state, so the derived provider reads it without
            // being rebuilt when only the lambda changes.
            androidx.compose.runtime.MutableState latestContent = j1.s_2.y(function1, composerImpl);
            boolean providerChanged = (providerBits & 0xe ^ 6) > 4 && composerImpl.changed(holder) || (providerBits & 6) == 4;
            Object cachedProvider = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (providerChanged || cachedProvider == empty) {
                Class<State> stateClass = State.class;
                androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.referentialEqualityPolicy();
                // With referential equality the derived states only report a new value when it is
                // a different instance.
                State contentState = j1.s_2.o(policy, new y8_2(latestContent, 7));
                State providerState = j1.s_2.o(policy, new at.e_2(28, contentState, holder));
                cachedProvider = new i4_2(0, 5, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composerImpl.updateRememberedValue(cachedProvider);
            }
            zz.c_2 itemProvider = (zz.c_2) cachedProvider;
            int scrollBits = holderBits | $dirty >> 9 & 0x70;
            boolean scrollChanged = ((scrollBits & 0xe ^ 6) > 4 && composerImpl.changed(holder) || (scrollBits & 6) == 4)
                    | ((scrollBits & 0x70 ^ 0x30) > 32 && composerImpl.changed(false) || (scrollBits & 0x30) == 32);
            Object cachedScroll = composerImpl.rememberedValue();
            if (scrollChanged || cachedScroll == empty) {
                cachedScroll = new i0.a0_2(holder);
                composerImpl.updateRememberedValue(cachedScroll);
            }
            i0.a0_2 scrollState = (i0.a0_2) cachedScroll;
            Object cachedScope = composerImpl.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = j1.s_2.m(composerImpl);
                composerImpl.updateRememberedValue(cachedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cachedScope;
            androidx.compose.ui.graphics.GraphicsContext graphicsContext = composerImpl.consume(z2.g1_2.g);
            // Uses j0.g1_2.a when the z2.g1_2.w local is false and null otherwise.
            j0.f_2 autofillRequester = !composerImpl.consume(z2.g1_2.w).booleanValue() ? j0.g1_2.a : null;
            // Repacks the bits so holder, items, padding and the two constants keep their slots
            // (0x7fff0). The scheduler's slot from the second word moves to 0x380000 and
            // colorOverrides moves down from 0x70000000 to 0x1c00000, so every input of the
            // measure policy is tested with the same pattern.
            int policyBits = $dirty & 0x7fff0 | $dirty1 << 18 & 0x380000 | $dirty >> 6 & 0x1c00000;
            boolean holderChanged = (policyBits & 0x70 ^ 0x30) > 32 && composerImpl.changed(holder) || (policyBits & 0x30) == 32;
            boolean inputsChanged = ((policyBits & 0x380 ^ 0x180) > 256 && composerImpl.changed(items) || (policyBits & 0x180) == 256) | holderChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(textStyle) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composerImpl.changed(false) || (policyBits & 0x6000) == 16384)
                    | ((0x70000 & policyBits ^ 0x30000) > 131072 && composerImpl.changed(true) || (policyBits & 0x30000) == 131072)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(scheduler) || (policyBits & 0x180000) == 1048576);
            boolean policyChanged = ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(colorOverrides) || (policyBits & 0xc00000) == 8388608) | inputsChanged
                    | composerImpl.changed(graphicsContext);
            Object cachedPolicy = composerImpl.rememberedValue();
            Object measurePolicy;
            // The cached policy is reused only when no input, including the graphics context, has
            // changed.
            if (!policyChanged && cachedPolicy != empty) {
                measurePolicy = cachedPolicy;
            } else {
                measurePolicy = new i0.l_2(holder, textStyle, itemProvider, items, colorOverrides, scheduler, coroutineScope, graphicsContext, autofillRequester);
                composerImpl.updateRememberedValue(measurePolicy);
            }
            j0.g0_2 measurementInfo = (j0.g0_2) measurePolicy;
            Orientation orientation = Orientation.Vertical;
            androidx.compose.ui.Modifier scrollModifier;
            // The replace groups with different keys keep the two branches in separate slots, so
            // toggling user scroll swaps the groups instead of mixing their remembered values; the
            // false branch opens an empty group only for that reason.
            if (defaultBodyColor) {
                composerImpl.startReplaceGroup(27281635);
                boolean connectionChanged = !(((holderBits ^ 6) <= 4 || !composerImpl.changed(holder)) && (shifted & 6) != 4);
                Object cachedConnection = composerImpl.rememberedValue();
                if (connectionChanged || cachedConnection == empty) {
                    cachedConnection = new i0.d_2(holder);
                    composerImpl.updateRememberedValue(cachedConnection);
                }
                scrollModifier = j0.o_2.m((i0.d_2) cachedConnection, holder.n, orientation);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(27577840);
                composerImpl.endReplaceGroup();
                scrollModifier = z1.n_2.a;
            }
            j0.o_2.a(itemProvider,
                    z.o_2.r(j0.o_2.n(modifier.f(holder.k_2).f(holder.l), itemProvider, scrollState, orientation, defaultBodyColor).f(scrollModifier).f(holder.m.i),
                            holder, orientation, elevation, defaultBodyColor, shape, holder.f, null),
                    holder.o, measurementInfo, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets all ten parameters and the two original change words.
            restartScope.updateScope(new i0.e_2(modifier, holder, items, textStyle, shape, defaultBodyColor, elevation, colorOverrides, scheduler, function1, $changed, $changed1));
        }
    }

    /**
     * Skips when both the item and onClick are unchanged and the force bit is clear. Otherwise it
     * reads the size factor and title color from the composition, wires onClick into the card
     * modifier, and draws a card with 8-unit rounded corners whose body is PromotionBlockAction
     * built from the item, size factor and title color.
     */
    public static final void f(PromotionItem item, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1110193003);
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float sizeFactor = gs.e_2.H(composerImpl.consume(z2.h0_2.b), composerImpl);
            long titleColor = gs.e_2.t(R.attr.titleTextColor, composerImpl);
            androidx.compose.ui.Modifier cardModifier = z.o_2.j(f2_2.c(f0.c_2.z(z1.n_2.a, 4), 1.0F), false, null, onClick, 15);
            androidx.compose.foundation.shape.RoundedCornerShape mediumRoundedCorners = n0.e_2.a(8);
            androidx.compose.material3.CardElevation cardElevation = f1.u_2.s(62, 2);
            f1.u_2.d(cardModifier, mediumRoundedCorners, f1.u_2.r(gs.e_2.t(R.attr.colorOnBackground, composerImpl), composerImpl), cardElevation,
                    t1.d_2.e(-1943267235, new app.settings.PromotionBlockAction(item, sizeFactor, titleColor), composerImpl), composerImpl, 196608, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new rw.c_2(item, onClick, changed, 5));
        }
    }

    /**
     * Collects scope.uiState into state, picks the grid column count, and fills the scaffold-like
     * p5_2.a with a top bar lambda and a body lambda that both get the callbacks. 74898 is
     * 0x12492, "unchanged" in all six slots, so the whole screen is skipped only when no argument
     * changed.
     */
    public static final void g(app.promotion.list.PromotionListViewModel scope, String threadId, boolean maxLevel, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onBackPressed,
            kotlin.jvm.functions.Function0 onSettingPressed, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-31344844);
        boolean scopeChanged = composerImpl.changedInstance(scope);
        int direction = 4;
        int dirty = changed | (scopeChanged ? 4 : 2) | (composerImpl.changed(threadId) ? 32 : 16) | (composerImpl.changed(maxLevel) ? 256 : 128)
                | (composerImpl.changedInstance(onAction) ? 2048 : 1024) | (composerImpl.changedInstance(onBackPressed) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSettingPressed) ? 131072 : 65536);
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Context context = composerImpl.consume(z2.h0_2.b);
            androidx.compose.runtime.MutableState actionState = j1.s_2.k(scope.uiState, composerImpl);
            long background = gs.e_2.t(R.attr.customBackground, composerImpl);
            androidx.compose.material3.TopAppBarScrollBehavior densityProvider = g9_2.a(composerImpl);
            // Direction (the column count) stays 4 on a tablet and is 2 otherwise, the 4/2 grid
            // used with AppConfig.isTablet elsewhere.
            if (!AppConfig.isTablet(context)) {
                direction = 2;
            }
            // The suspend lambda is rebuilt when the collected state object or the view model
            // changes; it is run through j1.s_2.e with Unit.
            boolean effectChanged = composerImpl.changed(actionState) | composerImpl.changedInstance(scope);
            Object cachedEffect = composerImpl.rememberedValue();
            if (effectChanged || cachedEffect == j1.l_2.a) {
                cachedEffect = new lambdas.SuspendActionLambda(scope, actionState, null, 0);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) cachedEffect;
            j1.s_2.e(composerImpl, kotlin.Unit.INSTANCE, effect);
            p5_2.a(app.composables.ads.UiHelpers.withAction(s2.f_2.a(z1.n_2.a, densityProvider.getNestedScrollConnection(), null), onSettingPressed),
                    t1.d_2.e(165565688, new app.home.compose.TopicListContentLambda(threadId, onSettingPressed, densityProvider, onBackPressed, maxLevel), composerImpl), null, null, null, 0, background, 0L, null,
                    t1.d_2.e(-1041168253, new lambdas.StateContentLambda(scope, actionState, direction, onAction), composerImpl), composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new dq.o0_2(scope, threadId, maxLevel, onAction, onBackPressed, onSettingPressed, changed));
        }
    }

    /**
     * The measure policy z3.e_2.b is remembered once, since nothing it depends on changes. A
     * reusable layout node gets the policy, the composition locals, the key hash, the y2.g_2.h
     * step and the materialized modifier in that order before the content is called. Skips when
     * both modifier and content are unchanged and the force bit is clear.
     */
    public static final void LayoutContainer(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object cachedPolicy = composerImpl.rememberedValue();
            if (cachedPolicy == j1.l_2.a) {
                cachedPolicy = z3.e_2.b;
                composerImpl.updateRememberedValue(cachedPolicy);
            }
            androidx.compose.ui.layout.MeasurePolicy policy = (androidx.compose.ui.layout.MeasurePolicy) cachedPolicy;
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, modifier);
            kotlin.jvm.functions.Function0 nodeConstructor = y2.g_2.b;
            // The content's slot (dirty 0x70) ends up as slot 0 after the final shift by 6 and
            // mask 0xe; the | 6 bits are dropped by that mask. Example: an unchanged content
            // (0x10) passes 2.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, policy, y2.g_2.f);
            j1.s_2.A(composerImpl, localMap, y2.g_2.e);
            j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
            j1.s_2.w(composerImpl, y2.g_2.h);
            j1.s_2.A(composerImpl, materialized, y2.g_2.d);
            content.invoke(composerImpl, contentChanged >> 6 & 0xe);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new y5.d_2(modifier, content, changed));
        }
    }

    /**
     * False when the node or its layout coordinator is not attached. The top-left comes from
     * layoutCoordinate.N(0L) as two packed floats, and the size is two packed ints, width high and
     * height low. All four edges count as inside. Example: left 10 and width 100 accept x from 10
     * to 110.
     */
    public static final boolean hitTestOffset(c2.g_2 $this$hitTestOffset, long pxOffset) {
        if (!$this$hitTestOffset.a.n) {
            return false;
        }
        y2.s_2 layoutCoordinate = (y2.s_2) y2.l_2.x($this$hitTestOffset).c0.d;
        if (!layoutCoordinate.o0.n) {
            return false;
        }
        long localOffset = layoutCoordinate.N(0L);
        float left = Float.intBitsToFloat((int) (localOffset >> 32));
        float top = Float.intBitsToFloat((int) (localOffset & 0xffffffffL));
        long size = $this$hitTestOffset.q;
        float bottom = (int) (size & 0xffffffffL) + top;
        float x = Float.intBitsToFloat((int) (pxOffset >> 32));
        if (left <= x && x <= (int) (size >> 32) + left) {
            float y = Float.intBitsToFloat((int) (pxOffset & 0xffffffffL));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * For type 19 the hash is that of the simple class name, so all instances of one subclass
     * share it; other types keep the identity hash from Object.
     */
    @Override
    public int hashCode() {
        switch (type) {
            case 19:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Type 19 prints only the Kotlin simple name of the runtime class; any other type gets
        // Object's class-and-hash text.
        switch (type) {
            case 19:
                {
                    String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                    return simpleName;
                }
            default:
                return super.toString();
        }
    }

    /**
     * The four abstract members are left to subclasses; no code in this class calls them.
     */
    public abstract long getLongValue();

    public abstract int getSize(View view, ViewGroup.MarginLayoutParams params);

    public abstract int getIntValue();

    public abstract ViewPropertyAnimator animate(View view, int offset);
}
