package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean written from its callers: the answer to account/verify_token.php, the meta block and
 * notifications of DefaultBean with the signed-in account (Auth) as its response.
 */
public class VerifyToken extends DefaultBean {
    /**
     * Null when the answer carries no "response" key.
     */
    @SerializedName("response")
    private Auth response = null;

    public Auth getResponse() {
        return response;
    }
}
