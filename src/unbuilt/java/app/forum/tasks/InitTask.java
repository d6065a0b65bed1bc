/*
 * Runs one of four startup jobs, chosen by taskId, with the Context given at construction. Task 0
 * creates a one-thread pool and resubmits this class as task 1 on it, so the ad SDK setup in task
 * 1 runs off the caller's thread. Task 2 resolves an advertising id, falls back to the secure
 * android_id, and stores the result in AppConfig.adId. Any other id runs a one-time migration of
 * app locales on API 33 and later. It then sets ActivityDelegate.localeSyncDone on every API
 * level.
 */
package app.forum.tasks;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import collection.ActivityRefIterator;
import collection.ActivityRefList;

import com.valnolio.android.forum.tools.AppConfig;

import compat.PermissionChecker;

import delegate.ActivityDelegate;
import delegate.ActivityDelegateImpl;
import delegate.LocaleListCalls;
import delegate.LocaleManagerCalls;

import executors.ExecutorHandle;

import locale.Locales;
import locale.PlatformLocales;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InitTask implements Runnable {
    /**
     * 0 and 1 chain the ad setup, 2 resolves the ad id, and every other value takes the locale
     * branch.
     */
    public final int taskId;
    public final Context context;

    public InitTask(Context context, int i) {
        this.taskId = i;
        this.context = context;
    }
    public void run() {
        switch (this.taskId) {
            case 0:
                // With a core size of 0 and an unbounded queue, the submitted task is queued and a
                // single worker is started for it. The keep-alive of 0 lets that worker end once
                // the queue is empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new InitTask(this.context, 1));
                break;
            case 1:
                ExecutorHandle handle = new ExecutorHandle(1);
                // ExecutorHandle is given the value 1 and passed with the shared
                // AdComposables.initCallback, with the final flag false.
                AdComposables.initialize(context, handle, AdComposables.initCallback, false);
                break;
            case 2: {
                Context context = this.context;
                try {
                    // The assignment inside the condition stores the platform id first. It is
                    // replaced below only when the id is null or empty. If getAdvertisingIdInfo
                    // throws, adId keeps its earlier value and the outer catch logs the error.
                    if (TextUtils.isEmpty(AppConfig.adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId())) {
                        String str = null;
                        ContentResolver contentResolver = context.getContentResolver();
                        if (contentResolver != null) {
                            try {
                                str = Settings.Secure.getString(contentResolver, "android_id");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Stays null when there is no ContentResolver or the lookup threw, so a
                        // null id can be passed on below.
                        AppConfig.adId = str;
                    }
                    // The resolved id, possibly null, is handed on under the key ANDROID_AD_ID.
                    // Any exception from this call is caught by the same outer handler.
                    com.bumptech.glide.f_2.h0(context, "ANDROID_AD_ID", AppConfig.adId);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            }
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(this.context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // An enabled state of 1 marks the migration as already done. The branch runs
                    // only while the component is in any other state.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        Locales currentLocales;
                        // Take the locales from the locale service of the first live delegate context
                        found: {
                            if (sdkInt >= 33) {
                                ActivityRefList activeRefs = ActivityDelegate.activeDelegates;
                                ActivityRefIterator iterator = new ActivityRefIterator(activeRefs);
                                while (true) {
                                    Object systemService;
                                    if (iterator.hasNext()) {
                                        // Entries are weak references, so cleared delegates and
                                        // delegates with no context are skipped.
                                        ActivityDelegate activeDelegate = (ActivityDelegate) iterator.next().get();
                                        if (activeDelegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((ActivityDelegateImpl) activeDelegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                    } else {
                                        systemService = null;
                                    }
                                    // The search stops at the first live delegate context. If its
                                    // locale service is null, EMPTY is used and no later delegate
                                    // is tried.
                                    if (systemService != null) {
                                        LocaleList localeList = LocaleManagerCalls.getApplicationLocales(systemService);
                                        currentLocales = new Locales(new PlatformLocales(localeList));
                                        break found;
                                    }
                                    break;
                                }
                                currentLocales = Locales.EMPTY;
                            } else {
                                currentLocales = ActivityDelegate.requestedLocales;
                                if (currentLocales == null) {
                                    currentLocales = Locales.EMPTY;
                                }
                            }
                        }
                        // Stored locales are applied only when the app has none set through the
                        // platform. Locales already set are never overwritten.
                        if (currentLocales.impl.localeList.isEmpty()) {
                            // The stored tags are applied through the locale service of this
                            // task's own Context, which is looked up separately from the
                            // delegate's.
                            String str = PermissionChecker.readStoredLocales(context);
                            Object systemService = context.getSystemService(Context.LOCALE_SERVICE);
                            if (systemService != null) {
                                LocaleManagerCalls.setApplicationLocales(systemService, LocaleListCalls.forLanguageTags(str));
                            }
                        }
                        // Marking the component enabled, with flag 1 so the app is not killed,
                        // makes every later run skip this migration.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set even below API 33 and when the migration was skipped, so waiting code learns
                // that the sync step has finished.
                ActivityDelegate.localeSyncDone = true;
                break;
        }
    }
}
