package com.valnolio.android.forum.bean;

/**
 * Result of the login check (RetrofitTools.loadCheckAuth): the response code, the verified token
 * when the code is 200, and the error message otherwise.
 *
 * Gap of the project's own: no first-commit file holds this bean; written from its one
 * caller, RetrofitTools.loadCheckAuth, with only the members it uses. A new result starts with
 * code 0 and no token or error, which is what loadCheckAuth returns for a signed-out user.
 */
public class CheckAuth {
    private int code = 0;
    private VerifyTokenAPI verifyToken = null;
    private String error = null;

    /**
     * 0 until a code is set, and loadCheckAuth leaves it at 0 for a signed-out user. Any code
     * other than 200 carries no verified token.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setVerifyToken(VerifyTokenAPI verifyToken) {
        this.verifyToken = verifyToken;
    }

    public void setError(String error) {
        this.error = error;
    }
}
