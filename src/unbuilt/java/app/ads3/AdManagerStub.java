/*
 * Ad manager stub with only two behaviours: it stores an AppEventListener and builds an
 * AdManagerResultCallback around itself. Every other setter it overrides accepts its argument and
 * discards it, so listeners passed there are never kept or called by this class.
 */
package app.ads3;

import com.google.android.gms.internal.ads.ho_2;
import com.google.android.gms.internal.ads.hq_2;
import com.google.android.gms.internal.ads.io_2;
import com.google.android.gms.internal.ads.ko_2;
import com.google.android.gms.internal.ads.kq_2;
import com.google.android.gms.internal.ads.mo_2;
import com.google.android.gms.internal.ads.nn_2;
import com.google.android.gms.internal.ads.oo_2;
import com.google.android.gms.internal.ads.qo_2;
import config.AdMetadataListener;
import config.PaidEventCallback;

public final class AdManagerStub extends AdManagerStubBase {

    /**
     * Public field written here only by setCallback. It is null until the first call, then holds
     * the last value passed, including null.
     */
    public AppEventListener callback;

    @Override
    public final AdManagerResult createListener() {
        // Each call builds a new AdManagerResultCallback that references this stub. No instance is
        // cached, so two calls give two distinct objects.
        return new AdManagerResultCallback(this);
    }

    @Override
    public final void setAdListenerDelegate(AdEventListener adEventListener) {
    }

    @Override
    public final void setCallback(AppEventListener appEventListener) {
        this.callback = appEventListener;
    }

    @Override
    public final void setRewardedAdListener(ho_2 rewardedAdListener) {
    }

    @Override
    public final void setNativeAdListener(String str, mo_2 mediationListener, ko_2 nativeAdListener) {
    }

    @Override
    public final void setAppEventCallbackForNative(qo_2 onAppEventListener) {
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {
    }

    @Override
    public final void setAdapterListener(kq_2 adapterListener) {
    }

    @Override
    public final void setOnCustomClickListener(io_2 onCustomClickListener) {
    }

    @Override
    public final void setOnAdImpressionListener(hq_2 onAdImpressionListener) {
    }

    @Override
    public final void setOnPaidEventListener(PaidEventCallback adEventListener) {
    }

    @Override
    public final void setAdListenerWithSize(oo_2 listener, AdSizeInfo adSizeInfo) {
    }

    @Override
    public final void setOnPaidEventHandler(nn_2 rewardedAdCallback) {
    }
}
