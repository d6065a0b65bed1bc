/*
 * Settings stub that answers queries with fixed defaults and ignores most setters. getScale gives
 * 1.0, getAdapterStatuses an empty list and isInitialized false. Its only state is the settings
 * manager handed to setSettingsManager. reportInitError is its only active step: it logs an error
 * and posts a ReportRunnable with code 11 to a shared handler.
 */
package app.ads3;

import wrapper.AppEventCallback;
import com.google.android.gms.internal.ads.fq_2;
import com.google.android.gms.internal.ads.rr_2;
import lambdas.ReportRunnable;
import util.ErrorLogger;
import util.HandlerHolder;

import java.util.Collections;
import java.util.List;

public final class MobileAdsSettingsStub extends SettingsStubBase {
   /**
    * Public field. It is null until setSettingsManager runs, then holds the last value passed.
    */
   public fq_2 settingsManager;
   @Override
   public final void setTestMode(boolean testModeEnabled) {
   }
   @Override
   public final void setAppEventCallback(String name, AppEventCallback appEventCallback) {
   }
   @Override
   public final void initialize(AppVolumeEvent initializationListener) {
   }
   @Override
   public final void setInspectorListener(AdInspectorClosedListener openDebugMenuListener) {
   }
   @Override
   public final float getScale() {
      // Constant scale, unaffected by setVolume or setAppMuted, which both ignore their arguments.
      return 1.0F;
   }
   @Override
   public final void setAppMuted(boolean muted) {
   }
   @Override
   public final void registerAdapter(String name, AppEventCallback callback) {
   }
   @Override
   public final void notifyReady() {
   }
   @Override
   public final void setAppVersion(String version) {
   }
   @Override
   public final void open() {
   }
   @Override
   public final void reportInitError() {
      // The error is logged first, then the report is posted. Each call does both again, with no
      // guard against repeats.
      ErrorLogger.logError("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
      // Code 11 and this stub are handed to ReportRunnable. NoOpAdManager.loadAd uses the same
      // pattern with code 10.
      HandlerHolder.handler.post(new ReportRunnable(11, this));
   }
   @Override
   public final void setVolume(float f) {
   }
   @Override
   public final void setUserId(String userId) {
   }
   @Override
   public final void setAdRequest(rr_2 options) {
   }
   @Override
   public final List getAdapterStatuses() {
      // Collections.EMPTY_LIST is a shared immutable list. A caller that tries to add to the
      // result gets UnsupportedOperationException.
      return Collections.EMPTY_LIST;
   }
   @Override
   public final void setSettingsManager(fq_2 settingsManager) {
      this.settingsManager = settingsManager;
   }
   @Override
   public final String getVersionString() {
      return "";
   }
   @Override
   public final void setPluginName(String pluginName) {
   }
   @Override
   public final boolean isInitialized() {
      // Always false, whatever was called before, since no method here records initialization.
      return false;
   }
}
