/*
 * Adapts an optional NativeAdTracker.VideoEventListener to the NativeVideoListener interface that
 * the player calls. Each event method writes one verbose line under the same tag, then hands the
 * same event and arguments to the wrapped listener. The constructor also reads two device
 * identifiers and looks up an AdRequestSender for the given context, storing them in public fields
 * that any caller can read or replace.
 */
package com.evrerio.controller.impl;

import android.content.Context;

import com.evrerio.controller.NativeAdTracker;
import com.evrerio.controller.NativeVideoListener;
import com.evrerio.internal.module.AdRequestSender;
import com.evrerio.internal.utility.DeviceInfo;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.vo.ClickUrlParams;
import com.evrerio.webview.BaseWebView;

/**
 * Logs each video event and forwards it to the wrapped listener when one was given. With a null
 * listener, events are only logged.
 */
public class VponNativeVideoListenerImpl implements NativeVideoListener {

  /**
   * Set once in the constructor and may be null, so every forwarding method checks it before
   * calling.
   */
  public final NativeAdTracker.VideoEventListener listener;

  public String deviceInfo;
  public String networkInfo;

  /**
   * Click URL parameters supplied by the caller and stored as given.
   */
  public final ClickUrlParams adData;

  /**
   * Not final, so it can be reassigned after construction.
   */
  public AdRequestSender playerModule;

  public VponNativeVideoListenerImpl(Context context, NativeAdTracker.VideoEventListener listener,
      ClickUrlParams adData) {

    this.listener = listener;
    this.adData = adData;
    // deviceInfo is filled from getImei and networkInfo from getAndroidId.
    deviceInfo = DeviceInfo.factory.get(context).getImei();
    networkInfo = DeviceInfo.factory.get(context).getAndroidId();
    // Uses the AdRequestSender instance built on the BaseWebView instance for this context.
    playerModule = AdRequestSender.Companion.getInstance(BaseWebView.Companion.getInstance(context));
  }

  @Override
  public void onPause() {
    // Each method declares its own local TAG with the same text, so all events from this class log
    // under one tag.
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onPause");

    if (listener != null) {
      listener.onPause();
    }
  }

  @Override
  public void onStart(float playbackTime, float assetDuration) {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onStart");

    if (listener != null) {
      // playbackTime and assetDuration are passed through unchanged.
      listener.onStart(playbackTime, assetDuration);
    }
  }

  @Override
  public void onResume() {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onResume");

    if (listener != null) {
      listener.onResume();
    }
  }

  /**
   * String concatenation turns a null state into the text null, and the state is still forwarded.
   */
  @Override
  public void onPlayerStateChanged(dj.c_2 state) {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onPlayerStateChanged:" + state);
    if (listener != null) {
      listener.onPlayerStateChanged(state);
    }
  }

  @Override
  public void onBufferFinished() {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onBufferFinished");

    if (listener != null) {
      listener.onBufferFinished();
    }
  }

  @Override
  public void onBufferStart() {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onBufferStart");

    if (listener != null) {
      listener.onBufferStart();
    }
  }

  @Override
  public void onFirstQuartile() {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onFirstQuartile");

    if (listener != null) {
      listener.onFirstQuartile();
    }
  }

  @Override
  public void onMidPoint() {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onMidPoint");

    if (listener != null) {
      listener.onMidPoint();
    }
  }

  @Override
  public void onThirdQuartile() {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onThirdQuartile");

    if (listener != null) {
      listener.onThirdQuartile();
    }
  }

  @Override
  public void onComplete() {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onComplete");

    if (listener != null) {
      listener.onComplete();
    }
  }

  /**
   * The volume is forwarded unchanged as a long, but the log line leaves the value out.
   */
  @Override
  public void onVolumeChange(long volume) {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onVolumeChange");

    if (listener != null) {
      listener.onVolumeChange(volume);
    }
  }

  /**
   * The action type is forwarded unchanged, but the log line leaves it out.
   */
  @Override
  public void onAdUserInteraction(dj.a_2 actionType) {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onAdUserInteraction");

    if (listener != null) {
      listener.onAdUserInteraction(actionType);
    }
  }

  /**
   * Only logs. VideoEventListener has no call-to-action or replay method to forward to.
   */
  @Override
  public void performCallToAction() {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "performCallToAction");
  }

  /**
   * Like performCallToAction, this only logs and forwards nothing.
   */
  @Override
  public void onReplay() {
    final String TAG = "VponNativeVideoListenerImpl";
    VponLog.logger.verbose(TAG, "onReplay");
  }

  /**
   * Has no members beyond its public no-argument constructor.
   */
  public static final class Companion {
    public Companion() {
    }

  }

  /**
   * Created once when this class is initialized.
   */
  public static final Companion COMPANION = new Companion();
}
