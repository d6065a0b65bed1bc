package com.valnolio.android.forum.bean;

/**
 * Gap bean: the answer of the account endpoint that AccountPostAPIV6 parses as RegisterRes. Only the
 * meta block and notifications (DefaultBean) are read by the built code so far.
 */
public class RegisterRes extends DefaultBean {
    // The signed-up account (SignUpViewModel's success state, ResponseObserver's register answer).
    @com.google.gson.annotations.SerializedName("response")
    private Auth response;

    /**
     * Null when the answer has no "response" block, so check it before reading the account.
     */
    public Auth getResponse() {
        return response;
    }
}
