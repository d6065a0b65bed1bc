package com.valnolio.android.forum.bean;

import sh.b_2;

/**
 * Not Parcelable. Both response and its sid may be null, so check each before use.
 */
public class UploadAccountSid extends DefaultMetaBean {

    @b_2("response")
    private ResponseBean response = null;

    public UploadAccountSid() {
        super(0);
    }

    public final ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        @b_2("sid")
        private String sid = null;

        public final String getSid() {
            return sid;
        }
    }
}
