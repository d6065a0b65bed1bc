package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer of account/auth.php (sign-in), the meta block and notifications of
 * DefaultBean with the signed-in account (Auth) as its response.
 */
public class SigninAPI extends DefaultBean {
    /**
     * Null when the answer carries no "response" block.
     */
    @SerializedName("response")
    private Auth response = null;

    public Auth getResponse() {
        return response;
    }
}
