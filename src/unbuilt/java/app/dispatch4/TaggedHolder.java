package app.dispatch4;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.signin.SignInActivity;

import forum.listener.Refreshable;

/**
 * Gap of the project's own, written from its callers: an R8-merged holder `new TaggedHolder(kind, first, second)`.
 * Kind 8 (androidx/lifecycle/q_2, PasswordResetRequestActivity's "password renewed" ToastDialogFragment listener, holding
 * the activity and that dialog): redirectToSignIn opens SignInActivity with CLEAR_TOP and finishes the activity, as the
 * first-commit RenewPasswordActivity.FinishClick did for the same resend_password_renew_success message.
 * Kind 4 is the built market.wish.model.CommoditiesModel (its callers name that class now). Kind 6 (SwitchCallable's
 * image-picker start with an ImagePickerBuilder and a MenuPopupAction) is left out: no file shows its body.
 */
public final class TaggedHolder implements Refreshable {
    public final int kind;

    public final Object first;

    public final Object second;

    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void redirectToSignIn() {
        switch (this.kind) {
            case 8: {
                Activity activity = (Activity) this.first;
                Intent intent = new Intent(activity, SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
