/*
 * Ad manager implementation in which almost every operation does nothing. Boolean queries return
 * false, object getters return null, getVideoDuration returns 0 and getExtras returns a new empty
 * Bundle. The one stored value is the AppEventListener passed to setCallback. loadAd is the only
 * method with an effect: it logs an error, posts a ReportRunnable with code 10 to a shared
 * handler, and returns false.
 */
package app.ads3;

import android.os.Bundle;

import wrapper.AppEventCallback;
import com.google.android.gms.internal.ads.dv_2;
import com.google.android.gms.internal.ads.ri_2;
import com.google.android.gms.internal.ads.wl_2;
import lambdas.ReportRunnable;
import util.ErrorLogger;
import util.HandlerHolder;

public final class NoOpAdManager extends AdManagerBase {

    /**
     * Public field written only by setCallback. It is null until that call.
     */
    public AppEventListener callback;

    @Override
    public final boolean isReady() {
        // Always false, because no method here ever loads an ad.
        return false;
    }

    @Override
    public final void setAutoRefreshInterval(long secs) {
    }

    @Override
    public final boolean isPlaying() {
        // Always false, since show and showAd do nothing.
        return false;
    }

    @Override
    public final void show() {
    }

    @Override
    public final void setAdListener(OutputListener outputListener) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void setAdRequest(AdSizeInfo adSizeInfo) {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean enabled) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setAdClickListener(AdEventCallback adClickListener) {
    }

    @Override
    public final AppEventCallback getWrappedObject() {
        // Every object getter in this class except getExtras returns null, so callers must handle
        // null rather than expect an empty object.
        return null;
    }

    @Override
    public final AppEventListener getCallback() {
        return null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void showAd() {
    }

    @Override
    public final void setRewardedListener(dv_2 callback) {
    }

    @Override
    public final AdInfoData getAdSizeInfo() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void setCallback(AppEventListener appEventListener) {
        this.callback = appEventListener;
    }

    @Override
    public final void setCustomRenderedAdListener(FullScreenCallback fullScreenCallback) {
    }

    @Override
    public final void setAppEventHandler(VideoListener videoEventHandler) {
    }

    @Override
    public final void setAppEventCallback(AppEventCallback appEventCallback) {
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final Bundle getExtras() {
        // Unlike the other getters, this returns a fresh empty Bundle on each call. Callers can
        // read or change it without a null check and without affecting later calls.
        return new Bundle();
    }

    @Override
    public final void setAdUnitId(String adUnitId) {
    }

    @Override
    public final long getVideoDuration() {
        // Zero, since no video is ever loaded here.
        return 0L;
    }

    @Override
    public final void recordImpression() {
    }

    @Override
    public final void setPaidEventCallback(OnDemandListener adEventListener) {
    }

    @Override
    public final void setNativeListener(ri_2 nativeListener) {
    }

    @Override
    public final void setAdListenerDelegate(AdEventListener adEventListener) {
    }

    @Override
    public final AdSizeInfo getAdInfo() {
        return null;
    }

    @Override
    public final String getMediationAdapter() {
        return null;
    }

    @Override
    public final void loadAdWithOptions(AdRequest adRequest, AdLoadCallback loadAdRequest) {
    }

    @Override
    public final void setVideoListener(CustomRenderCallback videoListener) {
    }

    @Override
    public final void setVideoOptions(wl_2 videoOptions) {
    }

    @Override
    public final ResponseInfo getVideoController() {
        return null;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final OutputListener getAdListener() {
        return null;
    }

    @Override
    public final void resume() {
    }

    @Override
    public final boolean loadAd(AdRequest adRequest) {
        // Logged on every call. Repeated loadAd calls each log and post again.
        ErrorLogger.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Code 10 and this manager are handed to ReportRunnable.
        // MobileAdsSettingsStub.reportInitError posts code 11 the same way.
        HandlerHolder.handler.post(new ReportRunnable(10, this));
        // False means no load was started. No listener passed to this class is notified.
        return false;
    }
}
