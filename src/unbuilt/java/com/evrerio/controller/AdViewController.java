/*
 * Contract for a controller of an ad of type T: requestAd loads with request params and reports
 * through a LoadCallback, the resulting ad is bound, read back and unbound, and the controller
 * exposes its context, view, readiness and error reporting alongside the inherited playback
 * callbacks.
 */
package com.evrerio.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.evrerio.ads.VponAdListener;
import com.evrerio.ads.VponAdRequest;

import com.evrerio.vo.VponRequestParams;

import v10.g_2;
import v10.n0_2;

public interface AdViewController<T> extends PlaybackLifecycle {

    void requestAd(VponRequestParams params,
                   AdViewController.LoadCallback<T> callback);

    Context getContext();

    void setAdUnit(String adUnit);

    void onAdFailed(VponAdRequest.VponErrorCode errorCode);

    void setAdListener(VponAdListener mListener);

    boolean isReady();

    void bindAd(T ad);

    T getAd();

    void unbindAd(T ad);

    void attachActivity(Activity activity);

    View getAdView();

    interface LoadCallback<T> extends g_2 {

        @Override
        void onResponse(v10.d_2 call, n0_2 response);

        @Override
        void onFailure(v10.d_2 call, Throwable throwable);
    }
}
