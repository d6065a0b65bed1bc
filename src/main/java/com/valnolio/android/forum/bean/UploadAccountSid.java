/*
 * Wraps a response whose nested "response" object carries one sid string, filled by Gson from
 * JSON; unlike the other beans it is not parcelable.
 */
package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

public class UploadAccountSid extends DefaultMetaBean {

    @SerializedName("response")
    private ResponseBean response = null;

    public UploadAccountSid() {
        super(0);
    }

    public final ResponseBean getResponse() {
        return response;
    }

    /**
     * Matches the JSON response object: sid stays null when its key is absent, and getResponse
     * returns null when the whole object is missing.
     */
    public static class ResponseBean {
        @SerializedName("sid")
        private String sid = null;

        public final String getSid() {
            return sid;
        }
    }
}
