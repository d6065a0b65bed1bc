/*
 * Binder interface listing the operations of an ad manager. It covers setters for listeners,
 * callbacks and options; lifecycle calls such as pause, resume, stop, destroy, load and show; and
 * getters for state and metadata. Several setters pair with a getter of the same type, such as
 * setCallback with getCallback and setAdListener with getAdListener.
 */
package app.ads3;

import android.os.Bundle;
import android.os.IInterface;

import wrapper.AppEventCallback;
import com.google.android.gms.internal.ads.dv_2;
import com.google.android.gms.internal.ads.ri_2;
import com.google.android.gms.internal.ads.wl_2;

public interface AdManagerApi extends IInterface {

    void setAppEventCallback(AppEventCallback callback);

    void setAdListener(OutputListener outputListener);

    void setAdClickListener(AdEventCallback adClickListener);

    ResponseInfo getVideoController();

    void setCustomRenderedAdListener(FullScreenCallback fullScreenCallback);

    void setManualImpressionsEnabled(boolean enabled);

    void pause();

    boolean isLoading();

    void setRewardedListener(dv_2 callback);

    void destroy();

    boolean isReady();

    /**
     * Returns AdInfoData, while getAdInfo returns AdSizeInfo.
     */
    AdInfoData getAdSizeInfo();

    void setAdUnitId(String adUnitId);

    void setVideoOptions(wl_2 videoOptions);

    /**
     * Unlike loadAdWithOptions, this reports its outcome as a boolean instead of through a
     * callback.
     */
    boolean loadAd(AdRequest adRequest);

    void setAutoRefreshInterval(long interval);

    AppEventCallback getWrappedObject();

    /**
     * Returns the AppEventListener type that setCallback accepts.
     */
    AppEventListener getCallback();

    void setMuted(boolean muted);

    void setCallback(AppEventListener appEventListener);

    void resume();

    void setAdListenerDelegate(AdEventListener adEventListener);

    void setVideoListener(CustomRenderCallback AdEventHandler);

    void stop();

    long getVideoDuration();

    void loadAdWithOptions(AdRequest adRequest, AdLoadCallback AdLoadCallback);

    void setNativeListener(ri_2 nativeListener);

    void recordImpression();

    void showAd();

    Bundle getExtras();

    void cancel();

    boolean isPlaying();

    void setPaidEventCallback(OnDemandListener adEventListener);

    void reset();

    AdSizeInfo getAdInfo();

    void prepare();

    String getMediationAdapter();

    String getAdUnitId();

    OutputListener getAdListener();

    void setAppEventHandler(VideoListener videoEventHandler);

    String getMediationAdapterClassName();

    void show();

    /**
     * Takes an AdSizeInfo, the type that getAdInfo returns.
     */
    void setAdRequest(AdSizeInfo adSizeInfo);
}
