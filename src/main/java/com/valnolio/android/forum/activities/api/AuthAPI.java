/*
 * When an account is signed in, clears the shared Mobile01Activity.authReset flag and runs
 * AccountTools.verify; the input is ignored and true is always passed on.
 */
package com.valnolio.android.forum.activities.api;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.functions.Function;

public class AuthAPI implements Function<Boolean, Boolean> {

    private final FragmentActivity ac;

    public AuthAPI(FragmentActivity ac){
        this.ac = ac;
    }

    @Override
    public Boolean apply(Boolean aBoolean) {
        if (AccountTools.isLogin(ac)){
            Mobile01Activity.authReset = false;
            AccountTools.verify(ac);
        }
        return true;
    }
}
