package app.account.ui;

import android.content.Intent;

import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.valnolio.android.forum.activities.account.PasswordResetRequestActivity;
import com.valnolio.android.forum.activities.members.ChangePasswordActivity;

import kotlin.Unit;

// Mode 0 cancels and closes the screen; any other mode opens the password reset request.
public final class ChangePasswordCallback implements kotlin.jvm.functions.Function0
{
    public final int mode;
    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Returns Unit.INSTANCE in both branches. In mode 0, g_2.E and f_2.H run before finish().
     */
    @Override
    public final Object invoke()
    {
        ChangePasswordActivity activity = this.activity;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        if (mode == 0)
        {
            g_2.E(activity, "Change Password", "Canceled change password", "");
            f_2.H(activity);
            activity.finish();
        }
        else
        {
            Intent intent = new Intent(activity, PasswordResetRequestActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        return unit;
    }
}
