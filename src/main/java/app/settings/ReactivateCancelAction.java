/*
 * Holds an optional activity and the alert's visibility state. On invoke it clears that state and
 * sends a fixed-text event through EventTools.sendGaEvent with an empty last argument. kind is
 * stored, but both branches run the same steps.
 */
package app.settings;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Cancel handler for the reactivate alert. Every kind hides the alert first, then logs the tap
 * only when an activity is present, and returns kotlin.Unit.INSTANCE.
 */
public final class ReactivateCancelAction implements Function0 {
    public final int kind;
    /**
     * May be null. The event call takes it as its first argument, so with no activity the alert
     * still closes but no event is sent.
     */
    public final Activity activity;
    public final MutableState showReactivateAlert;

    public ReactivateCancelAction(Activity activity, MutableState showReactivateAlert, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.showReactivateAlert = showReactivateAlert;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Clearing the state before the event call means the alert is already hidden even
                // if sending the event throws.
                showReactivateAlert.setValue(Boolean.FALSE);
                if (activity != null) {
                    com.valnolio.android.forum.common.EventTools.sendGaEvent(activity, "GA Generator", "Reactivate alert - cancel tapped", "");
                }
                return kotlin.Unit.INSTANCE;
            default:
                showReactivateAlert.setValue(Boolean.FALSE);
                if (activity != null) {
                    com.valnolio.android.forum.common.EventTools.sendGaEvent(activity, "GA Generator", "Reactivate alert - cancel tapped", "");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
