package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer of the account endpoint that AccountPostAPIV6 parses as ResetPasswordResponse. Besides
 * the meta block and notifications (DefaultBean), its callers (ResetPasswordObserver, RenewPasswordActivity's
 * VCodeUI) read response.email and response.actkey: the account's email and the activation key that fill the
 * reset form.
 */
public class ResetPasswordResponse extends DefaultBean {

    /**
     * Null when the answer has no "response" block, so callers must check it before reading email
     * or actkey.
     */
    @SerializedName("response")
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        @SerializedName("email")
        private String email;

        @SerializedName("actkey")
        private String actkey;

        public String getEmail() {
            return email;
        }

        public String getActkey() {
            return actkey;
        }
    }
}
