/*
 * Builds an Open Measurement ad session and drives its lifecycle for one ad. A native session
 * carries the service JavaScript and verification scripts, and a WebView session relies on the
 * page. Friendly obstruction views are attached to either kind when it is built. The methods share
 * state: adSession, adSessionConfiguration, adEvents, mediaEvents and the started, finished and
 * impression flags. onAdEvent sets the call order: AD_LOADED runs doAdSessionStart then
 * startTracking, AD_IMPRESSION runs doImpression, and AD_DESTROYED runs doAdSessionFinish. Start,
 * impression and finish run on the main thread. initOmSdk sets up process-wide monitors once per
 * process, and doAdSessionFinish stops shared trackers when the last registered session ends.
 */
package com.evrerio.controller.impl;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.room.r0_2;

import com.google.android.gms.internal.ads.av0;
import com.google.android.gms.internal.ads.gu0;
import com.google.android.gms.internal.measurement.yc_2;
import com.google.android.recaptcha.internal.g1_2;
import com.evrerio.ads.VponAdRequest;
import com.evrerio.controller.NativeAdTracker;
import com.evrerio.designpattern.AdEvent;
import com.evrerio.designpattern.AdEventObserver;
import com.evrerio.internal.utility.ResourcesHelper;
import com.evrerio.internal.utility.SdkUtils;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.pojo.VponObstructView;
import com.evrerio.vo.om.Verification;

import adsession.AdEvents;
import adsession.AdSession;
import adsession.AdSessionBase;
import adsession.AdSessionConfiguration;
import adsession.AdSessionType;
import adsession.ContextType;
import adsession.ObstructionPurpose;
import adsession.Owner;
import adsession.Partner;
import adsession.VerificationScript;

import app.tracking.ActionType;
import media.PlayerState;
import app.tracking.ValueHolder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import omidcore.ActivityMonitor;
import app.omid.AppForegroundTracker;
import app.omid.DeviceLockTracker;
import omidcore.DeviceVolumeMonitor;
import app.omid.OmidBridge;
import app.omid.OmidContextHolder;
import app.omid.SessionRegistry;

import publisher.AdSessionWrapper;
import app.settings.ui.SettingsCallbacks;

import app.dispatch2.DeferredTask;
import omidsdk.InitHolder;
import omidsdk.InitState;
import observers.ContentObserverImpl;
import omidutils.JsonHelper;
import walking.OmidCoreHolder;
import adsession.AdSessionContext;
import device.AppFiles;
import config.ImpressionConfig;
import checks.AdSessionChecks;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The controller is responsible for Open Measurement. 
 * It acts as the tracker for Open Measurement and define the FriendlyObstruction
 */

public abstract class AbsOmController implements NativeAdTracker, NativeAdTracker.VideoEventListener, AdEventObserver{

    /**
     * Held weakly so the controller does not keep the context alive. getServiceJs and initOmSdk
     * call get() on it without a null check, so the context must still be reachable when a session
     * is built.
     */
    public final WeakReference<Context> contextRef;
    public boolean isVideoAd;
    /**
     * Built on the first getPartner call, not in the constructor.
     */
    public final Lazy<Partner> partner;
    /**
     * Written by createNativeSession and cleared by the finish task through setAdSession(null).
     * createWebViewSession returns its session without storing it here, so that session reaches
     * this field only through setAdSession.
     */
    public AdSessionBase adSession;
    /**
     * Created only in doAdSessionStart, and only when video events are owned natively. Every media
     * callback does nothing while this is null, and reads the session from its value.
     */
    public ValueHolder mediaEvents;
    /**
     * Created once by createAdEvents. doImpression posts nothing while this is null.
     */
    public AdEvents adEvents;
    /**
     * Only stored and read back through its accessors; doImpression decides ownership from
     * adSessionConfiguration instead.
     */
    public boolean nativeImpressionOwner;
    /**
     * Set true by ImpressionTask after impressionOccurred returns; doImpression checks it before
     * posting another impression.
     */
    public boolean impressionFired;
    /**
     * Set true as soon as start is run or queued, before the posted start has executed; also
     * reported by isVideoPlaying.
     */
    public boolean adSessionStarted;
    /**
     * Set true at the end of the finish task. Once true, doAdSessionStart, doImpression and every
     * media callback return early.
     */
    public boolean adSessionFinished;
    /**
     * Makes addObstructionView register the ad view only once per controller, and only after a
     * session exists.
     */
    public boolean adViewRegistered;
    public List<VponObstructView> obstructViews;
    /**
     * Overwritten by each session builder, even when that builder then returns null.
     */
    public AdSessionConfiguration adSessionConfiguration;

