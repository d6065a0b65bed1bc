package app.auth;

import android.content.Intent;

import com.valnolio.android.forum.activities.activation.ActivationActivity;
import com.valnolio.android.forum.activities.authenticator.PhoneActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PhoneActionRunnable implements Function0 {
    public final PhoneActivity activity;
    public final int action;

    public PhoneActionRunnable(PhoneActivity phoneActivity, int action) {
        this.action = action;
        this.activity = phoneActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        Object obj = this.activity;
        // Action 0 only finishes this activity; any other value opens ActivationActivity first and
        // then finishes.
        switch (action) {
            case 0:
                int finishFlag = PhoneActivity.stable;
                ((PhoneActivity) obj).finish();
                return unit;
            default:
                int activationFlag = PhoneActivity.stable;
                Intent intent = new Intent((PhoneActivity) obj, ActivationActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
                // ActivationActivity are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PhoneActivity phoneActivity = (PhoneActivity) obj;
                phoneActivity.startActivity(intent);
                phoneActivity.finish();
                return unit;
        }
    }
}
