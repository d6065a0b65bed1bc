/*
 * Dialog button handler on the sign-up activity. It opens the next screen, then finishes the
 * activity and dismisses the dialog. Without a stored request class name it goes to HomeActivity,
 * followed by ActivationActivity when showActivation is set. With a class name it opens that class
 * and passes the saved extras.
 */
package signup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import app.log.Logger2;

import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.activation.ActivationActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;

public final class SignUpDialogClick implements DialogInterface.OnClickListener {
    public final boolean showActivation;
    public final SignUpActivity activity;

    public SignUpDialogClick(SignUpActivity activity, boolean showActivation) {
        this.activity = activity;
        this.showActivation = showActivation;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SignUpActivity signUpActivity = this.activity;
        String str = signUpActivity.request;
        // A null request and an empty request both mean there is no redirect target.
        if (str == null || str.length() == 0) {
            Intent intent = new Intent(signUpActivity, (Class<?>) HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            signUpActivity.startActivity(intent);
            // ActivationActivity is started after HomeActivity, so it is the later of the two
            // launches.
            if (this.showActivation) {
                Intent intent2 = new Intent(signUpActivity, (Class<?>) ActivationActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                signUpActivity.startActivity(intent2);
            }
        } else {
            try {
                String str2 = signUpActivity.request;
                str2.getClass();
                // request must be a fully qualified class name. An unknown name is logged and no
                // screen opens, but the activity still finishes below.
                Intent intent3 = new Intent(signUpActivity, Class.forName(str2));
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Extras saved with the request are copied onto the intent only when present.
                Bundle bundle = signUpActivity.requestBundle;
                if (bundle != null) {
                    intent3.putExtras(bundle);
                }
                signUpActivity.startActivity(intent3);
            } catch (ClassNotFoundException e) {
                Logger2.errorWithCause(e, "註冊成功後找不到導向頁面");
            }
        }
        // Runs in every branch, including a failed class lookup.
        signUpActivity.finish();
        dialogInterface.dismiss();
    }
}