    /**
     * One or more ASCII letters, digits or spaces. For example, "Close button 2" matches, while
     * "close-btn" fails because of the hyphen.
     */
    public static final Pattern DESCRIPTION_PATTERN = Pattern.compile("^[a-zA-Z0-9 ]+$");

    /**
     * Only stores arguments; the OM SDK is not initialised until a session builder calls
     * initOmSdk.
     */
    public AbsOmController(Context context, boolean isVideoAd){
        this.isVideoAd = isVideoAd;
        contextRef = new WeakReference<>(context);
        partner = r0_2.C(PartnerFactory.INSTANCE);
    }

    /**
     * Returns null when the service script or every verification script is missing, or when any
     * step throws, initOmSdk included. Obstruction views must already be set through
     * setObstructViews. A view with a bad description is still added, with a null description. The
     * isVideoAd argument, not the field, picks the session type and ownership.
     */
    public final AdSessionBase createNativeSession(List<Verification> verificationList, boolean isVideoAd){
        try {
            initOmSdk();

            // Video events are owned natively only for video ads
            Owner impressionOwner = Owner.NATIVE;
            Owner videoEventsOwner = isVideoAd ? impressionOwner : null;
            VponLog.logger.verbose("AbsOmController", "videoEventsOwner is null ? " + (videoEventsOwner == null));
            // VIDEO pairs with native video events; NATIVE_DISPLAY pairs with a null video-events
            // owner.
            AdSessionType adSessionType = isVideoAd ? AdSessionType.VIDEO : AdSessionType.NATIVE_DISPLAY;
            adSessionConfiguration = AdSessionConfiguration.create(adSessionType, impressionOwner, videoEventsOwner);

            String omSdkJs = getServiceJs();
            // Null unless at least one verification has a vendor key, parameters and a parseable
            // URL, so a native session needs one such script.
            List<VerificationScript> verificationScriptResources = createVerificationResources(verificationList, isVideoAd);

            if (verificationScriptResources == null || omSdkJs == null) {
                VponLog.logger.verbose("AbsOmController", "getNativeSession return null");
                return null;
            }
            // The first call here builds the partner lazily.
            Partner partner = getPartner();
            AdSessionChecks.requireNonNull("Partner is null", partner);
            // A native context has no WebView; the service JavaScript and verification scripts are
            // injected instead.
            AdSessionContext context = new AdSessionContext(partner, /*webView*/ null, omSdkJs, verificationScriptResources, ContextType.NATIVE);
            adSession = AdSessionBase.create(adSessionConfiguration, context);

            if (obstructViews != null) {

                for (VponObstructView view : obstructViews) {
                    // An invalid description is reported by isValidDescription and dropped, but
                    // the view itself is still registered.
                    String description = isValidDescription(view.getDescription()) ? view.getDescription() : null;
                    if(adSession != null) {
                        adSession.addObstructionView(view.getObstructView(), toObstructionPurpose(view.getPurpose()), description);
                    }
                }
            }
        }
        catch (Exception ignored){
            // When the exception comes after adSession was assigned, the field keeps that session
            // even though null is returned.
            return null;
        }
        return adSession;
    }

