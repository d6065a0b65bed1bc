package app.settings;

import android.app.Activity;

import j1.a1_2;

import rz.a_2;

/**
 * Cancel handler for the reactivate alert. Every kind hides the alert first, then logs the tap
 * only when an activity is present, and returns dz.s_2.a.
 */
public final class ReactivateCancelAction implements a_2 {
    public final int kind;
    public final Activity activity;
    public final a1_2 showReactivateAlert;

    public ReactivateCancelAction(Activity activity, a1_2 showReactivateAlert, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.showReactivateAlert = showReactivateAlert;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                showReactivateAlert.setValue(Boolean.FALSE);
                if (activity != null) {
                    com.bumptech.glide.g_2.E(activity, "GA Generator", "Reactivate alert - cancel tapped", "");
                }
                return dz.s_2.a;
            default:
                showReactivateAlert.setValue(Boolean.FALSE);
                if (activity != null) {
                    com.bumptech.glide.g_2.E(activity, "GA Generator", "Reactivate alert - cancel tapped", "");
                }
                return dz.s_2.a;
        }
    }
}
