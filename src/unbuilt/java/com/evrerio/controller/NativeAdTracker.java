/*
 * Contract for tracking a native ad's visibility, clicks, impressions and completion: an
 * implementation starts and stops tracking, accepts obstruction views as a list or one at a time,
 * and is released when done. VideoEventListener receives playback events such as start, quartiles,
 * buffering, volume and user interaction.
 */
package com.evrerio.controller;

import android.view.View;

import com.evrerio.pojo.VponObstructView;

import java.util.List;

public interface NativeAdTracker {

    boolean isAdVisible();

    void onAdClicked();

    void onAdImpression();

    void onAdCompleted();

    void startTracking();

    void stopTracking();

    void setObstructViews(List<VponObstructView> obstructViews);

    void addObstructionView(View view);

    void release();

    boolean isPlaying();

    interface VideoEventListener {

        void onPause();

        void onStart(float playbackTime, float assetDuration);

        void onResume();

        void onPlayerStateChanged(dj.c_2 state);

        void onBufferFinished();

        void onBufferStart();

        void onFirstQuartile();

        void onMidPoint();

        void onThirdQuartile();

        void onComplete();

        void onVolumeChange(long volume);

        void onAdUserInteraction(dj.a_2 actionType);
    }
}