    /**
     * Returns null for a null WebView, a failed initOmSdk, or any exception while building. The
     * session is returned, not stored in adSession.
     */
    public final AdSessionBase createWebViewSession(WebView webView, boolean isDisplayByJavaScript) {
        VponLog.logger.verbose("AbsOmController", "getWebViewAdSession invoked!!");
        VponLog.logger.verbose("AbsOmController", "webView is null ? " + (webView == null));
        if (webView == null) {
            VponLog.logger.verbose("AbsOmController", "getWebViewAdSession return null, webView null");
            return null;
        }

        try {
            initOmSdk();
        } catch (Exception ignored) {
            return null;
        }

        Owner noneOwner = Owner.NONE;
        Owner javaScriptOwner = Owner.JAVASCRIPT;

        // With JavaScript-defined display, impressions and video events both belong to the page.
        // Otherwise impressions are native and video events have no owner. So doAdSessionStart
        // never creates mediaEvents here, and doImpression acts only in the HTML_DISPLAY case.
        Owner impressionOwner = isDisplayByJavaScript ? javaScriptOwner : Owner.NATIVE; // javaScriptOwner or NATIVE
        Owner videoEventsOwner = isDisplayByJavaScript ? javaScriptOwner : noneOwner; // javaScriptOwner or NONE

        AdSessionType adSessionType = isDisplayByJavaScript ? AdSessionType.DEFINED_BY_JAVASCRIPT : AdSessionType.HTML_DISPLAY;
        AdSession adSession = null;
        try {
            adSessionConfiguration = AdSessionConfiguration.create(adSessionType, impressionOwner, videoEventsOwner);
            Partner partner = getPartner();
            AdSessionChecks.requireNonNull("Partner is null", partner);
            // An HTML context passes the WebView and no scripts, since the page provides the
            // measurement script.
            AdSessionContext context = new AdSessionContext(partner, webView, /*omSdkJavaScriptService*/ null, /*verificationScriptResources*/ null, ContextType.HTML);

            adSession = (AdSession) AdSessionBase.create(adSessionConfiguration, context);
            if (obstructViews != null) {
                for (VponObstructView view : obstructViews) {
                    String description = isValidDescription(view.getDescription()) ? view.getDescription() : null;
                    // A null purpose makes the enum switch in toObstructionPurpose throw
                    // NullPointerException, which the catch below turns into a null result.
                    adSession.addObstructionView(view.getObstructView(), toObstructionPurpose(view.getPurpose()), description);
                }
            }
            return adSession;
        }catch (Exception ignored){

        }

        return null;
    }

    /**
     * Null counts as valid, and callers pass it through unchanged. A 51-character string, or one
     * with punctuation, returns false and logs an error.
     */
    public final boolean isValidDescription(String description){

        boolean result = true;

        if(description != null) {
            if (description.length() > 50 || !DESCRIPTION_PATTERN.matcher(description).matches()) {
                result = false;
                VponLog.logger.error("AbsOmController", "addFriendlyObstruction description format is illegal!!! description limit at 50 characters and characters contain only `A-z`,`0-9` or a space");
            }
        }
        
        return result;
    }


    /**
     * VIDEO_CONTROLS, CLOSE_AD and NOT_VISIBLE map by name; every other non-null value becomes
     * OTHER.
     */
    public final ObstructionPurpose toObstructionPurpose(VponAdRequest.FriendlyObstructionPurpose proPurpose) {

        switch (proPurpose) {
            case VIDEO_CONTROLS:
                return ObstructionPurpose.VIDEO_CONTROLS;
            case CLOSE_AD:
                return ObstructionPurpose.CLOSE_AD;
            case NOT_VISIBLE:
                return ObstructionPurpose.NOT_VISIBLE;
            default: //OTHER
                return ObstructionPurpose.OTHER;
        }
    }

