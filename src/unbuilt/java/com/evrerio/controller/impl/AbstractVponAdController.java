/*
 * Base for ad controllers: it keeps the context weakly, gets device, screen, network and consent
 * helpers when it is built, and holds the ad view, bounds and viewability state that subclasses
 * and the exposure listener update. An ExposureListener hooked onto the view tree writes the
 * measured visible percent and rectangles back into the controller. startViewabilityCheck polls
 * that percent on a Timer through ViewabilityCheckTask. Lifecycle news reaches the app's
 * VponAdListener under listenerLock and reaches internal AdEventObserver objects through
 * dispatchEvent. A static map holds controllers by id until ControllerRegistry.take hands one out
 * and drops it, and requestAd resets the previous tracker and view observers before it takes the
 * new request's obstruction list.
 */
package com.evrerio.controller.impl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.evrerio.ads.VponAdListener;
import com.evrerio.ads.VponAdRequest;
import com.evrerio.consent.VponUCB;
import com.evrerio.controller.AdViewController;
import com.evrerio.controller.NativeAdTracker;
import com.evrerio.designpattern.AdEvent;
import com.evrerio.designpattern.AdEventObserver;
import com.evrerio.internal.utility.DeviceInfo;
import com.evrerio.internal.utility.LocationHelper;
import com.evrerio.internal.utility.NetworkInfoHelper;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.pojo.VponObstructView;
import com.evrerio.vo.VponRequestParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class AbstractVponAdController<T> implements AdViewController<T> {
   /**
    * Held by ViewabilityCheckTask while it writes sampled percents into the ad and while it calls
    * performCallToAction.
    */
   public final Object sharedLock;
   /**
    * Observers that dispatchEvent notifies, in insertion order; duplicates are kept, so an
    * observer added twice is notified twice.
    */
   public final ArrayList<AdEventObserver> eventListeners;
   /**
    * Used as both the first delay and the period, in milliseconds, of the viewability Timer; the
    * constructor sets it to 76.
    */
   public long viewabilityCheckDelay;
   /**
    * Viewable ticks a full check needs before it reports an impression; the constructor sets it to
    * 13, so with the default delay the earliest report comes 13 × 76 = 988 ms after the check
    * starts.
    */
   public int viewabilityRequiredCount;
   public String licenseKey;
   public boolean loaded;
   public boolean adReady;
   /**
    * Serializes access to adListener between setAdListener and the notify methods.
    */
   public final Object listenerLock;
   /**
    * Monitor that a ViewabilityCheckTask waits on when its viewable-tick goal is met before the ad
    * is loaded.
    */
   public final Object waitLock;
   public Activity activity;
   /**
    * Held weakly so the controller does not keep the context alive; getContext and setAdUnit can
    * therefore see null.
    */
   public WeakReference<Context> contextRef;
   public Rect adBounds;
   public Rect visibleBounds;
   public View adView;
   public List<VponObstructView> obstructViews;
   public NativeAdTracker request;
   public DeviceInfo deviceInfo;
   public LocationHelper screenInfo;
   public NetworkInfoHelper networkInfo;
   public VponUCB consent;
   public VponAdListener adListener;
   /**
    * Keeps setViewObservers from adding the exposure listener to the view tree twice.
    */
   public boolean listenersAttached;
   /**
    * Latest exposure percentage written by ExposureListener and compared with 50.0 by
    * ViewabilityCheckTask.
    */
   public double viewablePercent;
   public Timer viewabilityTimer;
   public AbsExposureListener exposureListener;
   /**
    * Map shared by the whole process from id to controller, filled by registerController and
    * emptied one entry at a time by ControllerRegistry.take.
    */
   public static final ConcurrentHashMap<String, AdViewController<?>> controllers = new ConcurrentHashMap<String, AdViewController<?>>();

   public static final AbstractVponAdController.ControllerRegistry Companion = new AbstractVponAdController.ControllerRegistry(null);

   /**
    * Nothing happens without both an ad view and an exposure listener, and any exception from the
    * view tree calls is caught so the caller goes on.
    */
   public void setViewObservers(boolean should) {
      View adView = this.adView;
      if (adView != null && this.exposureListener != null) {
         try {
            ViewTreeObserver viewTreeObserver = adView.getViewTreeObserver();
            if (should) {
               // The flag makes repeated attach calls no-ops, so each listener is registered once
               // per attach/detach cycle.
               if (!this.listenersAttached) {
                  this.listenersAttached = true;
                  viewTreeObserver.addOnScrollChangedListener(this.exposureListener);
                  viewTreeObserver.addOnGlobalLayoutListener(this.exposureListener);
                  return;
               }
            } else {
               // Detach runs even if nothing was attached; the flag is cleared first so a later
               // attach registers the listeners again.
               this.listenersAttached = false;
               AbsExposureListener exposureListener = this.exposureListener;
               if (exposureListener != null) {
                  exposureListener.stopMeasure();
               }

               viewTreeObserver.removeOnScrollChangedListener(this.exposureListener);
               viewTreeObserver.removeOnGlobalLayoutListener(this.exposureListener);
            }
         } catch (Exception e) {
         }

      }
   }

   /**
    * Called from ExposureListener.onExposed; it is empty here so subclasses can act on visibility.
    */
   public void onViewVisible() {
   }

   public static final ConcurrentHashMap getControllers() {
      return controllers;
   }

   public final DeviceInfo getDeviceInfo() {
      return this.deviceInfo;
   }

   public final NetworkInfoHelper getNetworkInfo() {
      return this.networkInfo;
   }

   public final Rect getVisibleBounds() {
      return this.visibleBounds;
   }

   public final boolean isAdReadyState() {
      return this.adReady;
   }

   public final LocationHelper getScreenInfo() {
      return this.screenInfo;
   }

   public final void setViewabilityCheckDelay(long delay) {
      this.viewabilityCheckDelay = delay;
   }

   public final double getViewablePercent() {
      return this.viewablePercent;
   }

   public final Timer getViewabilityTimer() {
      return this.viewabilityTimer;
   }

   public final String getLicenseKey() {
      return this.licenseKey;
   }

   public final void setVisibleBounds(Rect visibleBounds) {
      this.visibleBounds = visibleBounds;
   }

   public final void setViewablePercent(double viewablePercent) {
      this.viewablePercent = viewablePercent;
   }

   public final void setAdBounds(Rect adBounds) {
      this.adBounds = adBounds;
   }

   public final Object getWaitLock() {
      return this.waitLock;
   }

   public final void setViewabilityTimer(Timer viewabilityTimer) {
      this.viewabilityTimer = viewabilityTimer;
   }

   public final boolean isLoaded() {
      return this.loaded;
   }

   @Override
   public Context getContext() {
      // Returns null once the context has been garbage collected.
      return this.contextRef.get();
   }

   public final VponAdListener getAdListener() {
      return this.adListener;
   }

   public final Rect getAdBounds() {
      return this.adBounds;
   }

   public final AbsExposureListener getExposureListener() {
      return this.exposureListener;
   }

   public final List<VponObstructView> getObstructViews() {
      return this.obstructViews;
   }

   public final Object getSharedLock() {
      return this.sharedLock;
   }

   public final long getViewabilityCheckDelay() {
      return this.viewabilityCheckDelay;
   }

   public final int getViewabilityRequiredCount() {
      return this.viewabilityRequiredCount;
   }

   public final NativeAdTracker getRequest() {
      return this.request;
   }

   public AbstractVponAdController(Context context, String licenseKey) {
      this.licenseKey = licenseKey;
      this.listenerLock = new Object();
      this.sharedLock = new Object();
      this.contextRef = new WeakReference<Context>(context);
      this.waitLock = new Object();
      this.adBounds = new Rect();
      this.visibleBounds = new Rect();
      // The weak reference is read again for each helper, but the constructor's own context
      // argument stays strongly reachable for the whole call, so every helper gets the same
      // context.
      this.deviceInfo = DeviceInfo.factory.get(this.contextRef.get());
      this.screenInfo = LocationHelper.factory.get(this.contextRef.get());
      this.networkInfo = NetworkInfoHelper.companion2.getInstance(this.contextRef.get());
      this.consent = VponUCB.factory.getInstance(this.contextRef.get());
      VponLog.Logger2 logger = VponLog.logger;
      logger.info("SDK-VERSION", "v5.8.0");
      logger.info("BUILD-DATE", "20260203");
      String key = this.licenseKey;
      // The license key is logged only when it is non-null.
      if (key != null) {
         logger.info("LICENSE-KEY", key);
      }

      this.viewabilityCheckDelay = 76L;
      this.viewabilityRequiredCount = 13;
      this.eventListeners = new ArrayList<AdEventObserver>();
   }

   public final WeakReference<Context> getContextRef() {
      return this.contextRef;
   }

   public abstract boolean usesNativeTracker();

   public final void notifyAdFailedToLoad(VponAdRequest.VponErrorCode errorCode) {
      // Holding listenerLock across the callback stops setAdListener from swapping the listener
      // mid-call; internal observers get AD_FAILED_TO_LOAD even when no app listener is set.
      synchronized (this.listenerLock) {
         VponLog.logger.verbose("VPON-AD-LIFECYCLE", "onAdFailedToLoad(" + errorCode.getErrorDescription() + ") invoked!!");
         VponAdListener listener = this.adListener;
         if (listener != null) {
            listener.onAdFailedToLoad(errorCode.getErrorCode());
         }

         this.dispatchEvent(AdEvent.AD_FAILED_TO_LOAD);
      }
   }

   public final void setLoaded(boolean loaded) {
      this.loaded = loaded;
   }

   public void registerController(String id, AdViewController<?> controller) {
      // A null id is skipped; a repeated id replaces the controller stored before.
      if (id != null) {
         controllers.put(id, controller);
      }

   }

   public final void setLicenseKey(String licenseKey) {
      this.licenseKey = licenseKey;
   }

   public final void setAdReady(boolean ready) {
      this.adReady = ready;
   }

   @Override
   public boolean isReady() {
      VponLog.logger.verbose("AbsVponAdController", "isAdReady ? " + this.adReady);
      return this.adReady;
   }

   @Override
   public void setAdUnit(String url) {
      // Opens url through ACTION_VIEW unless the ad view or its direct parent has an alpha below
      // 0.5; for example an alpha of 0.4 on either returns before any Intent is built, and with no
      // ad view the checks are skipped.
      View adView = this.adView;
      if (adView != null) {
         if (adView.getAlpha() < 0.5) {
            VponLog.logger.verbose("AbsVponAdController", "ad view adView.getAlpha() < 0.5, don't open url");
            return;
         }

         if (adView.getParent() instanceof View) {
            ViewParent parent = adView.getParent();
            if (((View) parent).getAlpha() < 0.5) {
               VponLog.logger.verbose("AbsVponAdController", "ad view adView.parent.getAlpha() < 0.5, don't open url");
               return;
            }
         }
      }

      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      // NEW_TASK lets startActivity succeed when contextRef holds a context that is not an
      // Activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setData(Uri.parse(url));
      Context context = this.contextRef.get();
      if (context != null) {
         try {
            context.startActivity(intent);
            // onUrlOpened runs only after startActivity returns without throwing.
            this.onUrlOpened();
         } catch (ActivityNotFoundException e) {
            VponLog.logger.verbose("AbsVponAdController", "startActivityFail, no activity found");
         }
      } else {
         VponLog.logger.verbose("AbsVponAdController", "startActivityFail, context null");
      }

   }

   @Override
   public void onFirstQuartile() {
      // Marks the ad not ready and drops its obstructions and any native tracker before observers
      // hear AD_DESTROYED.
      this.adReady = false;
      this.clearState();
      this.dispatchEvent(AdEvent.AD_DESTROYED);
   }

   @Override
   public View getAdView() {
      return this.adView;
   }

   @Override
   public void performCallToAction() {
      // Reports AD_IMPRESSION to internal observers; ViewabilityCheckTask calls this once its
      // viewable-tick goal is met.
      this.dispatchEvent(AdEvent.AD_IMPRESSION);
   }

   @Override
   public void setAdListener(VponAdListener listener) {
      synchronized (this.listenerLock) {
         this.adListener = listener;
      }
   }

   public final void notifyAdLoaded() {
      // Unlike notifyAdFailedToLoad, this dispatches no AdEvent, so only the app listener hears of
      // a load.
      synchronized (this.listenerLock) {
         VponLog.logger.verbose("VPON-AD-LIFECYCLE", "onAdLoaded invoked");
         VponAdListener listener = this.adListener;
         if (listener != null) {
            listener.onAdLoaded();
         }
      }

   }

   public void clearState() {
      // Clears the obstruction list in place, and releases the tracker only for subclasses whose
      // usesNativeTracker returns true.
      List<VponObstructView> obstructViews = this.obstructViews;
      if (obstructViews != null) {
         obstructViews.clear();
      }

      if (this.usesNativeTracker()) {
         NativeAdTracker tracker = this.request;
         if (tracker != null) {
            tracker.release();
         }
      }

   }

   public final Activity getActivity() {
      return this.activity;
   }

   public final Object getLock() {
      return this.listenerLock;
   }

   public final View getHostView() {
      return this.adView;
   }

   public void attachAdView(View view) {
      this.adView = view;
   }

   public void removeListener(AdEventObserver listener) {
      // Only the first occurrence is removed when an observer was added more than once.
      if (listener != null) {
         this.eventListeners.remove(listener);
      }

   }

   @Override
   public void attachActivity(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void requestAd(VponRequestParams adRequest, AdViewController.LoadCallback<T> callback) {
      // Drops the previous tracker and view-tree hooks, then keeps the new request's obstruction
      // list; the callback is not used here.
      this.resetVariables();
      this.obstructViews = adRequest.getObstructions();
   }

   public void addListener(AdEventObserver listener) {
      if (listener != null) {
         this.eventListeners.add(listener);
      }

   }

   public void dispatchEvent(AdEvent event) {
      ArrayList<AdEventObserver> listeners = this.eventListeners;
      // Size is read once, so an observer added during a dispatch is first notified on the next
      // event; observers run on the caller's thread.
      int size = listeners.size();
      int index = 0;
      while (index < size) {
         AdEventObserver listener = listeners.get(index);
         index++;
         listener.onAdEvent(event);
      }
   }

   public void resetVariables() {
      VponLog.logger.verbose("AbsVponAdController", "resetVariables invoked!!");
      // The tracker is unsubscribed before the field is nulled, because afterwards no reference is
      // left to remove; a null tracker makes removeListener a no-op.
      this.removeListener((AdEventObserver) this.request);
      this.request = null;
      this.setViewObservers(false);
   }

   public final void setViewabilityRequiredCount(int count) {
      this.viewabilityRequiredCount = count;
   }

   public final void setAdView(View view) {
      this.adView = view;
   }

   public final void setExposureListener(AbsExposureListener exposureListener) {
      this.exposureListener = exposureListener;
   }

   public final void setRequest(NativeAdTracker request) {
      this.request = request;
   }

   public void startViewabilityCheck(boolean fullCheck) {
      VponLog.Logger2 logger = VponLog.logger;
      logger.verbose("AbsVponAdController", "doViewabilityCheck invoked");
      // Only one timer runs per controller, so later calls return while viewabilityTimer is set;
      // fullCheck true needs viewabilityRequiredCount viewable ticks and false needs one.
      if (this.viewabilityTimer != null) {
         logger.verbose("AbsVponAdController", "doViewabilityCheck.checkViewableTimer is not null, skip");
         return;
      }

      this.viewabilityTimer = new Timer();
      long delay = this.viewabilityCheckDelay;
      // The same value is the first delay and the period, so with 76 ms the ticks fall at 76, 152,
      // 228 ms and so on.
      this.viewabilityTimer.schedule(new ViewabilityCheckTask(fullCheck, this), delay, delay);
   }

   public static final class ControllerRegistry {
      public ControllerRegistry(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /** Returns the controller registered under the id and removes it from the registry. */
      public final AdViewController<?> take(String id) {
         // An absent id gives null, and a null id makes ConcurrentHashMap throw
         // NullPointerException.
         AdViewController<?> controller = (AdViewController<?>) AbstractVponAdController.getControllers().get(id);
         TypeIntrinsics.asMutableMap(AbstractVponAdController.getControllers()).remove(id);
         return controller;
      }

      public ControllerRegistry() {
      }
   }

   /**
    * Carries exposure measurements from the view tree into the enclosing controller's fields,
    * which ViewabilityCheckTask then polls.
    */
   public class ExposureListener extends AbsExposureListener {

      public ExposureListener(View view, List<VponObstructView> list, String name) {
         super(view, list, name);
      }

      @Override
      public void onExposureMeasured(double percent, Rect adRect, Rect exposeRect, Rect intersectRect) {
         // Stores the percent that ViewabilityCheckTask polls, plus the ad and intersection
         // rectangles.
         AbstractVponAdController.this.setViewablePercent(percent);
         AbstractVponAdController.this.setAdBounds(adRect);
         AbstractVponAdController.this.setVisibleBounds(intersectRect);
      }

      @Override
      public void onExposed() {
         VponLog.logger.verbose("AbsExposureListener", "onAdViewVisible invoked!!");
         AbstractVponAdController.this.onViewVisible();
      }
   }
}
