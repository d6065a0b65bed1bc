/*
 * Keeps the forum app's settings and device-derived values in static fields that are loaded
 * lazily: most getters that take a Context run init once, and init copies API versions, ad, night,
 * font, sort, startup and developer-tool values from resources, SharedPreferences, AccountTools
 * and M01SharedPreference. init then builds the URL set, starts the ad-id lookup, loads content
 * history from CacheDao and measures the screen. Setters update the field and, given a context,
 * persist it, and many also bump lastInitTime. init only marks itself done when it has a non-null
 * context, so calls with null return the defaults and init is tried again later.
 */
package com.valnolio.android.forum.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.M01SharedPreference;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.retrofitV6.RxToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.HashMap;

/**
 * 常用參數暫存
 */

public class KeepParamTools {

    /**
     * Set when the class loads and reset by setLastInitTime, which init and many setters call, so
     * it records the latest change to the cached values and not only the first load.
     */
    public static long lastInitTime = System.currentTimeMillis();

    /**
     * Becomes true only at the end of init with a non-null context; until then every guarded
     * getter attempts init again.
     */
    public static boolean isInit = false;

    /**
     * API 版本
     */
    private static String mobile01API = "1.73";
    private static String marketAPI = "2";
    private static String pngAPI = "1.0";

    private static boolean isNight = false;
    /**
     * Cached copy of the account's show-ads preference; isShowAD only consults it for VIP
     * accounts.
     */
    private static boolean isShowAd = true;

    /**
     * 字體大小
     */
    private static int font = 17;

    /**
     * Filled from the stored value or, later, by the background lookup in initAndroidAdId; null
     * until one of them supplies an id.
     */
    private static String androidAdId = null;
    /**
     * The three unread counters live only in memory: nothing here persists or restores them, and
     * their getters and setters never trigger init.
     */
    private static int unreadCount = 0;
    private static int unreadNotificationCount = 0;
    private static int unreadAttendableCount = 0;
    /**
     * 1 means subscribed and 0 not; init derives it from AccountTools.isEdmSubscribe.
     */
    private static int edm = 0;

    private static int startupScreen = 0;

    /**
     * These defaults are also init's fallbacks when the stored sort keys are empty.
     */
    private static String topicSortBy = "replytime";
    private static String favoriteSortBy = "rt";

    private static String lastURL = null;


    /**
     * Last Configuration.orientation measured; starting at 0, ORIENTATION_UNDEFINED, makes the
     * first initOrientationChange with a context do a full measurement.
     */
    private static int orientation = 0;
    /**
     * Screen width in pixels divided by scaledDensity and truncated; only the tablet test reads
     * it.
     */
    private static int displayWidth = 0;
    private static int tabletPadding = 32;
    private static float floatDPI = 1;
    /**
     * Recomputed on each orientation change by initOrientationChange.
     */
    private static boolean isTablet = false;
    /**
     * Keyed by fid and tid; stays null if CacheDao throws during init, and then addHistoryHashMap
     * stores nothing.
     */
    private static HashMap<String, ContentHistory> historyHashMap = null;

    /**
     * Developer switches, each persisted under its own uppercase key and reloaded by init;
     * toolsApiDemo chooses the URL set and toolsHiddenAd suppresses ads.
     */
    private static boolean toolsApiDemo = false;
    private static boolean toolsLoggerParameter = false;
    private static boolean toolsLoggerResponse = false;
    private static boolean toolsLoggerResponseJson = false;
    private static boolean toolsCache = false;
    private static boolean toolsHiddenAd = false;

    /**
     * All thirteen URLs stay null until initUrl runs with a context, then are filled together from
     * either the demo or the production string resources.
     */
    private static String urlApiServiceUrl = null;
    private static String urlWebViewUrl = null;
    private static String urlPreviewViewUrl = null;
    private static String urlTourViewUrl = null;
    private static String urlMarketViewUrl = null;
    private static String urlWelveVanViewUrl = null;
    private static String urlPmViewUrl = null;
    private static String urlPromotionUrl = null;
    private static String urlUserAttendUrl = null;
    private static String urlSignupUrl = null;
    private static String urlPopForceVideoUrl = null;
    private static String urlUserWhisperViewUrl = null;
    private static String urlUserWhisperDetailViewUrl = null;