    /**
     * Each URL of each verification becomes one script, but only when the vendor key and
     * parameters are both non-empty. A URL that fails to parse is logged and skipped without
     * stopping the loop. Example: verifications A (blank params, two URLs) and B (key, params, one
     * valid URL) yield a one-element list. isOwnerNative is not read.
     */
    public final List<VerificationScript> createVerificationResources(
            List<Verification> verificationArrayList,
            boolean isOwnerNative
    ) {
        List<VerificationScript> resources = new ArrayList<>();

        if (verificationArrayList != null) {
            URL url;

            for (Verification verification : verificationArrayList) {
                String vendorKey = verification.getVendorKey();
                String params = verification.getVerificationParams();
                List<String> verificationUrlList = verification.getVerificationResources();

                if(verificationUrlList != null) {

                    for (String urlStr : verificationUrlList) {
                        try {
                            url = new URL(urlStr);
                            if (vendorKey != null && vendorKey.length() != 0
                                    && params != null && params.length() != 0) {

                                if (TextUtils.isEmpty(vendorKey)) {
                                    throw new IllegalArgumentException("VendorKey is null or empty");
                                }
                                if (TextUtils.isEmpty(params)) {
                                    throw new IllegalArgumentException("VerificationParameters is null or empty");
                                }
                                VerificationScript verificationScript = new VerificationScript(vendorKey, url, params);
                                resources.add(verificationScript);
                            }
                        } catch (Exception e) {
                            // An exception without a message is skipped silently.
                            String message = e.getMessage();
                            if(message != null) {
                                VponLog.logger.error("AbsOmController", message, e);
                            }
                        }
                    }
                }
            }
        }

        // An empty result becomes null, which createNativeSession treats as a failure and returns
        // no session.
        if(resources.size() == 0){
            resources = null;
            VponLog.logger.verbose("AbsOmController", "getVerificationScriptResources return null");
        }
        return resources;
    }


    public final AdSessionBase getAdSession() {
        return adSession;
    }

    @Override
    public void createAdEvents() {
        AdSessionBase adSession = this.adSession;
        if (adSession != null) {
            if (adEvents == null) {
                try {
                    adEvents = AdEvents.createAdEvents(adSession);
                    VponLog.logger.verbose("AbsOmController", "createAdEvent success, adSessionId(" + ((this.adSession != null) ? ((AdSession) this.adSession).adSessionId : null));
                    return;
                } catch (IllegalArgumentException e) {
                    VponLog.logger.verbose("AbsOmController", "createAdEvent fail, IllegalArgumentException:" + e.getMessage() + ", adSessionId(" + ((this.adSession != null) ? ((AdSession) this.adSession).adSessionId : null));
                    return;
                } catch (IllegalStateException e) {
                    VponLog.logger.verbose("AbsOmController", "createAdEvent fail, IllegalStateException:" + e.getMessage() + ", adSessionId(" + ((this.adSession != null) ? ((AdSession) this.adSession).adSessionId : null));
                    return;
                }
            }
            g1_2.logWithValue("adEvents already created, skip createAdEvent(), adSessionId(", ((AdSession) adSession).adSessionId, VponLog.logger, "AbsOmController");
            return;
        }
        g1_2.logWithValue("createAdEvent fail, adSession null, adSessionId(", null, VponLog.logger, "AbsOmController");
    }

