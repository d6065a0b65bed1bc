/*
 * Logs the outcome of a Retrofit call whose body is a raw ResponseBody. Failures are logged as
 * errors under the given tag. Each response logs its HTTP status code, at info level when verbose
 * is set and at debug level otherwise.
 */
package com.evrerio.controller.impl;

import com.evrerio.internal.utility.VponLog;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoggingResponseCallback implements Callback<ResponseBody> {

    public final String tag;
    public final boolean verbose;

    public static final LoggingResponseCallback.LoggingCompanion Companion = new LoggingResponseCallback.LoggingCompanion();

    public LoggingResponseCallback(String tag, boolean verbose) {
        this.tag = tag;
        this.verbose = verbose;
    }

    @Override
    public void onFailure(Call<ResponseBody> service, Throwable throwable) {
        String errorMsg = throwable.getMessage();
        // A throwable without a message is not logged at all.
        if (errorMsg != null) {
            VponLog.logger.error(tag, errorMsg, throwable);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> service, Response<ResponseBody> serviceResponse) {
        // This is the raw OkHttp status, so non-2xx responses also arrive here and are only
        // logged, never reported as failures.
        int code = serviceResponse.raw().code();
        if (verbose) {
            VponLog.logger.info(tag, "response.code : " + code);
        } else {
            VponLog.logger.debug(tag, "response.code : " + code);
        }
    }

    public static final class LoggingCompanion {

        public LoggingCompanion() {
        }
    }
}
