/*
 * Runs one of many unrelated small jobs, chosen by the integer tag in enqueueConstrained and fed
 * by two untyped payload slots that each branch casts to the types it expects. The jobs include
 * re-posting or running a deferred client call, querying an install-referrer binder, the full
 * start-up sequence of a measurement component (building sub-components, reading app identity,
 * applying consent defaults, scheduling uploads and trigger fetches), consent, session and screen
 * messages to a service, task continuation and listener delivery, and handling sign-in and
 * connection results. The two private helpers carry the sign-in and error-resolution branches and
 * share their pending account state with the connection branch. The tag and the payload order must
 * match what run() casts, so the constructor chosen decides which branch is valid.
 */
package app.config2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;
import android.view.View;

import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.ads.fg_2;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.ads.xq_2;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.ads.base.BaseAdRequest;
import app.ads.manager.ManagerAdRequest;
import app.api.ClientCallback;
import app.api.ClientKey;
import app.api.ClientManager;
import app.api.ResolutionHandler;
import app.api.ResultHandler;
import app.api.ResultPayload;
import app.api.ResultWrapper;
import app.api.SignInCoordinator;
import app.binder.BaseBinderProxy;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.BaseGmsClient;
import app.clients.AccountAccessorStub;
import app.clients.AccountResponse;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import app.clients.ErrorMessages;
import app.compat.ReceiverCompat;
import app.connection.ApiAvailability;
import com.google.android.gms.common.ConnectionResult;
import app.connection.ResultEnvelope;
import app.connection.UpdateCheck;
import app.constraints.TaskHost;
import app.coroutines.TaskJob;
import app.dialogs.DialogTask;
import app.dispatch2.DeferredTask;
import java.util.concurrent.Executor;
import app.executors.RequestConfig;
import app.flags.FlagHelper;
import app.forum.popup.RequestWrapper;
import app.metrics.MetricsLogger;
import app.notification.NotificationParams;
import app.picker.PhotoPickerFragment;
import app.picker.PreviewFragment;
import app.prefs.StringPreference;
import app.receivers.UpdateReceiver;
import app.referrer.ReferrerRequest;
import app.runtime.AdsRuntime;
import app.scope.ScopeFactory;
import app.settings.ui.SettingsCallbacks;
import app.signin.SignInResponse;
import app.stats.StatsHolder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import app.task.TaskCompletion;
import com.google.android.gms.tasks.RuntimeExecutionException;
import app.task.TaskExecutors;
import app.task.TaskWrapper;
import app.util.TypedWrapper;
import app.util4.EmptyStateUtils;
import app.util4.PackageQuery;
import app.utils.TaskEntry;
import app.utils.TaskManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every field is final, so an instance never changes after construction and can be posted again as
 * it is, which the deferral branch relies on.
 */
public final class TaskRunner implements Runnable {
    /**
     * Branch selector for run(): the values 0 to 28 have their own cases, and any other value
     * falls to the default branch, which expects a TaskWrapper and a successful Task.
     */
    public final int enqueueConstrained;
    /**
     * First payload slot; its type depends on the tag, for example an AppSession for 0, a
     * FlingContinuation for 2 and a Task for 25 to 28 and the default branch.
     */
    public final Object onSignInSuccess;
    /**
     * Second payload slot; its type also depends on the tag, for example an ApiClient for 0, the
     * AppComponent being started for 2 and a TaskCompletion for 25 and 26.
     */
    public final Object showResolutionError;