    @Override
    public void doAdSessionStart() {
        if(adSession != null && !adSessionFinished) {
            if(adSessionConfiguration.videoEventsOwner == Owner.NATIVE){

                AdSessionBase adSessionBase = adSession;
                AdSession adSession = (AdSession)adSessionBase;
                AdSessionChecks.requireNonNull("AdSession is null", adSessionBase);
                // Checks the session's own configuration as well as the controller's field, which
                // another builder call may have overwritten.
                if (Owner.NATIVE != adSession.configuration.videoEventsOwner) {
                    SettingsCallbacks.throwIllegalStateMessage("Cannot create MediaEvents for JavaScript AdSession");
                    return;
                }
                // Media events can only be attached before start(), so this must run before
                // startAdSession below.
                if (adSession.started) {
                    SettingsCallbacks.throwIllegalStateMessage("AdSession is started");
                    return;
                }

                AdSessionChecks.assertNativeImpressionOwner(adSession);

                AdSessionWrapper wrapper = adSession.wrapper;
                if (wrapper.mediaEvents != null) {
                    SettingsCallbacks.throwIllegalStateMessage("MediaEvents already exists for AdSession");
                    return;
                }
                // Stored both on the wrapper and in mediaEvents. The wrapper check above keeps it
                // to one holder per session.
                mediaEvents = wrapper.mediaEvents = new ValueHolder(adSession);
            }
            final AdSessionBase adSession = this.adSession;
            // On the main thread the session starts at once. Otherwise start is posted and runs
            // later.
            if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                startAdSession(AbsOmController.this);
            } else {
                Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                mainThreadHandler.post(new Runnable() {

                    public final void run() {
                        startAdSession(AbsOmController.this);
                    }
                });
            }

            // The flags are set right away, so isAdSessionStart is true even while a posted start
            // is still pending.
            VponLog.logger.verbose("OPEN-MEASUREMENT", "adSession(" + ((AdSession) this.adSession).adSessionId + ").start !!");
            adSessionFinished = false;
            adSessionStarted = true;
        }
    }

    /**
     * Needs doAdSessionStart and createAdEvents to have run first. Checks run in order: started,
     * not finished, configuration present, native impression owner, impression not yet fired. The
     * impression itself is sent on the main thread by ImpressionTask, which sets impressionFired.
     */
    public void doImpression() {

        if(!isAdSessionStart()){
            g1_2.logWithValue("skip doImpression, _isAdSessionStart == false, make sure to call doAdSessionStart first, adSessionId(", (adSession != null) ? ((AdSession) adSession).adSessionId : null, VponLog.logger, "OPEN-MEASUREMENT");
            return;
        }

        if(adSessionFinished) {
            g1_2.logWithValue("skip doImpression, isAdSessionFinished == true, adSession is already finished, adSessionId(", (adSession != null) ? ((AdSession) adSession).adSessionId : null, VponLog.logger, "OPEN-MEASUREMENT");
            return;
        }

        if(adSessionConfiguration == null){
            g1_2.logWithValue("skip doImpression, adSessionConfiguration == null, adSessionId(", (adSession != null) ? ((AdSession) adSession).adSessionId : null, VponLog.logger, "OPEN-MEASUREMENT");
            return;
        }

        if (Owner.NATIVE == adSessionConfiguration.impressionOwner) {
            if(impressionFired) {
                g1_2.logWithValue("skip doImpression, isImpressionFired == true, adSessionId(", (adSession != null) ? ((AdSession) adSession).adSessionId : null, VponLog.logger, "OPEN-MEASUREMENT");
                return;
            }
            final AdEvents adEvents = this.adEvents;
            // Without AdEvents nothing is sent and nothing is logged.
            if (adEvents != null) {
                SdkUtils.companion.runOnMainThread(new ImpressionTask(adEvents, this));
            }
        }
        else{
            g1_2.logWithValue("skip doImpression, isNativeImpressionOwner == false, adSessionId(", (adSession != null) ? ((AdSession) adSession).adSessionId : null, VponLog.logger, "OPEN-MEASUREMENT");
        }
    }
    
    @Override
    public void doAdSessionFinish() {
        final AdSessionBase adSession = this.adSession;
        if(adSession != null) {
            SdkUtils.companion.runOnMainThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    VponLog.logger.verbose("OPEN-MEASUREMENT", "adSession(" + ((AdSession) getAdSession()).adSessionId + ").finish invoked!!");
                    AdSession session = (AdSession) adSession;
                    if (!session.finished) {
                        session.adViewRef.clear();
                        if (!session.finished) {
                            session.obstructionRegistry.views.clear();
                        }
                        session.finished = true;
                        AdSessionWrapper wrapper = session.wrapper;
                        WebView webView = wrapper.getWebView();
                        OmidBridge.instance.callBridge(webView, "finishSession", new Object[]{wrapper.adSessionId});
                        SessionRegistry registry = SessionRegistry.instance;
                        // Sampled before removal so the shared trackers are stopped only on a
                        // change from some registered sessions to none.
                        boolean hadActiveSessions = registry.views.size() > 0;
                        registry.sessions.remove(session);
                        registry.views.remove(session);
                        // The last active session is gone: stop the shared trackers
                        if (hadActiveSessions && registry.views.size() <= 0) {
                            DeviceVolumeMonitor volumeMonitor = DeviceVolumeMonitor.getInstance();
                            // Cancels the pending walk callback and drops the handler, then clears
                            // the walker's observers before posting its deferred task.
                            OmidCoreHolder treeWalker = OmidCoreHolder.INSTANCE;
                            Handler walkHandler = OmidCoreHolder.handler;
                            if (walkHandler != null) {
                                walkHandler.removeCallbacks(OmidCoreHolder.walkRunnable);
                                OmidCoreHolder.handler = null;
                            }
                            treeWalker.observers.clear();
                            OmidCoreHolder.backgroundHandler.post(new DeferredTask(16, treeWalker));
                            gu0 lifecycleCallbacks = ActivityMonitor.callbacks;
                            lifecycleCallbacks.b = false;
                            lifecycleCallbacks.d = null;
                            ContentObserverImpl observer = (ContentObserverImpl) volumeMonitor.contentObserver;
                            // Unregisters the volume content observer that initOmSdk created on
                            // first initialisation.
                            observer.context.getContentResolver().unregisterContentObserver(observer);
                        }
                        // The wrapper is destroyed last because the bridge call above still reads
                        // its WebView and session id.
                        session.wrapper.destroy();
                        session.wrapper = null;
                    }
                    // Runs even when the session was already finished, so the controller always
                    // ends with no session and the finished flag set.
                    setAdSession(null);
                    setAdSessionFinished(true);
                    return Unit.INSTANCE;
                }
            });
        }
        else{
            VponLog.logger.verbose("AbsOmController", "skip doAdSessionFinish, adSession == null");
        }
    }

    /**
     * Reads the OM service script through ResourcesHelper with the current context; a null result
     * makes createNativeSession return null.
     */
    public final String getServiceJs() {
        VponLog.logger.verbose("AbsOmController", "getServiceJs invoked!!");

        ResourcesHelper resourcesHelper = new ResourcesHelper(contextRef.get());
        String omidJsScrip = resourcesHelper.getOpenMeasurementService();

        return omidJsScrip;
    }

    public final Partner getPartner() {
        return partner.getValue();
    }

    public final boolean isVideoAd() {
        return isVideoAd;
    }


    @Override
    public void setObstructViews(List<VponObstructView> views){
        obstructViews = views;
    }

    @Override
    public void addObstructionView(View friendlyObstructionView) {

        View obstruction = friendlyObstructionView;
        VponLog.logger.verbose("AbsOmController", "adView is null ? " + (obstruction == null));

        if(!adViewRegistered) {
            final AdSessionBase adSession = getAdSession();
            if (adSession != null) {
                VponLog.logger.verbose("OPEN-MEASUREMENT", "adSession(" + ((AdSession) adSession).adSessionId + ").registerAdView");

                AdSession session = (AdSession) adSession;
                // A new view replaces the session's reference and resets the wrapper's state and
                // timestamp.
                if (!session.finished && (View) session.adViewRef.get() != obstruction) {
                    session.adViewRef = new av0(obstruction);
                    AdSessionWrapper wrapper = session.wrapper;
                    wrapper.stateTimestamp = System.nanoTime();
                    wrapper.state = 1;
                    // Detach the view from any other session that still references it
                    Collection<AdSession> sessions = Collections.unmodifiableCollection(SessionRegistry.instance.sessions);
                    // Clears this view from every other registered session, so one view is tracked
                    // by one session at a time.
                    if (sessions != null && !sessions.isEmpty()) {
                        for (AdSession other : sessions) {
                            if (other != session && (View) other.adViewRef.get() == obstruction) {
                                other.adViewRef.clear();
                            }
                        }
                    }
                }
                // Set once a session exists, so later calls do nothing even if a different view is
                // passed.
                adViewRegistered = true;
            }
        }
    }

    @Override
    public void release() {

        if(obstructViews != null){
            obstructViews.clear();
        }
    }

    @Override
    public boolean isVideoPlaying(){
        return adSessionStarted;
    }

    @Override
    public boolean isAdVisible() {
        return isVideoAd;
    }

    /**
     * Initializes the OM SDK. Call is idempotent
     */
    public final void initOmSdk() {
        // The application context is taken so the process-wide objects below do not hold an
        // Activity. The context held by contextRef must still be alive.
        Context applicationContext = contextRef.get().getApplicationContext().getApplicationContext();
        AdSessionChecks.requireNonNull("Application Context cannot be null", applicationContext);
        InitState initState = InitHolder.INSTANCE;
        // The shared flag is set before setup, so every later call, from any controller, skips the
        // block below even if a step in it throws.
        if (!initState.initialized) {
            initState.initialized = true;
            DeviceVolumeMonitor volumeMonitor = DeviceVolumeMonitor.getInstance();
            ImpressionConfig impressionConfig = new ImpressionConfig(7);
            Handler handler = new Handler();
            volumeMonitor.contentObserver = new ContentObserverImpl(handler, applicationContext, impressionConfig, volumeMonitor);
            // Activity lifecycle callbacks can be registered only when the context is an
            // Application.
            boolean isApplication = applicationContext instanceof Application;
            if (isApplication) {
                ((Application) applicationContext).registerActivityLifecycleCallbacks(ActivityMonitor.callbacks);
            }
            // These statics keep the UI mode manager, screen density and window manager for later
            // use.
            AppFiles.uiModeManager = (UiModeManager) applicationContext.getSystemService(Context.UI_MODE_SERVICE);
            JsonHelper.density = applicationContext.getResources().getDisplayMetrics().density;
            JsonHelper.windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
            IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
            // Listens for HDMI audio plug broadcasts for the rest of the process.
            applicationContext.registerReceiver(new yc_2(3), hdmiFilter);
            OmidContextHolder.instance.context = applicationContext.getApplicationContext();
            AppForegroundTracker foregroundTracker = AppForegroundTracker.instance;
            gu0 lifecycleCallbacks = foregroundTracker.lifecycleCallbacks;
            // The foreground tracker is started once. Its starting state is foreground only when
            // the process importance equals IMPORTANCE_FOREGROUND.
            if (!foregroundTracker.started) {
                if (isApplication) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
                lifecycleCallbacks.d = foregroundTracker;
                lifecycleCallbacks.b = true;
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(processInfo);
                lifecycleCallbacks.c = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                foregroundTracker.foreground = lifecycleCallbacks.c;
                foregroundTracker.started = true;
            }
            // Held weakly here as well, like contextRef.
            DeviceLockTracker.instance.contextRef = new WeakReference<>(applicationContext);
            IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
            screenFilter.addAction("android.intent.action.SCREEN_ON");
            // Screen on and off broadcasts are received by one receiver registered for both
            // actions.
            applicationContext.registerReceiver(new yc_2(2), screenFilter);
        }
    }


    @Override
    public void onBufferStart() {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            session.wrapper.publishMediaEvent(null, "bufferStart");
        }
    }

    @Override
    public void onBufferFinished() {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            session.wrapper.publishMediaEvent(null, "bufferFinish");
        }
    }

    @Override
    public void onStart(float duration, float volume) {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            AdSession session = (AdSession) mediaEvents.value;
            if (!(duration <= 0.0F)) {
                if (!(volume < 0.0F) && !(volume > 1.0F)) {
                    AdSessionChecks.assertSessionActive(session);
                    JSONObject object = new JSONObject();
                    JsonHelper.put(object, "duration", duration);
                    JsonHelper.put(object, "mediaPlayerVolume", volume);
                    JsonHelper.put(object, "deviceVolume", DeviceVolumeMonitor.getInstance().deviceVolume);
                    session.wrapper.publishMediaEvent(object, "start");
                    return;
                }
                SettingsCallbacks.throwIllegalArgumentMessage("Invalid Media volume");
                return;
            }
            SettingsCallbacks.throwIllegalArgumentMessage("Invalid Media duration");
        }
    }
    
    @Override
    public void onFirstQuartile() {
        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            session.wrapper.publishMediaEvent(null, "firstQuartile");
        }
    }

    @Override
    public void onMidPoint() {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            session.wrapper.publishMediaEvent(null, "midpoint");
        }
    }

    @Override
    public void onThirdQuartile() {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            session.wrapper.publishMediaEvent(null, "thirdQuartile");
        }
    }

    @Override
    public void onComplete() {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            session.wrapper.publishMediaEvent(null, "complete");
        }
    }

    @Override
    public void onPause() {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            session.wrapper.publishMediaEvent(null, "pause");
        }
    }

    @Override
    public void onResume() {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            session.wrapper.publishMediaEvent(null, "resume");
        }
    }

    @Override
    public void onPlayerStateChanged(PlayerState playerState) {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            // A null state is rejected before any event is published.
            AdSessionChecks.requireNonNull("PlayerState is null", playerState);
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            JSONObject object = new JSONObject();
            JsonHelper.put(object, "state", playerState);
            session.wrapper.publishMediaEvent(object, "playerStateChange");
        }
    }

    @Override
    public void onVolumeChange(long vol) {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            float volume = vol;
            if (!(volume < 0.0F) && !(volume > 1.0F)) {
                AdSession session = (AdSession) mediaEvents.value;
                AdSessionChecks.assertSessionActive(session);
                JSONObject object = new JSONObject();
                JsonHelper.put(object, "mediaPlayerVolume", volume);
                JsonHelper.put(object, "deviceVolume", DeviceVolumeMonitor.getInstance().deviceVolume);
                session.wrapper.publishMediaEvent(object, "volumeChange");
                return;
            }
            SettingsCallbacks.throwIllegalArgumentMessage("Invalid Media volume");
        }
    }

    @Override
    public void onAdUserInteraction(ActionType interactionType) {

        if(adSessionFinished){
            return;
        }
        if(mediaEvents != null){
            // A null interaction type is rejected before the session is touched.
            AdSessionChecks.requireNonNull("InteractionType is null", interactionType);
            AdSession session = (AdSession) mediaEvents.value;
            AdSessionChecks.assertSessionActive(session);
            JSONObject object = new JSONObject();
            JsonHelper.put(object, "interactionType", interactionType);
            session.wrapper.publishMediaEvent(object, "adUserInteraction");
        }
    }

    public final boolean isNativeImpressionOwner(){
        return nativeImpressionOwner;
    }
    public final void setImpressionFired(boolean fired){
        this.impressionFired = fired;
    }
    public final void setNativeImpressionOwner(boolean owner){
        nativeImpressionOwner = owner;
    }
    public final AdEvents getAdEvents(){
        return adEvents;
    }
    public final void setAdSession(AdSessionBase adSession){
        this.adSession = adSession;
    }
    /**
     * Reports the flag set when start was run or queued, not confirmation that start() completed.
     */
    public final boolean isAdSessionStart(){
        return adSessionStarted;
    }
    public final void setAdSessionStarted(boolean started){
        this.adSessionStarted = started;
    }
    public final void setAdSessionFinished(boolean finished){
        this.adSessionFinished = finished;
    }

    /**
     * Reads the controller's adSession when it runs, so a posted start after finish has cleared
     * the session does nothing.
     */
    public static final void startAdSession(AbsOmController controller) {
        AdSessionBase adSession = controller.adSession;
        if (adSession != null) {
            adSession.start();
        }
    }

    @Override
    public void onAdEvent(AdEvent t) {

        switch (t){

            case AD_LOADED:{

                doAdSessionStart();

                startTracking();

                break;
            }
            case AD_IMPRESSION:{

                doImpression();

                break;
            }
            case AD_DESTROYED:{

                doAdSessionFinish();

                break;
            }
            default:
                break;
        }
    }

    public static final class Companion {
        /**
         * The marker overload only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    public static final Companion companion = new Companion(null);
}
