package com.evrerio.designpattern;

/** Stand-in for the Vpon ad SDK's internal event type (the SDK is not served and no first-commit file holds it): only what the ad controllers under com.evrerio.controller.impl use. */
public enum AdEvent {
    AD_LOADED, AD_IMPRESSION, AD_DESTROYED, AD_SHOW, AD_FAILED_TO_LOAD
}
