package com.evrerio.designpattern;

/** Stand-in for the Vpon ad SDK's internal event type (the SDK is not served and no first-commit file holds it): only what the ad controllers under com.evrerio.controller.impl use. */
public interface AdEventObserver {
    void onAdEvent(AdEvent event);
}
