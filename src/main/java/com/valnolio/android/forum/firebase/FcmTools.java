/*
 * Keeps the device's Firebase Cloud Messaging token in shared preferences and registers it with
 * the server. initFcm goes ahead only when the context is non-null, an account is logged in and
 * Google Play services are available. It then requests the token and, on success, hands it to
 * FcmAction on the RxJava io scheduler. FcmAction checks the login again, saves the token through
 * setFcmNotifyId, and then posts the device and the notification setting.
 */
package com.valnolio.android.forum.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valnolio.android.forum.common.ParamTools;
import com.valnolio.android.forum.retrofitV6.api.NotificationsPostAPIV6;
import com.valnolio.android.forum.retrofitV6.api.SettingsPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FcmTools {

    /**
     * Preference key under which the token is saved and read back.
     */
    private static final String PreferencesFcmNotifyId = "prefs_fcm_notify_id";

    public static String getFcmNotifyId(Context ctx) {
        SharedPreferences sp = ParamTools.getSharedPreferences(ctx);
        // Returns null both when no preferences are available and when no token was ever stored.
        if(sp == null) {
            return null;
        }

        return sp.getString(PreferencesFcmNotifyId, null);
    }

    public static void setFcmNotifyId(Context ctx, String notifyId) {
        ParamTools.setSharedPreferences(ctx, PreferencesFcmNotifyId, notifyId);
    }

    public static void initFcm(Context ctx) {
        if(ctx != null && AccountTools.isLogin(ctx)) {
            int available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx);

            if(available == ConnectionResult.SUCCESS) {
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(task -> {
                            // A failed token request ends here, with no retry and nothing stored.
                            if (!task.isSuccessful()) {
                                return;
                            }

                            // register the token with the server off the main thread
                            Observable.just(true).observeOn(Schedulers.io())
                                    .subscribe(new FcmAction(ctx, task.getResult()));
                        });
            }
        }
    }

    public static class FcmAction implements Consumer<Boolean> {

        private Context ctx;
        private String notifyId;

        public FcmAction(Context ctx, String notifyId) {
            this.ctx = ctx;
            this.notifyId = notifyId;
        }

        @Override
        public void accept(Boolean item) {
            // Checked again because this runs later on an io thread, and the user may have logged
            // out since initFcm.
            if(this.ctx != null && AccountTools.isLogin(this.ctx)) {
                if(!TextUtils.isEmpty(this.notifyId)) {
                    // The token is saved before either request is made, and an empty or null token
                    // skips the save and both requests.
                    setFcmNotifyId(ctx, this.notifyId);

                    NotificationsPostAPIV6 api = new NotificationsPostAPIV6(this.ctx);
                    api.postDevice(new UtilDoUI());

                    SettingsPostAPIV6 api2 = new SettingsPostAPIV6(this.ctx);
                    api2.postNotificationSet(null, true, new UtilDoUI());
                }
            }
        }
    }
}
