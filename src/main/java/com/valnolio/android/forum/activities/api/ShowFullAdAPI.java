/*
 * Decides whether to show a full-screen ad. It can say yes only when the input is false and ads
 * are enabled, and it rate-limits through a timestamp kept in shared preferences.
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;

import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.functions.Function;

public class ShowFullAdAPI implements Function<Boolean, Boolean> {

    private final String RememberKey = "ad_fullscreen_before_showtime_20201217";
    private final Activity ac;

    public ShowFullAdAPI(Activity ac){
        this.ac = ac;
    }

    @Override
    public Boolean apply(Boolean aBoolean) {
        if (!aBoolean && KeepParamTools.isShowAD(ac)) {
            long time = System.currentTimeMillis();
            long getTime = BasicTools.getLongSP(ac,RememberKey);
            // A first call stores now plus 600000 ms and returns false. With a first call at t,
            // the gap test below needs the clock past t + 600000 + 180000, thirteen minutes later.
            if (getTime == 0){
                time = time + 600000;
                BasicTools.setLongSP(ac,RememberKey,time);
            }else{
                // Listed accounts skip the wait; others need 180000 ms (three minutes) past the
                // stored time, which resets to now whenever an ad is allowed.
                if (isAlwaysShowAd() || getTime + 180000 < time){
                    BasicTools.setLongSP(ac,RememberKey,time);
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isAlwaysShowAd(){
        if (ac == null){
            return false;
        }
        String id = String.valueOf(AccountTools.getUserId(ac));
        switch (id){
            /* Accounts that always get the full-screen ad */
            case "2849":
            case "86301":
            case "1680295":
            case "3360798":
                return true;
        }
        return false;
    }
}