    @Override
    public final void run() {
        switch (this.enqueueConstrained) {
            case 0: {
                AppSession appSession = (AppSession) this.onSignInSuccess;
                appSession.prepare();
                // While deferral is requested, this same runnable is posted back onto the
                // session's scheduler and the check runs again later; the ApiClient is not touched
                // until a pass is no longer deferred.
                if (FlagHelper.shouldDefer()) {
                    appSession.getScheduler().post(this);
                    return;
                }
                ApiClient apiClient = (ApiClient) this.showResolutionError;
                // A non-zero scheduledTime means a run is pending. It is cleared before execute()
                // so that if this runnable arrives again, the second pass sees zero and does not
                // execute twice.
                boolean z5 = apiClient.scheduledTime != 0L;
                apiClient.scheduledTime = 0L;
                if (z5) {
                    apiClient.execute();
                    return;
                }
                return;
            }
            case 1: {
                ReferrerRequest referrerRequest = (ReferrerRequest) this.showResolutionError;
                AppComponent componentJ2 = referrerRequest.holder.value;
                WorkerScheduler scheduler = componentJ2.scheduler;
                // The referrer lookup must run on the worker thread; checkOnWorker asserts this
                // before the binder call.
                AppComponent.checkComponent(scheduler);
                scheduler.checkOnWorker();
                // The request bundle carries only the package name of the referrer request.
                Bundle bundle = new Bundle();
                bundle.putString("package_name", referrerRequest.packageName);
                o5_2 referrerConnection = (o5_2) this.onSignInSuccess;
                try {
                    // The request parcel gets the bundle written into it, is sent through
                    // transactAndRead, and the reply is read back as a Bundle through
                    // Bundle.CREATOR before the reply parcel is recycled.
                    BaseBinderProxy referrerService = (m5_2) referrerConnection;
                    Parcel parcelP0 = referrerService.obtainRequest();
                    l5_2.b(parcelP0, bundle);
                    Parcel parcelO0 = referrerService.transactAndRead(parcelP0, 1);
                    Bundle bundle2 = (Bundle) l5_2.a(parcelO0, Bundle.CREATOR);
                    parcelO0.recycle();
                    // A null reply bundle is logged as an error and does not end the branch.
                    if (bundle2 == null) {
                        Logger2 logger = componentJ2.logger;
                        AppComponent.checkComponent(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    Logger2 logger = componentJ2.logger;
                    AppComponent.checkComponent(logger);
                    logger.error.logValue("Exception occurred while retrieving the Install Referrer", e.getMessage());
                }
                WorkerScheduler scheduler2 = componentJ2.scheduler;
                AppComponent.checkComponent(scheduler2);
                scheduler2.checkOnWorker();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 2: {
                // Start-up of a measurement component: showResolutionError is the AppComponent
                // being started and onSignInSuccess supplies its start parameters and optional
                // metadata.
                AppComponent componentJ3 = (AppComponent) this.showResolutionError;
                FlingContinuation flingContinuation = (FlingContinuation) this.onSignInSuccess;
                // Defaults used when metadata is missing: a time value of 0 and an empty runtime
                // app id.
                String runtimeAppId = "";
                long j2 = 0L;
                WorkerScheduler scheduler = componentJ3.scheduler;
                Logger2 logger = componentJ3.logger;
                PagedViewModel pagedViewModel = componentJ3.prefs;
                MeasurementBundleUtils measurementBundleUtils = componentJ3.utils;
                AppComponent.checkComponent(scheduler);
                // The whole start-up sequence expects the worker thread; checkOnWorker asserts it
                // before any sub-component is built.
                scheduler.checkOnWorker();
                ToolbarBinding toolbarBinding = componentJ3.config;
                toolbarBinding.a_4.getClass();
                // Each sub-component is built, gets its first initialization call, and is stored
                // on the component before the next one is built; AppIdentity receives the metadata
                // time and runtime app id read just above.
                BaseFragment baseFragment = new BaseFragment(componentJ3);
                baseFragment.setUp();
                componentJ3.baseFragment = baseFragment;
                g6_2 metadataHolder = flingContinuation.metadata;
                if (metadataHolder != null) {
                    j2 = metadataHolder.a;
                }
                if (metadataHolder != null) {
                    BaseBundle extras = metadataHolder.d;
                    if (extras != null) {
                        runtimeAppId = extras.getString("runtime_google_app_id", "");
                    }
                }
                AppIdentity appIdentity = new AppIdentity(componentJ3, flingContinuation.params, j2, runtimeAppId);
                appIdentity.initialize();
                componentJ3.identity = appIdentity;
                OfflineWebViewClient offlineWebViewClient = new OfflineWebViewClient(componentJ3);
                offlineWebViewClient.initialize();
                componentJ3.offlineClient = offlineWebViewClient;
                Density density = new Density(componentJ3);
                density.initialize();
                componentJ3.density = density;
                // Second-phase initialization of the utilities; a second call hands "Can't
                // initialize twice" to SettingsCallbacks.throwIllegalStateMessage and returns,
                // which ends the whole start-up branch.
                boolean z6 = measurementBundleUtils.initialized;
                AppComponent appComponent = measurementBundleUtils.a_4;
                if (z6) {
                    SettingsCallbacks.throwIllegalStateMessage("Can't initialize twice");
                    return;
                }
                measurementBundleUtils.checkOnWorker();
                // Zero is treated as an unset seed, so a zero draw is retried once; if the retry
                // is also zero, only a warning is logged before the value is stored.
                Random random = new SecureRandom();
                long jNextLong = random.nextLong();
                if (jNextLong == 0L) {
                    jNextLong = random.nextLong();
                    if (jNextLong == 0L) {
                        Logger2 randomLogger = measurementBundleUtils.a_4.logger;
                        AppComponent.checkComponent(randomLogger);
                        randomLogger.warning.log("Utils falling back to Random for random id");
                    }
                }
                measurementBundleUtils.randomSeed.set(jNextLong);
                // Each sub-component bumps initializedComponents when its second phase finishes;
                // the total is compared with expectedComponents near the end of start-up.
                appComponent.initializedComponents.incrementAndGet();
                measurementBundleUtils.initialized = true;
                if (pagedViewModel.initialized) {
                    SettingsCallbacks.throwIllegalStateMessage("Can't initialize twice");
                    return;
                }
                // Preferences are opened privately; has_been_opened is read before it is written,
                // so openedBefore is false only on the first start and true on every later one.
                pagedViewModel.preferences = pagedViewModel.a_4.context
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
                pagedViewModel.openedBefore = pagedViewModel.preferences.getBoolean("has_been_opened", false);
                if (!pagedViewModel.openedBefore) {
                    SharedPreferences.Editor editorEdit = pagedViewModel.preferences.edit();
                    editorEdit.putBoolean("has_been_opened", true);
                    editorEdit.apply();
                }
                // The timer interval from the flag is clamped to at least zero, so a configured -5
                // becomes 0.
                pagedViewModel.sessionTimer = new xq_2(pagedViewModel,
                        Math.max(0L, FlagKeys.prefsTimerInterval.get(null).longValue()));
                pagedViewModel.a_4.initializedComponents.incrementAndGet();
                pagedViewModel.initialized = true;
                AppIdentity appIdentity2 = componentJ3.identity;
                // AppIdentity's second phase fills in package, installer, version and app id
                // details; like the others it refuses a second run.
                if (appIdentity2.initialized) {
                    SettingsCallbacks.throwIllegalStateMessage("Can't initialize twice");
                    return;
                }
                String fallbackAppId = "";
                AppComponent identityOwner = (AppComponent) appIdentity2.a_4;
                Logger2 identityLogger = identityOwner.logger;
                AppComponent.checkComponent(identityLogger);
                identityLogger.verbose.logValues(appIdentity2.sdkVersion, appIdentity2.dynamiteVersion,
                        "sdkVersion bundled with app, dynamiteVersion");
                Context context = identityOwner.context;
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                String str;
                String appName;
                int versionCode;
                String versionName = "Unknown";
                // Without a PackageManager every identity field falls back to a marker: installer
                // "unknown", name and version name "Unknown", version code Integer.MIN_VALUE.
                if (packageManager == null) {
                    AppComponent.checkComponent(identityLogger);
                    identityLogger.error.logValue("PackageManager is null, app identity information might be inaccurate. appId",
                            Logger2.safeId(packageName));
                    appName = "Unknown";
                    str = "unknown";
                    versionCode = Integer.MIN_VALUE;
                } else {
                    try {
                        // The installer lookup can throw IllegalArgumentException, which maps to
                        // "unknown".
                        str = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException unused) {
                        AppComponent.checkComponent(identityLogger);
                        identityLogger.error.logValue("Error retrieving app installer package name. appId",
                                Logger2.safeId(packageName));
                        str = "unknown";
                    }
                    // A null installer becomes "manual_install" and the store package named in the
                    // check becomes an empty string; any other installer name is kept as returned.
                    if (str == null) {
                        str = "manual_install";
                    } else if ("com.android.vending".equals(str)) {
                        str = "";
                    }
                    try {
                        // A null PackageInfo gives the same markers as a missing PackageManager.
                        // NameNotFoundException sets the name and version code markers, and
                        // versionName keeps the "Unknown" it was given when declared.
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            // An empty or null application label is stored as "Unknown".
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                appName = applicationLabel.toString();
                            } else {
                                appName = "Unknown";
                            }
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        } else {
                            versionCode = Integer.MIN_VALUE;
                            versionName = "Unknown";
                            appName = "Unknown";
                        }
                    } catch (PackageManager.NameNotFoundException unused2) {
                        appName = "Unknown";
                        AppComponent.checkComponent(identityLogger);
                        identityLogger.error.logValues(Logger2.safeId(packageName), appName,
                                "Error retrieving package info. appId, appName");
                        versionCode = Integer.MIN_VALUE;
                    }
                }
                appIdentity2.packageName = packageName;
                appIdentity2.installerName = str;
                appIdentity2.versionName = versionName;
                appIdentity2.versionCode = versionCode;
                appIdentity2.appName = appName;
                appIdentity2.buildTime = 0L;
                // The state code only selects a log message here; apart from the check on 0
                // further down, nothing in this branch depends on it. Codes without their own
                // message, such as 2 or 5, log both "disabled" and an internal error.
                int iG2 = identityOwner.getState();
                if (iG2 == 0) {
                    AppComponent.checkComponent(identityLogger);
                    identityLogger.verbose.log("App measurement collection enabled");
                } else if (iG2 == 1) {
                    AppComponent.checkComponent(identityLogger);
                    identityLogger.info.log("App measurement deactivated via the manifest");
                } else if (iG2 == 3) {
                    AppComponent.checkComponent(identityLogger);
                    identityLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                } else if (iG2 == 4) {
                    AppComponent.checkComponent(identityLogger);
                    identityLogger.info.log("App measurement disabled via the manifest");
                } else if (iG2 == 6) {
                    AppComponent.checkComponent(identityLogger);
                    identityLogger.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                } else if (iG2 != 7) {
                    if (iG2 != 8) {
                        AppComponent.checkComponent(identityLogger);
                        identityLogger.info.log("App measurement disabled");
                        AppComponent.checkComponent(identityLogger);
                        identityLogger.internalError.log("Invalid scion state in identity");
                    } else {
                        AppComponent.checkComponent(identityLogger);
                        identityLogger.info.log("App measurement disabled due to denied storage consent");
                    }
                } else {
                    AppComponent.checkComponent(identityLogger);
                    identityLogger.info.log("App measurement disabled via the global data collection setting");
                }
                // The app id is reset first so that a failed lookup leaves it empty rather than
                // keeping a stale value.
                appIdentity2.googleAppId = "";
                try {
                    String str3 = appIdentity2.configuredAppId;
                    // A configured id wins; only an empty one makes AppIdResolver look the id up
                    // from the context, and an empty lookup result leaves the fallback empty
                    // string.
                    if (TextUtils.isEmpty(str3)) {
                        str3 = AppIdResolver.resolve(context, identityOwner.appIdSource);
                    }
                    appIdentity2.googleAppId = !TextUtils.isEmpty(str3) ? str3 : fallbackAppId;
                    if (iG2 == 0) {
                        AppComponent.checkComponent(identityLogger);
                        identityLogger.verbose.logValues(appIdentity2.packageName, appIdentity2.googleAppId,
                                "App measurement enabled for app package, google app id");
                    }
                } catch (IllegalStateException e2) {
                    AppComponent.checkComponent(identityLogger);
                    identityLogger.error.logValues(Logger2.safeId(packageName), e2,
                            "Fetching Google App Id failed with exception. appId");
                }
                // The safelist starts cleared so that each exit below leaves null unless a valid
                // list is found.
                appIdentity2.safelistedEvents = null;
                ToolbarBinding toolbarBinding2 = identityOwner.config;
                AppComponent appComponent3 = toolbarBinding2.a_4;
                // The metadata key holds the integer id of a string-array resource; a missing
                // bundle, missing key or missing resource all lead to a null list.
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                BaseBundle bundleN2 = toolbarBinding2.getMetadata();
                Integer numValueOf;
                if (bundleN2 == null) {
                    Logger2 metadataLogger = appComponent3.logger;
                    AppComponent.checkComponent(metadataLogger);
                    metadataLogger.error.log("Failed to load metadata: Metadata bundle is null");
                    numValueOf = null;
                } else if (bundleN2.containsKey("analytics.safelisted_events")) {
                    numValueOf = bundleN2.getInt("analytics.safelisted_events");
                } else {
                    numValueOf = null;
                }
                List list;
                if (numValueOf != null) {
                    try {
                        String[] stringArray = appComponent3.context.getResources().getStringArray(numValueOf);
                        if (stringArray != null) {
                            list = Arrays.asList(stringArray);
                        } else {
                            list = null;
                        }
                    } catch (Resources.NotFoundException e3) {
                        Logger2 metadataLogger = appComponent3.logger;
                        AppComponent.checkComponent(metadataLogger);
                        metadataLogger.error.logValue("Failed to load string array from metadata: resource not found", e3);
                        list = null;
                    }
                } else {
                    list = null;
                }
                // The list is only kept when it is missing or every entry is a valid event name
                boolean keepList = true;
                // An empty list is logged and dropped. The loop stops at the first name that fails
                // isValidEventName and drops the whole list, so with three names where the second
                // fails, the third is never checked and the safelist stays null.
                if (list != null) {
                    if (list.isEmpty()) {
                        AppComponent.checkComponent(identityLogger);
                        identityLogger.notice.log("Safelisted event list is empty. Ignoring");
                        keepList = false;
                    } else {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String str4 = (String) it.next();
                            MeasurementBundleUtils measurementBundleUtils2 = identityOwner.utils;
                            AppComponent.checkUtility(measurementBundleUtils2);
                            if (!measurementBundleUtils2.isValidEventName("safelisted event", str4)) {
                                keepList = false;
                                break;
                            }
                        }
                    }
                }
                if (keepList) {
                    appIdentity2.safelistedEvents = list;
                }
                // supportFlag is 1 only when a PackageManager exists and
                // EmptyStateUtils.isSupported reports support, otherwise 0.
                if (packageManager != null) {
                    appIdentity2.supportFlag = EmptyStateUtils.isSupported(context) ? 1 : 0;
                } else {
                    appIdentity2.supportFlag = 0;
                }
                ((AppComponent) appIdentity2.a_4).initializedComponents.incrementAndGet();
                appIdentity2.initialized = true;
                // The upload scheduler gets the same two-phase treatment; its second phase fetches
                // the JobScheduler system service.
                UploadScheduler uploadScheduler = new UploadScheduler(componentJ3);
                uploadScheduler.initialize();
                componentJ3.uploadScheduler = uploadScheduler;
                if (uploadScheduler.initialized) {
                    SettingsCallbacks.throwIllegalStateMessage("Can't initialize twice");
                    return;
                }
                uploadScheduler.jobScheduler = uploadScheduler.a_4.context
                        .getSystemService(Context.JOB_SCHEDULER_SERVICE);
                uploadScheduler.a_4.initializedComponents.incrementAndGet();
                uploadScheduler.initialized = true;
                AppComponent.checkComponent(logger);
                Logger2.Channel debugLog = logger.debug;
                Logger2.Channel infoLog = logger.info;
                Logger2.Channel verboseLog = logger.verbose;
                Logger2.Channel errorLog = logger.error;
                // The manifest metadata is loaded before the version and debug hints are logged.
                toolbarBinding.loadMetadata();
                infoLog.logValue("App measurement initialized, version", 161000L);
                AppComponent.checkComponent(logger);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String debugPackage = appIdentity.getPackageId();
                // When this app's package matches the configured debug app, the log says how to
                // turn faster debug logging off; otherwise it says how to turn it on for this
                // package.
                if (measurementBundleUtils.matchesDebugApp(debugPackage, toolbarBinding.debugApp)) {
                    AppComponent.checkComponent(logger);
                    infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                } else {
                    AppComponent.checkComponent(logger);
                    infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                            .concat(String.valueOf(debugPackage)));
                }
                AppComponent.checkComponent(logger);
                debugLog.log("Debug-level message logging enabled");
                int expected = componentJ3.expectedComponents;
                AtomicInteger initializedCount = componentJ3.initializedComponents;
                // A mismatch between expected and counted components is only logged; start-up
                // continues, for example with 5 expected and 4 counted.
                if (expected != initializedCount.get()) {
                    AppComponent.checkComponent(logger);
                    errorLog.logValues(componentJ3.expectedComponents, initializedCount.get(), "Not all components initialized");
                }
                // started is set before consent and upload work, so the steps below already see a
                // started component.
                componentJ3.started = true;
                long firstOpenTime = componentJ3.firstOpenTime;
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ComponentHolder componentHolder = componentJ3.componentHolder;
                WorkerScheduler scheduler3 = componentJ3.scheduler;
                AppComponent.checkComponent(scheduler3);
                scheduler3.checkOnWorker();
                AppComponent.checkScheduler(componentJ3.uploadScheduler);
                // Uploads are scheduled only for availability code 2, and trigger URIs are used
                // only when their flag is on and the trigger API level is exactly 1.
                int schedulerState = componentJ3.uploadScheduler.getAvailability();
                com.google.android.gms.internal.measurement.d4_2.a();
                boolean triggersEnabled = toolbarBinding.isEnabled(null, FlagKeys.triggerUrisEnabled);
                boolean scheduleUpload = schedulerState == 2;
                boolean triggersSupported = false;
                if (triggersEnabled) {
                    measurementBundleUtils.checkOnWorker();
                    triggersSupported = measurementBundleUtils.getTriggerApiLevel() == 1L;
                }
                // One receiver for both broadcast actions is registered when either feature
                // applies; the upload job is scheduled only in the availability case, with its
                // delay taken from a flag.
                if (triggersSupported || scheduleUpload) {
                    measurementBundleUtils.checkOnWorker();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    fg_2 receiver = new fg_2(appComponent);
                    ReceiverCompat.register(appComponent.context, receiver, filter);
                    Logger2 receiverLogger = appComponent.logger;
                    AppComponent.checkComponent(receiverLogger);
                    receiverLogger.debug.log("Registered app receiver");
                    if (scheduleUpload) {
                        AppComponent.checkScheduler(componentJ3.uploadScheduler);
                        componentJ3.uploadScheduler.scheduleUpload(FlagKeys.jobScheduleDelay.get(null));
                    }
                }
                StringPreference appInstanceId = pagedViewModel.appInstanceId;
                ConsentSettings storedConsent = pagedViewModel.getConsentSettings();
                int consentSource = storedConsent.source;
                // Manifest consent defaults for ad storage and analytics storage; UNINITIALIZED
                // means the manifest sets nothing for that type.
                ConsentValue adStorage = toolbarBinding.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                ConsentValue analyticsDefault = toolbarBinding.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                ConsentSettings manifestConsent;
                // Manifest defaults are applied with source -10 only if at least one is set and
                // ConsentSettings.canOverride(-10, stored source) allows it; the stored source
                // defaults to 100 when none is saved.
                if ((adStorage != uninitialized || analyticsDefault != uninitialized)
                        && ConsentSettings.canOverride(-10, pagedViewModel.getPreferences().getInt("consent_source", 100))) {
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_STORAGE, adStorage);
                    map.put(analyticsStorage, analyticsDefault);
                    manifestConsent = new ConsentSettings(map, -10);
                } else {
                    // With no manifest defaults to apply, a non-empty app id and a stored source
                    // of 0, 30, 10 or 40 lead to an empty ConsentSettings with source -10 being
                    // applied without the flag used above.
                    if (!TextUtils.isEmpty(componentJ3.getIdentity().getGoogleAppId())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40)) {
                        AppComponent.checkService(componentHolder);
                        componentHolder.applyConsent(new ConsentSettings(-10), false);
                    }
                    manifestConsent = null;
                }
                // Whichever settings apply, the manifest ones or the stored ones, are then passed
                // to updateConsent.
                if (manifestConsent != null) {
                    AppComponent.checkService(componentHolder);
                    componentHolder.applyConsent(manifestConsent, true);
                } else {
                    manifestConsent = storedConsent;
                }
                AppComponent.checkService(componentHolder);
                AppComponent holderOwner = componentHolder.owner;
                componentHolder.updateConsent(manifestConsent);
                pagedViewModel.checkOnWorker();
                // The DMA consent source is read from the saved dma_consent_settings string,
                // parsed even when nothing is saved yet.
                int dmaSource = AuthorAttributionsCreator.parse(
                        pagedViewModel.getPreferences().getString("dma_consent_settings", null)).source;
                ConsentValue adPersonalization = toolbarBinding.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                // The ad personalization default is only logged here and is not applied.
                if (adPersonalization != uninitialized) {
                    AppComponent.checkComponent(logger);
                    verboseLog.logValue("Default ad personalization consent from Manifest", adPersonalization);
                }
                ConsentValue adUserData = toolbarBinding.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                // A manifest ad user data default is applied with source -10 when canOverride
                // allows it. Otherwise, with a non-empty app id and a stored DMA source of 0 or
                // 30, an empty DMA setting with source -10 is applied.
                if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                    AppComponent.checkService(componentHolder);
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_USER_DATA, adUserData);
                    componentHolder.applyDmaConsent(new AuthorAttributionsCreator(map, -10, null, null), true);
                } else if (!TextUtils.isEmpty(componentJ3.getIdentity().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    AppComponent.checkService(componentHolder);
                    componentHolder.applyDmaConsent(new AuthorAttributionsCreator((Boolean) null, -10, (Boolean) null, (String) null), true);
                }
                Boolean tcfEnabled = toolbarBinding.getBooleanFlag("google_analytics_tcf_data_enabled");
                // TCF handling is on unless the manifest flag is explicitly false; a missing flag
                // counts as enabled.
                if (tcfEnabled == null || tcfEnabled) {
                    AppComponent.checkComponent(logger);
                    debugLog.log("TCF client enabled.");
                    AppComponent.checkService(componentHolder);
                    componentHolder.checkOnWorker();
                    Logger2 holderLogger = holderOwner.logger;
                    AppComponent.checkComponent(holderLogger);
                    holderLogger.debug.log("Register tcfPrefChangeListener.");
                    // The TCF task and preference listener are created once, on the first
                    // registration, and the same listener object is registered with the default
                    // preferences.
                    if (componentHolder.prefListener == null) {
                        componentHolder.tcfTask = new ScheduledTask(componentHolder, holderOwner, 2);
                        componentHolder.prefListener = new TcfPreferenceListener(componentHolder);
                    }
                    PagedViewModel holderPrefs = holderOwner.prefs;
                    AppComponent.checkUtility(holderPrefs);
                    holderPrefs.getDefaultPreferences().registerOnSharedPreferenceChangeListener(componentHolder.prefListener);
                    AppComponent.checkService(componentHolder);
                    // A refresh right after registration picks up TCF values stored before the
                    // listener existed.
                    componentHolder.refreshTcf();
                }
                LongPreference firstOpen = pagedViewModel.firstOpen;
                // First open is written only when none is stored yet, so later starts keep the
                // original time.
                if (firstOpen.get() == 0L) {
                    AppComponent.checkComponent(logger);
                    verboseLog.logValue("Persisting first open", firstOpenTime);
                    firstOpen.set(firstOpenTime);
                }
                AppComponent.checkService(componentHolder);
                NotificationParams notificationParams = componentHolder.params;
                // Cached triggers are cleared only when the notification params are both supported
                // and active.
                if (notificationParams.isSupported() && notificationParams.isActive()) {
                    PagedViewModel ownerPrefs = notificationParams.owner.prefs;
                    AppComponent.checkUtility(ownerPrefs);
                    ownerPrefs.cachedTriggers.set(null);
                }
                // When uploading is impossible and measurement is enabled, each missing permission
                // and each disabled receiver or service is logged before the final error; when
                // measurement is disabled nothing is logged.
                if (!componentJ3.isUploadPossible()) {
                    if (componentJ3.isMeasurementEnabled()) {
                        if (!measurementBundleUtils.hasPermission("android.permission.INTERNET")) {
                            AppComponent.checkComponent(logger);
                            errorLog.log("App is missing INTERNET permission");
                        }
                        if (!measurementBundleUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            AppComponent.checkComponent(logger);
                            errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context appContext = componentJ3.context;
                        // The receiver and service checks are skipped when the package query
                        // reports a restricted package or the config has a client override.
                        if (!PackageQuery.of(appContext).isRestricted() && !toolbarBinding.hasClientOverride()) {
                            if (!MeasurementBundleUtils.isReceiverEnabled(appContext)) {
                                AppComponent.checkComponent(logger);
                                errorLog.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementBundleUtils.isServiceEnabled(appContext)) {
                                AppComponent.checkComponent(logger);
                                errorLog.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        AppComponent.checkComponent(logger);
                        errorLog.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    if (!TextUtils.isEmpty(componentJ3.getIdentity().getGoogleAppId())) {
                        String currentAppId = componentJ3.getIdentity().getGoogleAppId();
                        pagedViewModel.checkOnWorker();
                        String storedAppId = pagedViewModel.getPreferences().getString("gmp_app_id", null);
                        boolean empty = TextUtils.isEmpty(currentAppId);
                        boolean empty1 = TextUtils.isEmpty(storedAppId);
                        // Only a real change, both ids non-empty and different, triggers a reset:
                        // a stored "A" with a current "B" clears state, while a missing stored id
                        // just leads to the new id being saved.
                        if (!empty && !empty1) {
                            Preconditions.checkNotNull(currentAppId);
                            if (!currentAppId.equals(storedAppId)) {
                                AppComponent.checkComponent(logger);
                                infoLog.log("Rechecking which service to use due to a GMP App Id change");
                                pagedViewModel.checkOnWorker();
                                pagedViewModel.checkOnWorker();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before clear() and written back
                                // afterwards, so the user's enable choice survives the wipe; a
                                // missing value stays missing.
                                if (pagedViewModel.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = pagedViewModel.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor editor = pagedViewModel.getPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    pagedViewModel.checkOnWorker();
                                    SharedPreferences.Editor editor2 = pagedViewModel.getPreferences().edit();
                                    editor2.putBoolean("measurement_enabled", measurementEnabled);
                                    editor2.apply();
                                }
                                // After the wipe, the store and the service connection are reset,
                                // first open is written again with this start's time, and the app
                                // instance id is dropped.
                                componentJ3.getStore().reset();
                                componentJ3.density.resetService();
                                componentJ3.density.reconnect();
                                firstOpen.set(firstOpenTime);
                                appInstanceId.set(null);
                            }
                        }
                        // The current app id is saved on every start with a non-empty id, so the
                        // next start compares against it.
                        String latestAppId = componentJ3.getIdentity().getGoogleAppId();
                        pagedViewModel.checkOnWorker();
                        SharedPreferences.Editor editor = pagedViewModel.getPreferences().edit();
                        editor.putString("gmp_app_id", latestAppId);
                        editor.apply();
                    }
                    // Without analytics storage consent the app instance id is cleared before it
                    // is copied into the component holder's cache.
                    if (!pagedViewModel.getConsentSettings().isGranted(analyticsStorage)) {
                        appInstanceId.set(null);
                    }
                    AppComponent.checkService(componentHolder);
                    String instanceId = appInstanceId.get();
                    componentHolder.cachedInstanceId.set(instanceId);
                    try {
                        // Loading the remote-config class by name checks whether it is on the
                        // class path; if it is not, any stored rollout state is cleared with a
                        // warning.
                        appComponent.context.getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e4) {
                        StringPreference rolloutState = pagedViewModel.rolloutState;
                        if (!TextUtils.isEmpty(rolloutState.get())) {
                            AppComponent.checkComponent(logger);
                            logger.warning.log("Remote config removed with active feature rollouts");
                            rolloutState.set(null);
                        }
                    }
                    if (!TextUtils.isEmpty(componentJ3.getIdentity().getGoogleAppId())) {
                        boolean enabled = componentJ3.isMeasurementEnabled();
                        SharedPreferences preferences = pagedViewModel.preferences;
                        // The deferred-collection default is written only when neither the
                        // preferences nor the manifest already hold a value, and it is the
                        // opposite of the enabled state.
                        if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection"))
                                && !toolbarBinding.hasDeferredSetting()) {
                            pagedViewModel.setDeferredCollection(!enabled);
                        }
                        // Collection starts only when measurement is enabled; the session tracker
                        // start, instance id request and stored-bundle send run whenever the app
                        // id is non-empty.
                        if (enabled) {
                            AppComponent.checkService(componentHolder);
                            componentHolder.startCollection();
                        }
                        ConsentComponent consent = componentJ3.consent;
                        AppComponent.checkService(consent);
                        consent.sessionTracker.onStart();
                        componentJ3.getDensity().requestInstanceId(new AtomicReference<>());
                        componentJ3.getDensity().sendBundle(pagedViewModel.storedBundle.read());
                    }
                }
                com.google.android.gms.internal.measurement.d4_2.a();
                if (toolbarBinding.isEnabled(null, FlagKeys.triggerUrisEnabled)) {
                    measurementBundleUtils.checkOnWorker();
                    if (measurementBundleUtils.getTriggerApiLevel() == 1L) {
                        long bootDelay = FlagKeys.bootDelaySeconds.get(null).intValue();
                        int nextInt = new Random().nextInt(5000);
                        componentJ3.clock.getClass();
                        // The delay is max(500, bootDelay*1000 + jitter - uptime) in milliseconds.
                        // With bootDelay 90, jitter 1200 and uptime 60000 it is 90000 + 1200 -
                        // 60000 = 31200 ms; with uptime 200000 the sum is negative and the 500 ms
                        // floor applies.
                        long max = Math.max(500L, bootDelay * 1000L + nextInt - SystemClock.elapsedRealtime());
                        if (max > 500L) {
                            AppComponent.checkComponent(logger);
                            verboseLog.logValue("Waiting to fetch trigger URIs until some time after boot. Delay in millis", max);
                        }
                        AppComponent.checkService(componentHolder);
                        componentHolder.checkOnWorker();
                        // The trigger fetch task is created once and reused, and each start only
                        // schedules it again with the new delay.
                        if (componentHolder.triggerFetchTask == null) {
                            componentHolder.triggerFetchTask = new ScheduledTask(componentHolder, holderOwner, 0);
                        }
                        componentHolder.triggerFetchTask.schedule(max);
                    }
                }
                // The start-up marker is set last, so it is true only when every step above ran
                // without an early return.
                pagedViewModel.startupMarker.set(true);
                return;
            }
            case 3: {
                // Conditional user property update: the service must be running, and the
                // property's app id must be non-null.
                ServiceHolder serviceHolder = (ServiceHolder) this.showResolutionError;
                serviceHolder.service.ensureRunning();
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) this.onSignInSuccess;
                Object value = conditionalUserProperty.value.getValue();
                TimeSource timeSource = serviceHolder.service;
                // A null value deletes the property and a non-null value sets it; in both cases an
                // app id that findApp cannot find is skipped without a log.
                if (value == null) {
                    timeSource.getClass();
                    String str5 = conditionalUserProperty.appId;
                    Preconditions.checkNotNull(str5);
                    ColorScheme colorSchemeQ = timeSource.findApp(str5);
                    if (colorSchemeQ != null) {
                        timeSource.deleteProperty(conditionalUserProperty, colorSchemeQ);
                    }
                } else {
                    timeSource.getClass();
                    String str6 = conditionalUserProperty.appId;
                    Preconditions.checkNotNull(str6);
                    ColorScheme colorSchemeQ2 = timeSource.findApp(str6);
                    if (colorSchemeQ2 != null) {
                        timeSource.setProperty(conditionalUserProperty, colorSchemeQ2);
                    }
                }
                return;
            }
            case 4: {
                // Session id request: the reply is null unless analytics storage is granted, the
                // session has not expired at the current wall-clock time and the stored session id
                // is non-zero.
                y5_2 sessionRequest = (y5_2) this.onSignInSuccess;
                ComponentHolder componentHolder = (ComponentHolder) this.showResolutionError;
                ConsentComponent consent = componentHolder.owner.consent;
                AppComponent.checkService(consent);
                AppComponent appComponent5 = consent.a_4;
                PagedViewModel prefs = appComponent5.prefs;
                PagedViewModel prefs2 = appComponent5.prefs;
                AppComponent.checkUtility(prefs);
                Long lValueOf;
                if (!prefs.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    Logger2 consentLogger = appComponent5.logger;
                    AppComponent.checkComponent(consentLogger);
                    consentLogger.notice.log("Analytics storage consent denied; will not get session id");
                    lValueOf = null;
                } else {
                    AppComponent.checkUtility(prefs2);
                    appComponent5.clock.getClass();
                    if (!prefs2.isSessionExpired(System.currentTimeMillis())) {
                        AppComponent.checkUtility(prefs2);
                        if (prefs2.sessionId.get() != 0L) {
                            AppComponent.checkUtility(prefs2);
                            lValueOf = prefs2.sessionId.get();
                        } else {
                            lValueOf = null;
                        }
                    } else {
                        lValueOf = null;
                    }
                }
                // A found id goes back through sendLong; otherwise the request gets a null reply,
                // and a RemoteException is only logged.
                if (lValueOf != null) {
                    MeasurementBundleUtils measurementBundleUtils3 = componentHolder.owner.utils;
                    AppComponent.checkUtility(measurementBundleUtils3);
                    measurementBundleUtils3.sendLong(sessionRequest, lValueOf);
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        sessionRequest.J2(null);
                    } catch (RemoteException e4) {
                        Logger2 sessionLogger = componentHolder.owner.logger;
                        AppComponent.checkComponent(sessionLogger);
                        sessionLogger.error.logValue("getSessionId failed with exception", e4);
                    }
                }
                return;
            }
            case 5:
                ((ComponentHolder) this.showResolutionError).setMeasurementEnabled((Boolean) this.onSignInSuccess, true);
                return;
            case 6: {
                ComponentHolder componentHolder2 = (ComponentHolder) this.showResolutionError;
                AppComponent holderOwner = componentHolder2.owner;
                PagedViewModel pagedViewModel2 = holderOwner.prefs;
                Logger2 consentLogger = holderOwner.logger;
                AppComponent.checkUtility(pagedViewModel2);
                pagedViewModel2.checkOnWorker();
                pagedViewModel2.checkOnWorker();
                // DMA consent sent from the app side: the stored setting is parsed so its source
                // can be compared with the proposed one.
                AuthorAttributionsCreator authorAttributionsCreatorB = AuthorAttributionsCreator.parse(
                        pagedViewModel2.getPreferences().getString("dma_consent_settings", null));
                AuthorAttributionsCreator authorAttributionsCreator = (AuthorAttributionsCreator) this.onSignInSuccess;
                int i2 = authorAttributionsCreator.source;
                // The new setting is saved only when canOverride lets the proposed source replace
                // the stored one; a lower-precedence source is logged with its value and nothing
                // changes.
                if (ConsentSettings.canOverride(i2, authorAttributionsCreatorB.source)) {
                    SharedPreferences.Editor editorEdit2 = pagedViewModel2.getPreferences().edit();
                    editorEdit2.putString("dma_consent_settings", authorAttributionsCreator.serialized);
                    editorEdit2.apply();
                    AppComponent.checkComponent(consentLogger);
                    consentLogger.verbose.logValue("Setting DMA consent(FE)", authorAttributionsCreator);
                    AppComponent appComponent6 = componentHolder2.owner;
                    // The saved setting is then pushed to the service, through a DensityTask when
                    // the connection is remote, or through a DensityCallback with freshly built
                    // info when canSend() allows it.
                    if (appComponent6.getDensity().isRemote()) {
                        Density densityP = appComponent6.getDensity();
                        densityP.checkOnWorker();
                        densityP.checkInitialized();
                        densityP.runOnService(new DensityTask(densityP, 1));
                    } else {
                        Density densityP2 = appComponent6.getDensity();
                        densityP2.checkOnWorker();
                        densityP2.checkInitialized();
                        if (densityP2.canSend()) {
                            ColorScheme colorSchemeR = densityP2.buildInfo(false);
                            densityP2.runOnService(new DensityCallback(densityP2, colorSchemeR));
                        }
                    }
                } else {
                    AppComponent.checkComponent(consentLogger);
                    consentLogger.info.logValue("Lower precedence consent source ignored, proposed source", i2);
                }
                return;
            }
            case 7: {
                ComponentHolder componentHolder3 = ((AppMeasurementDynamiteService) this.showResolutionError).a.componentHolder;
                AppComponent.checkService(componentHolder3);
                RequestWrapper requestWrapper = (RequestWrapper) this.onSignInSuccess;
                componentHolder3.checkOnWorker();
                componentHolder3.checkInitialized();
                RequestWrapper requestWrapper2 = componentHolder3.interceptor;
                // An interceptor may be set when none exists or when the same one is set again;
                // replacing a different existing one fails checkState, and so does clearing an
                // existing one with null.
                if (requestWrapper != requestWrapper2) {
                    Preconditions.checkState(requestWrapper2 == null, "EventInterceptor already set.");
                }
                componentHolder3.interceptor = requestWrapper;
                return;
            }
            case 8: {
                AppComponent owner = ((ComponentHolder) this.onSignInSuccess).a_4;
                AppIdentity appIdentity5 = owner.getIdentity();
                String str7 = (String) this.showResolutionError;
                // onValueChanged fires only when a previous value existed and differs: null to "x"
                // or "x" to "x" stay silent, and "x" to "y" fires.
                String str8 = appIdentity5.lastValue;
                boolean z7 = str8 != null && !str8.equals(str7);
                appIdentity5.lastValue = str7;
                if (z7) {
                    owner.getIdentity().onValueChanged();
                }
                return;
            }
            case 9: {
                Density density2 = (Density) this.showResolutionError;
                ComposerImpl composerImpl = density2.service;
                AppComponent appComponent7 = density2.a_4;
                // Without a connected service the screen cannot be sent, so an error is logged and
                // the branch returns.
                if (composerImpl == null) {
                    Logger2 screenLogger = appComponent7.logger;
                    AppComponent.checkComponent(screenLogger);
                    screenLogger.error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    PointerScope pointerScope = (PointerScope) this.onSignInSuccess;
                    // A null screen payload is sent as id 0 with null name and class, and
                    // markActive runs only after a successful send.
                    if (pointerScope == null) {
                        composerImpl.sendScreen(0L, null, null, appComponent7.context.getPackageName());
                    } else {
                        composerImpl.sendScreen(pointerScope.id, pointerScope.name, pointerScope.className,
                                appComponent7.context.getPackageName());
                    }
                    density2.markActive();
                } catch (RemoteException e5) {
                    Logger2 screenLogger = density2.a_4.logger;
                    AppComponent.checkComponent(screenLogger);
                    screenLogger.error.logValue("Failed to send current screen to the service", e5);
                }
                return;
            }
            case 10:
                ((ConnectionManager) this.showResolutionError).density.onServiceDisconnected((ComponentName) this.onSignInSuccess);
                return;
            case 11: {
                Density density3 = ((ConnectionManager) this.showResolutionError).density;
                // The dropped service is cleared first. Error code 7777 schedules a delayed retry
                // on a single-thread scheduled executor, created on first use and then reused,
                // with its delay from a flag; any other code reconnects at once.
                density3.service = null;
                if (((ConnectionResult) this.onSignInSuccess).getErrorCode() == 7777) {
                    if (density3.executor == null) {
                        density3.executor = Executors.newScheduledThreadPool(1);
                    }
                    density3.executor.schedule(new DeferredTask(22, this),
                            FlagKeys.serviceReconnectDelay.get(null).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    density3.connect();
                }
                return;
            }
            case 12: {
                TimeSource timeSource2 = (TimeSource) this.onSignInSuccess;
                timeSource2.ensureRunning();
                Runnable runnable = (Runnable) this.showResolutionError;
                // The runnable is queued on the worker thread, with the list created on first use,
                // and drainPending then runs whatever is queued.
                timeSource2.getScheduler().checkOnWorker();
                if (timeSource2.pendingTasks == null) {
                    timeSource2.pendingTasks = new ArrayList<>();
                }
                timeSource2.pendingTasks.add(runnable);
                timeSource2.drainPending();
                return;
            }
            case 13: {
                NotificationParams notificationParams = (NotificationParams) this.onSignInSuccess;
                JobParameters jobParameters = (JobParameters) this.showResolutionError;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobHelperService) notificationParams.owner).finishJob(jobParameters);
                return;
            }
            case 14: {
                AdManagerAdView adManagerAdView = (AdManagerAdView) this.onSignInSuccess;
                BaseAdRequest adRequest = (ManagerAdRequest) this.showResolutionError;
                try {
                    // The ad request parameters are handed to the view's loader; an
                    // IllegalStateException is passed to the iu helper with the label
                    // "AdManagerAdView.loadAd" and does not escape run().
                    adManagerAdView.a.b(adRequest.params);
                } catch (IllegalStateException e6) {
                    iu.a(adManagerAdView.getContext()).f("AdManagerAdView.loadAd", e6);
                }
                return;
            }
            case 15: {
                TaskManager taskManagerJ = ((TaskHost) this.showResolutionError).runtime.taskManager;
                String str9 = (String) this.onSignInSuccess;
                WorkSpec workSpec;
                // The WorkSpec is looked up under the task manager's lock; a missing entry or a
                // spec without constraints means nothing is tracked.
                synchronized (taskManagerJ.lock) {
                    TaskEntry entryFindEntry = taskManagerJ.findEntry(str9);
                    workSpec = entryFindEntry != null ? entryFindEntry.workSpec : null;
                }
                if (workSpec == null || !workSpec.hasConstraints()) {
                    return;
                }
                // Holding pendingLock, the spec and its new job go into pendingTasks and scopes
                // under the same h_2.m key, so both maps change together.
                synchronized (((TaskHost) this.showResolutionError).pendingLock) {
                    ((TaskHost) this.showResolutionError).pendingTasks.put(com.bumptech.glide.h_2.m(workSpec), workSpec);
                    TaskHost taskHost = (TaskHost) this.showResolutionError;
                    TaskJob job = ScopeFactory.create(taskHost.context, workSpec,
                            ((RequestConfig) taskHost.requestConfig).dispatcher, taskHost);
                    ((TaskHost) this.showResolutionError).scopes.put(com.bumptech.glide.h_2.m(workSpec), job);
                }
                return;
            }
            case 16: {
                ConnectionResult connectionResult = (ConnectionResult) this.onSignInSuccess;
                com.google.android.gms.internal.ads.s0_2 connectionHolder =
                        (com.google.android.gms.internal.ads.s0_2) this.showResolutionError;
                ClientManager clientManager = (ClientManager) connectionHolder.g;
                Api.Client clientInterface = connectionHolder.c;
                // A result for a client no longer in the manager's map is dropped.
                ClientCallback clientCallback = (ClientCallback) clientManager.clients.get((ClientKey) connectionHolder.d);
                if (clientCallback == null) {
                    return;
                }
                if (connectionResult.getErrorCode() != 0) {
                    clientCallback.onConnectionFailed(connectionResult, null);
                    return;
                }
                connectionHolder.b = true;
                // A client that needs no sign-in gets its remote service at once with an empty
                // scope set; a SecurityException disconnects it and reports a ConnectionResult
                // with code 10 to the callback.
                if (!clientInterface.requiresSignIn()) {
                    try {
                        Set staticSet = clientInterface.requiresSignIn() ? clientInterface.scopes : Collections.EMPTY_SET;
                        ((BaseGmsClient) clientInterface).getRemoteService(null, staticSet);
                    } catch (SecurityException e7) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e7);
                        ((BaseGmsClient) clientInterface).disconnect("Failed to get service from broker.");
                        clientCallback.onConnectionFailed(new ConnectionResult(10, null, null), null);
                    }
                    return;
                }
                // A client that needs sign-in gets its service here only if onSignInSucceeded
                // already stored an accessor; otherwise onSignInSucceeded makes the call when it
                // arrives, so whichever result comes second starts the service.
                if (connectionHolder.b) {
                    IAccountAccessor accountAccessor = connectionHolder.e;
                    if (accountAccessor != null) {
                        Set set2 = connectionHolder.f;
                        ((BaseGmsClient) clientInterface).getRemoteService(accountAccessor, set2);
                    }
                }
                return;
            }
            case 17: {
                ResultEnvelope resultEnvelope = (ResultEnvelope) this.onSignInSuccess;
                ResultHandler resultHandler = (ResultHandler) this.showResolutionError;
                ResultPayload resultPayload = (ResultPayload) resultEnvelope.payload;
                // A null payload delivers nothing to the handler.
                if (resultPayload != null) {
                    resultHandler.onResult(resultPayload.value);
                }
                return;
            }
            case 18:
                onSignInSucceeded();
                return;
            case 19:
                showResolutionDialog();
                return;
            case 20:
                // The finally block runs the a() call under the lock e even when the wrapped
                // runnable throws, and the exception still propagates.
                try {
                    ((Runnable) this.showResolutionError).run();
                    return;
                } finally {
                    synchronized (((androidx.room.e1_2) this.onSignInSuccess).e) {
                        ((androidx.room.e1_2) this.onSignInSuccess).a();
                    }
                }
            case 21:
                ((PhotoPickerFragment) this.showResolutionError).onMediaLoaded((ArrayList) this.onSignInSuccess);
                return;
            case 22:
                ((PreviewFragment) this.showResolutionError).magicalView.k(((int[]) this.onSignInSuccess)[0],
                        ((int[]) this.onSignInSuccess)[1]);
                return;
            case 23:
                ((StatsHolder) this.showResolutionError).listener.onBundle((Bundle) this.onSignInSuccess);
                return;
            case 24:
                AdsRuntime.INSTANCE.clock.getClass();
                // The recorded time is elapsedRealtime minus the stored start: a start of 10000
                // and a current value of 10450 record 450 under "cld_r".
                MetricsLogger.recordDuration((td0) this.onSignInSuccess, "cld_r",
                        SystemClock.elapsedRealtime() - ((Long) this.showResolutionError).longValue());
                return;
            case 25: {
                Task task = (Task) this.onSignInSuccess;
                // A cancelled source task cancels the result without calling the continuation.
                if (task.isCanceled()) {
                    ((TaskCompletion) this.showResolutionError).result.cancel();
                    return;
                }
                Object objK;
                try {
                    TaskCompletion taskCompletion = (TaskCompletion) this.showResolutionError;
                    objK = taskCompletion.continuation.then(task);
                } catch (RuntimeExecutionException e7) {
                    // A RuntimeExecutionException is unwrapped when its cause is an Exception, so
                    // the result fails with the original error; other causes leave the wrapper as
                    // the failure.
                    if (e7.getCause() instanceof Exception) {
                        Exception cause = (Exception) e7.getCause();
                        ((TaskCompletion) this.showResolutionError).result.setException(cause);
                        return;
                    }
                    ((TaskCompletion) this.showResolutionError).result.setException(e7);
                    return;
                } catch (Exception e8) {
                    ((TaskCompletion) this.showResolutionError).result.setException(e8);
                    return;
                }
                ((TaskCompletion) this.showResolutionError).result.setResult(objK);
                return;
            }
            case 26: {
                TaskCompletion taskCompletion2 = (TaskCompletion) this.showResolutionError;
                Task task2;
                try {
                    task2 = (Task) taskCompletion2.continuation.then((Task) this.onSignInSuccess);
                } catch (RuntimeExecutionException e9) {
                    if (e9.getCause() instanceof Exception) {
                        Exception cause2 = (Exception) e9.getCause();
                        taskCompletion2.result.setException(cause2);
                        return;
                    }
                    taskCompletion2.result.setException(e9);
                    return;
                } catch (Exception e10) {
                    taskCompletion2.result.setException(e10);
                    return;
                }
                // A continuation that returns no Task fails the result with a
                // NullPointerException.
                if (task2 == null) {
                    taskCompletion2.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The completion object listens to the returned task for success, failure and
                // cancellation on TaskExecutors.executor, and finishes its own result from there.
                Executor taskExecutor = TaskExecutors.executor;
                task2.addOnSuccessListener(taskExecutor, taskCompletion2);
                task2.addOnFailureListener(taskExecutor, taskCompletion2);
                task2.addOnCanceledListener(taskExecutor, taskCompletion2);
                return;
            }
            case 27: {
                TaskWrapper taskWrapper = (TaskWrapper) this.showResolutionError;
                // The listener is read and called under the wrapper's lock; a null listener
                // delivers nothing.
                synchronized (taskWrapper.lock) {
                    OnCompleteListener continuationListener = (OnCompleteListener) taskWrapper.listener;
                    if (continuationListener != null) {
                        continuationListener.onComplete((Task) this.onSignInSuccess);
                    }
                }
                return;
            }
            case 28: {
                TaskWrapper taskWrapper2 = (TaskWrapper) this.showResolutionError;
                synchronized (taskWrapper2.lock) {
                    OnFailureListener failureListener = (OnFailureListener) taskWrapper2.listener;
                    if (failureListener != null) {
                        // A failure is delivered only with a non-null exception; checkNotNull
                        // enforces it before the listener is called.
                        Exception excH = ((Task) this.onSignInSuccess).getException();
                        Preconditions.checkNotNull(excH);
                        failureListener.onFailure(excH);
                    }
                }
                return;
            }
            default: {
                TaskWrapper taskWrapper3 = (TaskWrapper) this.showResolutionError;
                synchronized (taskWrapper3.lock) {
                    OnSuccessListener successListener = (OnSuccessListener) taskWrapper3.listener;
                    if (successListener != null) {
                        // The default branch passes the task's result to the success listener
                        // under the same lock.
                        successListener.onSuccess(((Task) this.onSignInSuccess).getResult());
                    }
                }
                return;
            }
        }
    }

    /**
     * Handles a sign-in reply: on success it turns the returned binder into an account accessor
     * and hands it and the scopes to the pending connection; every failure is reported through
     * callback.e, and the client is disconnected on every path.
     */
    private final void onSignInSucceeded() {
        SignInCoordinator coordinator = (SignInCoordinator) this.showResolutionError;
        SignInResponse response = (SignInResponse) this.onSignInSuccess;
        coordinator.getClass();
        ConnectionResult status = response.status;
        if (status.getErrorCode() == 0) {
            AccountResponse accountResponse = response.accountResponse;
            // A successful sign-in must carry an account response; checkNotNull enforces it.
            Preconditions.checkNotNull(accountResponse);
            ConnectionResult accountStatus = accountResponse.status;
            // A failed account lookup inside a successful sign-in is logged with a stack trace,
            // reported with the account status, and the client is disconnected before returning.
            if (accountStatus.getErrorCode() != 0) {
                String s1 = String.valueOf(accountStatus);
                Exception e2 = new Exception();
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s1), e2);
                coordinator.callback.e(accountStatus);
                coordinator.client.disconnect();
                return;
            }
            com.google.android.gms.internal.ads.s0_2 callback = coordinator.callback;
            IBinder binder = accountResponse.binder;
            IAccountAccessor accessor;
            // A null binder gives a null accessor. Otherwise an in-process implementation is used
            // directly, and a remote binder is wrapped by IAccountAccessor.Stub.asInterface.
            if (binder == null) {
                accessor = null;
            } else {
                int stubVersion = AccountAccessorStub.version;
                IInterface ii = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (ii instanceof IAccountAccessor) {
                    accessor = (IAccountAccessor) ii;
                } else {
                    accessor = IAccountAccessor.Stub.asInterface(binder);
                }
            }
            Set scopes = coordinator.scopes;
            callback.getClass();
            // The accessor and scopes are stored on the callback; the remote service is requested
            // now only if the connection branch has already marked it connected, otherwise that
            // branch uses the stored pair later.
            if (accessor != null && scopes != null) {
                callback.e = accessor;
                callback.f = scopes;
                if (callback.b) {
                    callback.c.getRemoteService(accessor, scopes);
                }
            } else {
                // A missing accessor or scope set is logged with a stack trace and reported as a
                // ConnectionResult with code 4.
                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                callback.e(new ConnectionResult(4, null, null));
            }
        } else {
            coordinator.callback.e(status);
        }
        coordinator.client.disconnect();
    }

    /**
     * Resolves a failed connection for a started handler, by launching its resolution intent, by
     * showing an error dialog, by handing the failure to the manager, or for code 18 by showing an
     * updating dialog; a handler that is not started does nothing.
     */
    private final void showResolutionDialog() {
        ResolutionHandler handler = (ResolutionHandler) this.showResolutionError;
        if (handler.started) {
            ResultWrapper resultWrapper = (ResultWrapper) this.onSignInSuccess;
            ConnectionResult status = resultWrapper.status;
            // A failure with a resolution intent starts GoogleApiActivity from the host fragment
            // with request code 1, passing the pending intent and the failing client id, with
            // notify_manager false.
            if (status.getErrorCode() != 0 && status.getResolution() != null) {
                Object host = handler.host;
                Activity activity = handler.getActivity();
                PendingIntent resolution = status.getResolution();
                Preconditions.checkNotNull(resolution);
                int clientId = resultWrapper.clientId;
                int activityMarker = GoogleApiActivity.b;
                Intent intent = new Intent(activity, GoogleApiActivity.class);
                intent.putExtra("pending_intent", resolution);
                intent.putExtra("failing_client_id", clientId);
                intent.putExtra("notify_manager", false);
                ((LifecycleFragment) host).startActivityForResult(intent, 1);
                return;
            }
            Activity activity = handler.getActivity();
            int code = status.getErrorCode();
            ApiAvailability availability = handler.availability;
            // When the availability helper has an error intent for the code, its error dialog is
            // shown with the handler as listener.
            if (availability.getErrorIntent(code, activity, null) != null) {
                availability.showErrorDialog(handler.getActivity(), handler.host, status.getErrorCode(), handler);
                return;
            }
            // Codes other than 18 with no dialog clear the stored failure and pass it to the
            // manager together with the client id.
            if (status.getErrorCode() != 18) {
                int clientId = resultWrapper.clientId;
                handler.failure.set(null);
                handler.manager.handleFailure(status, clientId);
                return;
            }
            // Code 18: Play services is being updated, show a progress dialog until the package is added
            Activity activity1 = handler.getActivity();
            ProgressBar bar = new ProgressBar(activity1, null, android.R.attr.progressBarStyleLarge);
            bar.setIndeterminate(true);
            bar.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity1);
            builder.setView(bar);
            builder.setMessage(ErrorMessages.getMessage(activity1, 18));
            builder.setPositiveButton("", null);
            AlertDialog dialog = builder.create();
            ApiAvailability.showDialog(activity1, dialog, "GooglePlayServicesUpdatingDialog", handler);
            Context applicationContext = handler.getActivity().getApplicationContext();
            // A PACKAGE_ADDED receiver for the package scheme is registered with a DialogTask that
            // owns the dialog, so an incoming package broadcast can act on the dialog.
            DialogTask dialogTask = new DialogTask(10, this, dialog, false);
            IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            filter.addDataScheme("package");
            UpdateReceiver receiver = new UpdateReceiver(dialogTask);
            ReceiverCompat.register(applicationContext, receiver, filter);
            receiver.context = applicationContext;
            // If no update is in progress once the receiver is registered, the branch cleans up at
            // once: it clears the failure, sends message 3 to the manager's handler, dismisses the
            // dialog and unregisters the receiver.
            if (!UpdateCheck.isUpdating(applicationContext)) {
                ResolutionHandler handler2 = (ResolutionHandler) this.showResolutionError;
                handler2.failure.set(null);
                Handler managerHandler = handler2.manager.handler;
                managerHandler.sendMessage(managerHandler.obtainMessage(3));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Unregistering and nulling the context under the receiver's lock means a second
                // cleanup sees null and skips unregisterReceiver.
                synchronized (receiver) {
                    Context registeredContext = receiver.context;
                    if (registeredContext != null) {
                        registeredContext.unregisterReceiver(receiver);
                    }
                    receiver.context = null;
                }
                return;
            }
        }
    }

    /**
     * Generic constructor: obj goes to onSignInSuccess and obj2 to showResolutionError, the
     * opposite order to the three-argument form below.
     */
    public TaskRunner(int i, Object obj, Object obj2, boolean z) {
        this.enqueueConstrained = i;
        this.onSignInSuccess = obj;
        this.showResolutionError = obj2;
    }

    /**
     * Builds the error-resolution job with tag 19; the handler must be non-null.
     */
    public TaskRunner(ResolutionHandler resolutionHandler, ResultWrapper resultWrapper) {
        this.enqueueConstrained = 19;
        Objects.requireNonNull(resolutionHandler);
        this.showResolutionError = resolutionHandler;
        this.onSignInSuccess = resultWrapper;
    }

    /**
     * Generic constructor with swapped slots: obj goes to showResolutionError and obj2 to
     * onSignInSuccess, so new TaskRunner(7, service, wrapper) gives case 7 its service in the slot
     * it reads from.
     */
    public TaskRunner(int i, Object obj, Object obj2) {
        this.enqueueConstrained = i;
        this.onSignInSuccess = obj2;
        this.showResolutionError = obj;
    }

    /**
     * Builds the screen-report job with tag 9; the density must be non-null, while a null screen
     * is allowed and sent as id 0.
     */
    public TaskRunner(Density density, PointerScope pointerScope) {
        this.enqueueConstrained = 9;
        this.onSignInSuccess = pointerScope;
        Objects.requireNonNull(density);
        this.showResolutionError = density;
    }

    /**
     * Builds the queue-and-drain job with tag 12 for the given time source and runnable.
     */
    public TaskRunner(NotificationParams notificationParams, TimeSource timeSource, Runnable runnable) {
        this.enqueueConstrained = 12;
        this.onSignInSuccess = timeSource;
        this.showResolutionError = runnable;
    }

    /**
     * Builds the install-referrer job with tag 1; the connection is the binder used for the query.
     */
    public TaskRunner(ReferrerRequest referrerRequest, o5_2 referrerConnection, ReferrerRequest referrerRequest2) {
        this.enqueueConstrained = 1;
        this.onSignInSuccess = referrerConnection;
        this.showResolutionError = referrerRequest;
    }

    /**
     * Builds the session id job with tag 4; the component holder must be non-null.
     */
    public TaskRunner(ComponentHolder componentHolder, y5_2 sessionRequest) {
        this.enqueueConstrained = 4;
        this.onSignInSuccess = sessionRequest;
        Objects.requireNonNull(componentHolder);
        this.showResolutionError = componentHolder;
    }
}
