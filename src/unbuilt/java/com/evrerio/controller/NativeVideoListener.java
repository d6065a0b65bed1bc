/*
 * Video event listener that also handles call-to-action and replay.
 */
package com.evrerio.controller;

public interface NativeVideoListener extends NativeAdTracker.VideoEventListener {

    void performCallToAction();

    void onReplay();
}