    /*
     * AndroidId
     * */
    public static String androidAdId(Context mContent){
        // init itself calls initAndroidAdId, so a first call here may start the background lookup.
        if (!isInit) {
            init(mContent);
        }
        // The stored value is the fallback while the field is still empty, for example before the
        // lookup thread has finished; on a first run it may also be empty.
        if (!TextUtils.isEmpty(androidAdId)) {
            return androidAdId;
        }
        return BasicTools.getStringSP(mContent, "ANDROID_AD_ID");
    }
    /*
    * 更新AndroidId
    * */
    public static void initAndroidAdId(final Context context) {
        // A stored id takes priority: once an id has been saved, the lookup thread is not started
        // again.
        androidAdId = BasicTools.getStringSP(context, "ANDROID_AD_ID");
        if (!TextUtils.isEmpty(androidAdId)){
            return;
        }
        // AdvertisingIdClient.getAdvertisingIdInfo blocks, so the lookup runs on its own thread;
        // the result goes into the static field and into SharedPreferences.
        new Thread(()->{
            if (context == null) {
                return;
            }
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                androidAdId = (info != null) ? info.getId() : null;
                // With no advertising id, from null info or an empty id, the device's ANDROID_ID
                // is used instead, and that is what gets saved.
                if (TextUtils.isEmpty(androidAdId)){
                    androidAdId = initAndroidId(context);
                }
                BasicTools.setStringSP(context, "ANDROID_AD_ID", androidAdId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
    /**
     * initAndroidAdId 取不到時，取 android id
     */
    private static String initAndroidId(Context context){
        // Returns null for a null context, a null resolver or a thrown exception, and that null is
        // then passed on to setStringSP.
        if (context != null) {
            ContentResolver cr = context.getContentResolver();
            if (cr != null){
                try {
                    return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 取得 mobile01 API 版本
     */
    public static String mobile01API(Context context) {
        if (!isInit) {
            init(context);
        }
        return mobile01API;
    }

    public static String marketAPI(Context context) {
        if (!isInit) {
            init(context);
        }
        return marketAPI;
    }

    /**
     * Unlike the other getters this skips init, so it returns the initial "1.0" until init or
     * updatePngAPI has set the field.
     */
    public static String pngAPI() {
        return pngAPI;
    }


    /**
     * 設定最後 Paramter 更新時間
     *
     * @return 更新時間
     */
    public static long setLastInitTime() {
        lastInitTime = System.currentTimeMillis();
        return lastInitTime;
    }

    /**
     * 是否為夜間模式
     */
    public static boolean isNight(Context context) {
        if (!isInit) {
            init(context);
        }

        return isNight;
    }

    /**
     * The earlier screens' name for isNight.
     */
    public static boolean isNite(Context context) {
        return isNight(context);
    }

    /**
     * Whether the earlier topic lists show compact rows ("?mode=compact") instead of cards; a
     * setting kept under key_list_mode, off (cards) until set.
     */
    public static boolean isList(Context context) {
        return BasicTools.getBooleanSP(context, "key_list_mode");
    }

    /**
     * Full-screen mode of the earlier reading screens, kept under key_full_screen: 0 off (bars
     * toggle with scrolling), 1 always laid out full screen, 2 bars hidden and toggled.
     */
    public static int getFullScreen(Context context) {
        return BasicTools.getIntSP(context, "key_full_screen", 0);
    }

    /**
     * Whether the category mega menu of the earlier topic lists is open; the lists flip it with
     * setCateMegaMenuOpen.
     */
    public static boolean isCateMegaMenuOpen(Context context) {
        return BasicTools.getBooleanSP(context, "key_cate_mega_menu_open");
    }

    public static void setCateMegaMenuOpen(Context context, boolean open) {
        BasicTools.setBooleanSP(context, "key_cate_mega_menu_open", open);
    }

    /**
     * Whether list thumbnails are loaded as the rows are shown: the same setting the topic lists
     * read (key_auto_load_image).
     */
    public static boolean isAutoLoadImage(Context context) {
        return BasicTools.getBooleanSP(context, context.getString(R.string.key_auto_load_image));
    }


    /**
     * Display language the lists and titles are shown in: 0 traditional Chinese, 1 simplified
     * Chinese (titles go through ZHConverter), 2 any other language (English time labels). Read
     * from the configuration's locale, as nothing stores a separate choice; with no context (an
     * M01TextView's first setText comes from TextView's constructor, before it keeps its context)
     * the system's.
     */
    public static int getLanguage(Context context) {
        // With a null context the system Resources are used; getLocales().get(0) is the user's
        // first-preference locale.
        java.util.Locale locale = (context != null ? context.getResources() : android.content.res.Resources.getSystem()).getConfiguration().getLocales().get(0);
        if (!"zh".equals(locale.getLanguage())) {
            return 2;
        }
        String script = locale.getScript();
        // Examples: zh-Hans-TW gives 1 by its script, zh-CN with no script gives 1 by its country,
        // and zh-TW or zh-Hant-CN give 0; en-US has already returned 2 above.
        if ("Hans".equals(script) || (TextUtils.isEmpty(script) && ("CN".equals(locale.getCountry()) || "SG".equals(locale.getCountry())))) {
            return 1;
        }
        return 0;
    }

    /**
     * 設定 夜間模式
     */
    public static boolean setNight(Context context, boolean aIsNight) {
        if (!isInit) {
            init(context);
        }

        // With a null context nothing is stored or cached, but the argument is still returned.
        if (context != null) {
            // load comes before setNightMode, the same order init uses before it reads
            // isNightMode.
            M01SharedPreference.load(context);
            M01SharedPreference.setNightMode(aIsNight);

            isNight = aIsNight;
            setLastInitTime();
        }
        return aIsNight;
    }

    public static boolean isShowAD(Context context) {
        if (!isInit) {
            init(context);
        }
        // The developer hide-ads switch overrides both the account state and the preference.
        if (toolsHiddenAd) {
            return false;
        }
        // Non-VIP accounts always get true; a VIP gets the stored preference, so a VIP with
        // isShowAd false gets false.
        return !AccountTools.isVip(context) || isShowAd;
    }

    public static void setShowAD(Context context, boolean aIsShowAD) {
        if (!isInit) {
            init(context);
        }
        if (context != null) {
            AccountTools.setShowAds(context, aIsShowAD);
            isShowAd = aIsShowAD;
            // Bumping lastInitTime is the only difference from setShowADNotReload, which leaves
            // the timestamp alone.
            setLastInitTime();
        }
    }

    public static void setShowADNotReload(Context context, boolean aIsShowAD) {
        if (!isInit) {
            init(context);
        }
        if (context != null) {
            AccountTools.setShowAds(context, aIsShowAD);
            isShowAd = aIsShowAD;
        }
    }

    /**
     * 更新PNG API 版本
     */
    public static String updatePngAPI(Context context, String aPngAPI) {
        // init runs first so it cannot later overwrite the new value with AccountTools.getPngAPI;
        // with a null context init hasn't run, and a later init would still replace it.
        if (!isInit) {
            init(context);
        }
        // Only the in-memory value changes; nothing is persisted here.
        pngAPI = aPngAPI;
        return aPngAPI;
    }

    public static int font(Context context) {
        if (!isInit) {
            init(context);
        }
        return font;
    }

    public static void setFont(Context context, int aFont) {
        if (!isInit) {
            init(context);
        }
        if (context != null) {
            // Stored as a string under the key_font_size resource key; init reads it back through
            // BasicTools.getFontSize.
            BasicTools.setStringSP(context, context.getString(R.string.key_font_size), String.valueOf(aFont));
            font = aFont;
            setLastInitTime();
        }
    }

    public static String topicSortBy(Context context) {
        if (!isInit) {
            init(context);
        }
        return topicSortBy;
    }

    public static void setTopicSortBy(Context context, String aValue) {
        // An empty or null value is not persisted but is still cached for this process; after a
        // restart init finds the stored key empty or unchanged and falls back accordingly, to
        // "replytime" when empty.
        if (context != null && !TextUtils.isEmpty(aValue)) {
            BasicTools.setStringSP(context, "TOPIC_SORTBY", aValue);
        }
        topicSortBy = aValue;
        setLastInitTime();
    }

    public static String favoriteSortBy(Context context) {
        if (!isInit) {
            init(context);
        }
        return favoriteSortBy;
    }

    public static void setFavoriteSortBy(Context context, String aValue) {
        // Same rule as setTopicSortBy; an empty stored value becomes "rt" at the next init.
        if (context != null && !TextUtils.isEmpty(aValue)) {
            BasicTools.setStringSP(context, "FAVORITE_SORTBY", aValue);
        }
        favoriteSortBy = aValue;
        setLastInitTime();
    }

    public static String lastURL(Context context) {
        if (!isInit) {
            init(context);
        }
        return lastURL;
    }

    public static void setLastURL(Context context, String aValue) {
        // As with the sort keys, empty values are cached but not stored; unlike them, this setter
        // does not bump lastInitTime.
        if (context != null && !TextUtils.isEmpty(aValue)) {
            BasicTools.setStringSP(context, "LAST_URL", aValue);
        }
        lastURL = aValue;
    }

    public static int getEdm(Context context) {
        if (!isInit) {
            init(context);
        }
        return edm;
    }

    public static void setEdm(Context context, int aValue) {
        // Only 1 is saved as subscribed and any other value as unsubscribed, while the field keeps
        // the raw number until the next init reloads it.
        edm = aValue;
        if (context != null) {
            AccountTools.setEdmSubscribe(context, edm == 1);
        }
    }

    public static int getStartupScreen(Context context) {
        if (!isInit) {
            init(context);
        }
        return startupScreen;
    }

    public static void setStartupScreen(Context context, int aValue) {
        // There is no init call here: with a null context the value lives only in memory, and a
        // later first init replaces it with the stored one.
        startupScreen = aValue;
        if (context != null) {
            BasicTools.setIntSP(context, "key_startup_screen", aValue);
        }
    }

    public static int getBadgeCount() {
        // The three counters are summed and capped at 99: 50 + 40 + 30 = 120 yields 99.
        return Math.min((unreadNotificationCount + unreadAttendableCount + unreadCount), 99);
    }

    /*
     * 未讀取個人訊息數
     * */
    public static int getUnReadCount() {
        return unreadCount;
    }

    public static void setUnReadCount(int aValue) {
        unreadCount = aValue;
    }

    public static int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public static void setUnreadNotificationCount(int aValue) {
        unreadNotificationCount = aValue;
    }

    public static int getUnreadAttendableCount() {
        return unreadAttendableCount;
    }

    public static void setUnreadAttendableCount(int aValue) {
        unreadAttendableCount = aValue;
    }

    public static boolean isTablet(Context context) {
        if (!isInit) {
            init(context);
        }
        return isTablet;
    }

    public static int tabletPadding(Context context) {
        if (!isInit) {
            init(context);
        }
        return tabletPadding;
    }

    public static float floatDPI(Context context) {
        if (!isInit) {
            init(context);
        }
        return floatDPI;
    }

    public static HashMap<String, ContentHistory> historyHashMap(Context context) {
        if (!isInit) {
            init(context);
        }
        return historyHashMap;
    }

    public static HashMap<String, ContentHistory> addHistoryHashMap(Context context, ContentHistory history) {
        if (!isInit) {
            init(context);
        }
        if (historyHashMap != null && history != null) {
            // The key is fid and tid joined by an underscore, so fid 12 and tid 345 give "12_345";
            // a repeat visit replaces the earlier entry.
            String key = history.getFid() + "_" + history.getTid();
            historyHashMap.put(key, history);
        }
        // The change is made in memory only; this method does not write it back through CacheDao.
        return historyHashMap;
    }

    /**
     * 取得 資料
     */
    private static void init(Context context) {

        // With a null context nothing is loaded and isInit stays false, so the next guarded call
        // tries again.
        if (context != null) {

            mobile01API = context.getString(R.string.mobile01_api_version);
            marketAPI = context.getString(R.string.mobile01_market_api_version);
            // This resource value is replaced at once by AccountTools.getPngAPI a few lines below.
            pngAPI = context.getString(R.string.mobile01_png_api_version);

            isShowAd = AccountTools.isShowAds(context);
            pngAPI = AccountTools.getPngAPI(context);
            edm = AccountTools.isEdmSubscribe(context) ? 1 : 0;

            // load has to come before isNightMode, as in setNight.
            M01SharedPreference.load(context);
            isNight = M01SharedPreference.isNightMode();

            font = BasicTools.getFontSize(context);
            startupScreen = BasicTools.getIntSP(context, "key_startup_screen");

            // The assignment inside the test reads the stored key into the field, and an empty
            // result is then replaced with the default.
            topicSortBy = TextUtils.isEmpty(topicSortBy = BasicTools.getStringSP(context, "TOPIC_SORTBY")) ? "replytime" : topicSortBy;
            // The fallback here is the field's initial "rt", the reply-time key that SortClick stores.
            favoriteSortBy = TextUtils.isEmpty(favoriteSortBy = BasicTools.getStringSP(context, "FAVORITE_SORTBY")) ? "rt" : favoriteSortBy;
            lastURL = BasicTools.getStringSP(context, "LAST_URL");
            // The tool flags have to be read before initUrl, which picks demo or production URLs
            // from toolsApiDemo.
            toolsApiDemo = BasicTools.getBooleanSP(context, "TOOLS_API_DEMO");
            toolsLoggerParameter = BasicTools.getBooleanSP(context, "TOOLS_LOGGER_PARAMETER");
            toolsLoggerResponse = BasicTools.getBooleanSP(context, "TOOLS_LOGGER_RESPONSE");
            toolsLoggerResponseJson = BasicTools.getBooleanSP(context, "TOOLS_LOGGER_RESPONSE_JSON");
            toolsCache = BasicTools.getBooleanSP(context, "TOOLS_CACHE");
            toolsHiddenAd = BasicTools.getBooleanSP(context, "TOOLS_HIDDEN_AD");

            initUrl(context);
            // Returns at once; the ad id may arrive later from its own thread.
            initAndroidAdId(context);
            try {
                historyHashMap = new CacheDao(context).selectContentHistory();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sets orientation, isTablet and floatDPI for the current configuration.
            initOrientationChange(context);

            // Set last, so an exception from an earlier step that isn't caught here leaves isInit
            // false and the whole load is retried.
            isInit = true;
            setLastInitTime();
        }
    }

    public static boolean initOrientationChange(Context context) {

        // A null context reports true, as if the orientation had changed, without measuring
        // anything.
        if (context == null)
            return true;

        Configuration config = context.getResources().getConfiguration();
        // Returns false when the orientation is unchanged, so repeated calls in one orientation
        // skip the measurement; a remeasure returns true.
        if (orientation == config.orientation) {
            return false;
        }

        orientation = config.orientation;

        try {

            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            // A zero density falls back to raw pixels instead of dividing by it. scaledDensity
            // includes the user's font scale, so a larger font lowers the width: 1080 px at 2.625
            // gives 411, 1600 px at 2.0 gives 800.
            if (metrics.scaledDensity == 0)
                displayWidth = metrics.widthPixels;
            else
                displayWidth = Float.valueOf(metrics.widthPixels / metrics.scaledDensity).intValue();

            // Widths above 480 count as a tablet outright; narrower screens fall back to the
            // configuration's size class, where large or xlarge counts as a tablet.
            if (displayWidth > 480)
                isTablet = true;
            else
                isTablet = (context.getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

            if (isTablet && tabletPadding <= 32) {
                tabletPadding = 32;
            }

            // floatDPI becomes 1 when the density reads as 0.
            floatDPI = metrics.scaledDensity == 0 ? 1 : metrics.scaledDensity;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public static boolean isToolsApiDemo(Context context) {
        if (!isInit) {
            init(context);
        }
        return toolsApiDemo;
    }

    public static void setToolsApiDemo(Context context, boolean aValue) {
        if (context != null) {
            BasicTools.setBooleanSP(context, "TOOLS_API_DEMO", aValue);
            toolsApiDemo = aValue;
            // Running initUrl again switches every cached URL at once and calls
            // RxToolsV6.resetService.
            initUrl(context);
        }
    }

    public static boolean isToolsLoggerParameter(Context context) {
        if (!isInit) {
            init(context);
        }
        return toolsLoggerParameter;
    }

    public static void setToolsLoggerParameter(Context context, boolean aValue) {
        // The tool setters skip init; the flag is persisted first, so a later init reads back the
        // same value, and a null context changes nothing.
        if (context != null) {
            BasicTools.setBooleanSP(context, "TOOLS_LOGGER_PARAMETER", aValue);
            toolsLoggerParameter = aValue;
        }
    }

    public static boolean isToolsLoggerResponse(Context context) {
        if (!isInit) {
            init(context);
        }
        return toolsLoggerResponse;
    }

    public static void setToolsLoggerResponse(Context context, boolean aValue) {
        if (context != null) {
            BasicTools.setBooleanSP(context, "TOOLS_LOGGER_RESPONSE", aValue);
            toolsLoggerResponse = aValue;
        }
    }

    public static boolean isToolsLoggerResponseJson(Context context) {
        if (!isInit) {
            init(context);
        }
        return toolsLoggerResponseJson;
    }

    public static void setToolsLoggerResponseJson(Context context, boolean aValue) {
        if (context != null) {
            BasicTools.setBooleanSP(context, "TOOLS_LOGGER_RESPONSE_JSON", aValue);
            toolsLoggerResponseJson = aValue;
        }
    }

    public static boolean isToolsCache(Context context) {
        if (!isInit) {
            init(context);
        }

        return toolsCache;
    }

    public static void setToolsCache(Context context, boolean aValue) {
        if (context != null) {
            BasicTools.setBooleanSP(context, "TOOLS_CACHE", aValue);
            toolsCache = aValue;
        }
    }

    public static boolean isToolsHiddenAd(Context context) {
        if (!isInit) {
            init(context);
        }

        return toolsHiddenAd;
    }

    public static void setToolsHiddenAd(Context context, boolean aValue) {
        if (context != null) {
            BasicTools.setBooleanSP(context, "TOOLS_HIDDEN_AD", aValue);
            toolsHiddenAd = aValue;
        }
    }


    public static String getUrlApiServiceUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlApiServiceUrl;
    }


    public static String getUrlWebViewUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlWebViewUrl;
    }

    public static String getUrlPreviewViewUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlPreviewViewUrl;
    }

    public static String getUrlTourViewUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlTourViewUrl;
    }

    public static String getUrlMarketViewUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlMarketViewUrl;
    }

    public static String getUrlWelveVanViewUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlWelveVanViewUrl;
    }

    public static String getUrlPmViewUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlPmViewUrl;
    }

    public static String getUrlPromotionUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlPromotionUrl;
    }

    public static String getUrlUserattendUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlUserAttendUrl;
    }

    public static String getUrlSignupUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlSignupUrl;
    }
    
    public static String getUrlPopForceVideoUrl(Context context) {
        if (!isInit) {
            init(context);
        }
        
        return urlPopForceVideoUrl;
    }

    public static String getUrlUserWhisperViewUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlUserWhisperViewUrl;
    }

    public static String getUrlUserWhisperDetailViewUrl(Context context) {
        if (!isInit) {
            init(context);
        }

        return urlUserWhisperDetailViewUrl;
    }

    private static void initUrl(Context context) {
        if (context == null) {
            return;
        }

        // One flag selects the whole set, so demo and production URLs are never mixed.
        if (toolsApiDemo) {
            urlApiServiceUrl = context.getString(R.string.demo_api_service_url);
            urlWebViewUrl = context.getString(R.string.demo_web_view_url);
            urlPreviewViewUrl = context.getString(R.string.demo_preview_view_url);
            urlTourViewUrl = context.getString(R.string.demo_tour_view_url);
            urlMarketViewUrl = context.getString(R.string.demo_market_view_url);
            urlWelveVanViewUrl = context.getString(R.string.demo_market_wish_view_url);
            urlPmViewUrl = context.getString(R.string.demo_pm_view_url);
            urlPromotionUrl = context.getString(R.string.demo_promotion_view_url);
            urlUserAttendUrl = context.getString(R.string.demo_userattend_view_url);
            urlSignupUrl = context.getString(R.string.demo_signup_view_url);
            urlPopForceVideoUrl = context.getString(R.string.demo_pop_force_video_url);
            urlUserWhisperViewUrl = context.getString(R.string.demo_userwhisper_view_url);
            urlUserWhisperDetailViewUrl = context.getString(R.string.demo_userwhisperdetail_view_url);
        } else {
            urlApiServiceUrl = context.getString(R.string.api_service_url);
            urlWebViewUrl = context.getString(R.string.web_view_url);
            urlPreviewViewUrl = context.getString(R.string.preview_view_url);
            urlTourViewUrl = context.getString(R.string.tour_view_url);
            urlMarketViewUrl = context.getString(R.string.market_view_url);
            urlWelveVanViewUrl = context.getString(R.string.market_wish_view_url);
            urlPmViewUrl = context.getString(R.string.pm_view_url);
            urlPromotionUrl = context.getString(R.string.promotion_view_url);
            urlUserAttendUrl = context.getString(R.string.userattend_view_url);
            urlSignupUrl = context.getString(R.string.signup_view_url);
            urlPopForceVideoUrl = context.getString(R.string.pop_force_video_url);
            urlUserWhisperViewUrl = context.getString(R.string.userwhisper_view_url);
            urlUserWhisperDetailViewUrl = context.getString(R.string.userwhisperdetail_view_url);
        }

        // Called only after all thirteen URLs are assigned, both during init and from
        // setToolsApiDemo.
        RxToolsV6.resetService();
    }
}
