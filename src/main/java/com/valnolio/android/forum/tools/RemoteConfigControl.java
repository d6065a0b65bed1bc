/*
 * Loads Firebase Remote Config values into static fields that the rest of the app reads, with
 * built-in defaults as a fallback. Every ResetRemoteConfigControl overload ends in the
 * three-argument one, which fetches, activates on success, copies values through initConfig and
 * then notifies an optional listener. RemoteCheckVersion runs a similar fetch but only refreshes
 * miniVersion and hands it to an RxJava Observer on the main thread. Instances hold no state, and
 * constructing one just starts a reload.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.List;

public class RemoteConfigControl{

    /**
     * Set true as soon as the three-argument reset gets a non-null context, even if Firebase is
     * not initialized or the fetch later fails.
     */
    public static boolean isInit = false;

    /**
     * Built-in defaults that initConfig restores when the remote value is zero or negative, so
     * they must match the literals repeated there.
     */
    public static long miniVersion = 606414707L;
    public static long emojisTime = 20220810; // <- format: yyyyMMdd
    public static long categoriesForumTime = 20220913; // <- format: yyyyMMdd
    public static long categoriesMarketTime = 20220913; // <- format: yyyyMMdd
    /**
     * Stays null until initConfig runs, then holds the remote string with no fallback.
     */
    public static String marketMessage = null;

    /**
     * Passed to fetch as the minimum interval in seconds, so within that window fetch may return
     * cached values without contacting the server.
     */
    private static final long defaultCacheExpiration = 1800;

    public RemoteConfigControl(Activity ac) {
        ResetRemoteConfigControl(ac);
    }

    public RemoteConfigControl(Activity ac, OnConfigLoadedListener onConfigLoadedListener ){
        ResetRemoteConfigControl(ac, defaultCacheExpiration, onConfigLoadedListener);
    }

    public static void ResetRemoteConfigControl(Context context , long cacheExpiration){
        ResetRemoteConfigControl( context,  cacheExpiration, null);
    }

    public static void ResetRemoteConfigControl(Activity ac){
        ResetRemoteConfigControl(ac, defaultCacheExpiration);
    }

    /**
     * getLong yields 0 for a key with no value, so with android_emojis_time absent, emojisTime
     * reads 0, fails the > 0 test and gets its built-in value back.
     */
    private static void initConfig(FirebaseRemoteConfig firebaseRemoteConfig){
        if(firebaseRemoteConfig == null) return;
        RemoteConfigControl.miniVersion             = firebaseRemoteConfig.getLong("mini_version");
        RemoteConfigControl.emojisTime              = firebaseRemoteConfig.getLong("android_emojis_time");
        RemoteConfigControl.categoriesForumTime     = firebaseRemoteConfig.getLong("android_categories_forum_time");
        RemoteConfigControl.categoriesMarketTime    = firebaseRemoteConfig.getLong("android_categories_market_time");
        marketMessage = firebaseRemoteConfig.getString("android_market_dialog_html");
        miniVersion = miniVersion > 0 ? miniVersion : 606414707L;
        emojisTime = emojisTime > 0 ? emojisTime : 20220810;
        categoriesForumTime = categoriesForumTime > 0 ? categoriesForumTime : 20220913;
        categoriesMarketTime = categoriesMarketTime > 0 ? categoriesMarketTime : 20220913;
    }

    /**
     * Stores the fetched mini_version as is, without initConfig's > 0 fallback; when no
     * FirebaseApp exists or an exception is thrown, the observer is not called.
     */
    public static void RemoteCheckVersion(final Context context, Observer<Long> updateVersionObserver){
        if(context == null) return;
        try{
            List<FirebaseApp> runningApps = FirebaseApp.getApps(context);
            if(runningApps == null || runningApps.isEmpty())return;
            long cacheExpiration = defaultCacheExpiration;
            final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            Task<Void> fetchTask = firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(task ->  {
                if (task.isSuccessful()) firebaseRemoteConfig.activate();
                // Runs even when the fetch failed, reading whatever values were last activated.
                long version = miniVersion = firebaseRemoteConfig.getLong("mini_version");
                if(context == null || updateVersionObserver == null) return;
                // Observable.just emits this one value and completes, delivered on the main thread
                // so the observer can touch views.
                Observable.just(version).observeOn(AndroidSchedulers.mainThread()).subscribe(updateVersionObserver);

            });
        } catch (Exception ex){
            ex.printStackTrace();
            return;
        }
    }

    /**
     * The listener is called on the null-context, no-FirebaseApp and exception paths as well as on
     * fetch completion, so a caller waiting on it is released whether loading succeeds or not.
     */
    public static void ResetRemoteConfigControl(Context context, long cacheExpiration, OnConfigLoadedListener onConfigLoadedListener) {
        if(context == null) {
            if(onConfigLoadedListener != null) onConfigLoadedListener.onConfigLoaded();
            return;
        }
        isInit = true;
        try {

            List<FirebaseApp> runningApps = FirebaseApp.getApps(context);
            if(runningApps.isEmpty()) {
                if (onConfigLoadedListener != null) onConfigLoadedListener.onConfigLoaded();
                return;
            }
            final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            Task<Void> fetchTask = firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(task ->  {
                if (task.isSuccessful()) firebaseRemoteConfig.activate();
                // Runs after a failed fetch too, so the fields get previously activated values or
                // their defaults.
                initConfig(firebaseRemoteConfig);
                if (onConfigLoadedListener != null) onConfigLoadedListener.onConfigLoaded();
            });

        } catch (Exception ex){
            ex.printStackTrace();
            if (onConfigLoadedListener != null) onConfigLoadedListener.onConfigLoaded();
        }
    }

    /**
     * Signals that a reset has finished or been skipped; it does not say whether new values
     * arrived.
     */
    public interface OnConfigLoadedListener{
        void onConfigLoaded();
    }

}
