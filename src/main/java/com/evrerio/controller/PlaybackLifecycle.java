/*
 * Callbacks for playback progress, pause and resume, buffering end and call-to-action.
 */
package com.evrerio.controller;

public interface PlaybackLifecycle {

    void onFirstQuartile();

    void performCallToAction();

    void onMidPoint();

    void onResume();

    void onPause();

    void onBufferFinished();
}
