package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer of the account endpoint that AccountPostAPIV6 parses as RetrieveEmail: the meta
 * block and notifications (DefaultBean), and the found account's email and the verification code that
 * RetrieveEmailObserver passes on (either may be missing; the observer reads null as "").
 */
public class RetrieveEmail extends DefaultBean {

    @SerializedName("email")
    private String email;

    /**
     * The JSON key is "vcode" and the getter is getVCode. Either field stays null when its key is
     * absent.
     */
    @SerializedName("vcode")
    private String vCode;

    public String getEmail() {
        return email;
    }

    public String getVCode() {
        return vCode;
    }
}
