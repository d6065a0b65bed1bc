/*
 * Keeps app-wide settings in static fields that load lazily: each getter that takes a Context
 * calls init while initialized is false. init reads string resources, several preference stores,
 * the remote-config cache and the screen metrics, then sets initialized and stamps lastUpdateTime.
 * Because loadUrls branches on demoMode, init reads the tools flags before calling it; loadUrls
 * then nulls the cached ApiServices clients so they are rebuilt with the new URLs.
 * updateOrientation recomputes width, tablet flag and font scale only when the orientation
 * changes. The setters update the static field and, when given a context, also persist the value.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.room.SessionUtils;

import app.api.helper.ApiServices;
import com.valnolio.android.forum.common.ParamTools;
import com.valnolio.android.forum.common.M01SharedPreference;
import theme.NightModeSwitcher;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.daos.NoteCacheHelper;
import com.valnolio.android.forum.R;

import java.util.HashMap;

public abstract class AppConfig {

    public static boolean initialized = false;
    /**
     * Starts at class-load time; resetLastUpdate moves it forward after init and after each
     * favorite sort change.
     */
    public static long lastUpdateTime = System.currentTimeMillis();
    public static String apiVersion = "1.73";
    public static String marketApiVersion = "2";
    public static String pngApiVersion = "1.0";

    public static boolean themeBlack = false;
    public static boolean showAds = true;
    public static int screenDpi = 17;
    public static int messageCount = 0;
    public static int unreadCount = 0;
    public static int noticeCount = 0;
    public static int edmSubscribed = 0;
    public static int startupScreen = 0;
    public static String topicSortBy = "replytime";
    public static String favoriteSortBy = "rt";
    public static String lastUrl = null;
    /**
     * Configuration.ORIENTATION_UNDEFINED is 0, so the first updateOrientation call with a real
     * orientation always passes the early return and computes metrics.
     */
    public static int lastOrientation = 0;
    public static int screenWidthDp = 0;
    public static int minWidth = 32;
    public static float fontScale = 1.0f;
    public static boolean isTablet = false;
    /**
     * Filled from NoteCacheHelper.readAll during init; stays null, or keeps its earlier value,
     * when that read throws.
     */
    public static HashMap remoteConfig = null;
    public static String adId = null;

    // tools config

    public static boolean demoMode = false;
    public static boolean loggerParameter = false;
    public static boolean loggerResponse = false;
    public static boolean loggerResponseJson = false;
    public static boolean cacheEnabled = false;
    public static boolean hiddenAd = false;
    public static String apiServiceUrl = null;
    public static String webViewUrl = null;
    public static String previewViewUrl = null;
    public static String tourViewUrl = null;
    public static String marketViewUrl = null;
    public static String welveVanViewUrl = null;
    public static String pmViewUrl = null;
    public static String promotionViewUrl = null;
    public static String userAttendViewUrl = null;
    public static String signupViewUrl = null;
    public static String popForceVideoUrl = null;
    public static String userWhisperViewUrl = null;
    public static String userWhisperDetailViewUrl = null;

    // getters

    public static String getAdId(final Context context) {
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        // When the field is null or empty this re-reads the stored "ANDROID_AD_ID", so an id saved
        // after init is still found.
        return TextUtils.isEmpty(AppConfig.adId) ? CommonUtils2.getStringPreference(context, "ANDROID_AD_ID") : AppConfig.adId;
    }

    public static String getFavoriteSortBy(final Context context) {
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        return AppConfig.favoriteSortBy;
    }

    public static float getFontScale(final Context context) {
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        return AppConfig.fontScale;
    }

    public static int getScreenDpi(final Context context) {
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        return AppConfig.screenDpi;
    }

    public static int getBadgeCount() {
        // Caps the sum for display, e.g. 60 unread + 30 notices + 20 messages = 110, which is
        // returned as 99.
        return Math.min(AppConfig.unreadCount + AppConfig.noticeCount + AppConfig.messageCount, 99);
    }

    public static void init(final Context context) {

        // A null context skips all loading and leaves initialized false, so the next getter call
        // tries init again.
        if (context != null) {
            AppConfig.apiVersion = context.getString(R.string.mobile01_api_version);
            AppConfig.marketApiVersion = context.getString(R.string.mobile01_market_api_version);
            AppConfig.pngApiVersion = context.getString(R.string.mobile01_png_api_version);

            final SharedPreferences preferences = context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
            // A null store gives true, while a store without the key gives false.
            AppConfig.showAds = preferences == null ? true : preferences.getBoolean("prefs_show_ads", false);
            final SharedPreferences apiPreferences = context.getSharedPreferences("FORUM_PREFERENCES", Context.MODE_PRIVATE);
            // Replaces the resource value read a few lines above with the stored one, which is
            // null when the key is missing.
            AppConfig.pngApiVersion = apiPreferences == null ? null : apiPreferences.getString("prefs_png_api", null);

            final SharedPreferences forumPreferences = ParamTools.getSharedPreferences(context);
            // Stored as an int flag: 1 when the preference is true or the store is null, otherwise
            // 0.
            AppConfig.edmSubscribed = forumPreferences == null ? 1 : forumPreferences.getBoolean("prefs_edm_subscribe", false) ? 1 : 0;

            M01SharedPreference.load(context);
            AppConfig.themeBlack = M01SharedPreference.isNightMode();
            NightModeSwitcher.setNightMode(AppConfig.themeBlack ? 2 : 1);
            AppConfig.screenDpi = CommonUtils2.getFontSize(context);
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            AppConfig.startupScreen = prefs.getInt("key_startup_screen", 0);

            final String sortOrder = CommonUtils2.getStringPreference(context, "TOPIC_SORTBY");
            // An empty or missing preference falls back to "replytime"; favoriteSortBy below falls
            // back to "rt" the same way.
            AppConfig.topicSortBy = TextUtils.isEmpty(sortOrder) ? "replytime" : sortOrder;

            final String favoriteSortOrder = CommonUtils2.getStringPreference(context, "FAVORITE_SORTBY");
            AppConfig.favoriteSortBy = TextUtils.isEmpty(favoriteSortOrder) ? "rt" : favoriteSortOrder;

            AppConfig.lastUrl = CommonUtils2.getStringPreference(context, "LAST_URL");

            // These tools flags must be read before loadUrls, because loadUrls chooses demo or
            // live URLs from demoMode.
            AppConfig.demoMode = CommonUtils2.getBooleanPreference(context, "TOOLS_API_DEMO");
            AppConfig.loggerParameter = CommonUtils2.getBooleanPreference(context, "TOOLS_LOGGER_PARAMETER");
            AppConfig.loggerResponse = CommonUtils2.getBooleanPreference(context, "TOOLS_LOGGER_RESPONSE");
            AppConfig.loggerResponseJson = CommonUtils2.getBooleanPreference(context, "TOOLS_LOGGER_RESPONSE_JSON");
            AppConfig.cacheEnabled = CommonUtils2.getBooleanPreference(context, "TOOLS_CACHE");
            AppConfig.hiddenAd = CommonUtils2.getBooleanPreference(context, "TOOLS_HIDDEN_AD");

            AppConfig.loadUrls(context);
            AppConfig.adId = CommonUtils2.getStringPreference(context, "ANDROID_AD_ID");
            // With no stored id, adId stays empty here; getAdId re-reads the preference on later
            // calls.
            if (TextUtils.isEmpty(AppConfig.adId)) {
                KeepParamTools.initAndroidAdId(context);
            }

            // A failed read is only printed, and init still goes on to finish.
            try {
                AppConfig.remoteConfig = new NoteCacheHelper(context).readAll();
            } catch (final Exception e) {
                e.printStackTrace();
            }
            AppConfig.updateOrientation(context);
            // Set only after every step has run, so an exception thrown earlier in init leaves
            // this false and a later getter retries.
            AppConfig.initialized = true;
            AppConfig.resetLastUpdate();
        }
    }

    public static void updateOrientation(final Context context) {
        final Configuration configuration = context.getResources().getConfiguration();
        // Returns early when the orientation is unchanged, so repeated calls are cheap and metrics
        // are recomputed only after a rotation.
        if (AppConfig.lastOrientation == configuration.orientation) {
            return;
        }
        AppConfig.lastOrientation = configuration.orientation;

        try {
            final DisplayMetrics metrics = new DisplayMetrics();
            final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            final float scaledDensity = metrics.scaledDensity;
            final int width = metrics.widthPixels;
            // Divides pixels by scaledDensity, which includes the user font scale, e.g. 1080 px /
            // 3.0 = 360; a zero density falls back to the raw pixel width.
            AppConfig.screenWidthDp = (scaledDensity == 0.0f) ? width : Float.valueOf(width / scaledDensity).intValue();
            // Wider than 480 counts as a tablet; otherwise the screenLayout size bucket must be
            // large or larger (this covers xlarge too).
            AppConfig.isTablet = AppConfig.screenWidthDp > 480 ? true :
                    (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                            >= Configuration.SCREENLAYOUT_SIZE_LARGE;
            if (AppConfig.isTablet && AppConfig.minWidth <= 32) {
                AppConfig.minWidth = 32;
            }
            // Stores scaledDensity itself, not Configuration.fontScale, with 1.0 used when the
            // density is zero.
            AppConfig.fontScale = (metrics.scaledDensity == 0.0f) ? 1.0f : metrics.scaledDensity;
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUrls(final Context context) {

        // demoMode picks the demo_* string resources for every URL; otherwise the live resources
        // are used.
        if (AppConfig.demoMode) {
            AppConfig.apiServiceUrl = context.getString(R.string.demo_api_service_url);
            AppConfig.webViewUrl = context.getString(R.string.demo_web_view_url);
            AppConfig.previewViewUrl = context.getString(R.string.demo_preview_view_url);
            AppConfig.tourViewUrl = context.getString(R.string.demo_tour_view_url);
            AppConfig.marketViewUrl = context.getString(R.string.demo_market_view_url);
            AppConfig.welveVanViewUrl = context.getString(R.string.demo_market_wish_view_url);
            AppConfig.pmViewUrl = context.getString(R.string.demo_pm_view_url);
            AppConfig.promotionViewUrl = context.getString(R.string.demo_promotion_view_url);
            AppConfig.userAttendViewUrl = context.getString(R.string.demo_userattend_view_url);
            AppConfig.signupViewUrl = context.getString(R.string.demo_signup_view_url);
            AppConfig.popForceVideoUrl = context.getString(R.string.demo_pop_force_video_url);
            AppConfig.userWhisperViewUrl = context.getString(R.string.demo_userwhisper_view_url);
            AppConfig.userWhisperDetailViewUrl = context.getString(R.string.demo_userwhisperdetail_view_url);
        } else {
            AppConfig.apiServiceUrl = context.getString(R.string.api_service_url);
            AppConfig.webViewUrl = context.getString(R.string.web_view_url);
            AppConfig.previewViewUrl = context.getString(R.string.preview_view_url);
            AppConfig.tourViewUrl = context.getString(R.string.tour_view_url);
            AppConfig.marketViewUrl = context.getString(R.string.market_view_url);
            AppConfig.welveVanViewUrl = context.getString(R.string.market_wish_view_url);
            AppConfig.pmViewUrl = context.getString(R.string.pm_view_url);
            AppConfig.promotionViewUrl = context.getString(R.string.promotion_view_url);
            AppConfig.userAttendViewUrl = context.getString(R.string.userattend_view_url);
            AppConfig.signupViewUrl = context.getString(R.string.signup_view_url);
            AppConfig.popForceVideoUrl = context.getString(R.string.pop_force_video_url);
            AppConfig.userWhisperViewUrl = context.getString(R.string.userwhisper_view_url);
            AppConfig.userWhisperDetailViewUrl = context.getString(R.string.userwhisperdetail_view_url);
        }

        // drop cached services so they are rebuilt with the new urls
        ApiServices.forumApi = null;
        ApiServices.webApi = null;
        ApiServices.previewApi = null;
        ApiServices.tourApi = null;
        ApiServices.marketApi = null;
        ApiServices.welveVanApi = null;
        ApiServices.pmApi = null;
        ApiServices.promotionApi = null;
        ApiServices.userAttendApi = null;
        ApiServices.signupApi = null;
        ApiServices.userWhisperApi = null;
        ApiServices.userWhisperDetailApi = null;
    }

    public static boolean isThemeBlack(final Context context) {
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        return AppConfig.themeBlack;
    }

    public static boolean shouldShowAds(final Context context) {
        // hiddenAd always wins and gives false; VIP users follow the showAds preference; any other
        // user gets true.
        boolean result = true;
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }

        if (AppConfig.hiddenAd) {
            result = false;
        } else if (SessionUtils.isVip(context)) {
            result = AppConfig.showAds;
        }

        return result;
    }

    public static boolean isTablet(final Context context) {
        if (!AppConfig.initialized) {
            AppConfig.init(context);
        }
        return AppConfig.isTablet;
    }

    public static void setEdmSubscribed(final Context context, final int subscribed) {
        AppConfig.edmSubscribed = subscribed;
        // The field is set even when context is null; only the persisted copy needs a context.
        if (context != null) {
            SharedPreferences.Editor editor;
            boolean prefs_edm_subscribed;
            // Only 1 maps to true, so any other int is persisted as false while the field keeps
            // the raw value.
            prefs_edm_subscribed = subscribed == 1;
            editor = ParamTools.getSharedPreferencesEditor(context);
            if (editor != null) {
                try {
                    editor.putBoolean("prefs_edm_subscribe", prefs_edm_subscribed);
                    // apply writes asynchronously, and any exception from the editor is only
                    // printed.
                    editor.apply();
                } catch (final Exception e) {

                    e.printStackTrace();
                }
            }
        }
    }

    public static void setFavoriteSortBy(final Context activity, final String favoriteSortBy) {
        // A null or empty value is not persisted, yet the field still takes it; after a restart
        // init falls back to "rt".
        if (activity != null && !TextUtils.isEmpty(favoriteSortBy)) {
            CommonUtils2.putStringPreference(activity, "FAVORITE_SORTBY", favoriteSortBy);
        }

        AppConfig.favoriteSortBy = favoriteSortBy;
        AppConfig.resetLastUpdate();
    }

    public static void resetLastUpdate() {
        lastUpdateTime = System.currentTimeMillis();
    }

    public static void setLastUrl(final Context context, final String lastUrl) {
        if (context != null && !TextUtils.isEmpty(lastUrl)) {
            CommonUtils2.putStringPreference(context, "LAST_URL", lastUrl);
        }

        // As with the favorite sort, an empty URL is held in memory but not saved, and
        // lastUpdateTime is left alone.
        AppConfig.lastUrl = lastUrl;
    }

}
