package com.evrerio.controller.impl;

import com.evrerio.internal.utility.VponLog;

import http.ForumResponse;
import network.ServiceCall;
import network.ServiceCallback;
import network.ServiceResponse;

/**
 * Only logs. It never parses the body or notifies an ad listener.
 */
public final class LoggingResponseCallback implements ServiceCallback<ForumResponse> {

    public final String tag;
    public final boolean verbose;

    public static final LoggingResponseCallback.LoggingCompanion Companion = new LoggingResponseCallback.LoggingCompanion();

    public LoggingResponseCallback(String tag, boolean verbose) {
        this.tag = tag;
        this.verbose = verbose;
    }

    @Override
    public void onFailure(ServiceCall<ForumResponse> service, Throwable throwable) {
        // A throwable with a null message is not logged at all.
        String errorMsg = throwable.getMessage();
        if (errorMsg != null) {
            VponLog.INSTANCE.error(tag, errorMsg, throwable);
        }
    }

    @Override
    public void onResponse(ServiceCall<ForumResponse> service, ServiceResponse<ForumResponse> serviceResponse) {
        int code = serviceResponse.raw.code;
        // The verbose flag only raises the log level from debug to info for the same message.
        if (verbose) {
            VponLog.INSTANCE.info(tag, "response.code : " + code);
        } else {
            VponLog.INSTANCE.debug(tag, "response.code : " + code);
        }
    }

    /**
     * Holds no state or members.
     */
    public static final class LoggingCompanion {

        public LoggingCompanion() {
        }
    }
}
