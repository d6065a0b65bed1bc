/*
 * Click handler, run as a Kotlin no-argument function, that opens the member screen for one user.
 * Mode 0 goes through UiHelpers.openUser with the user's id; any other mode builds an explicit
 * Intent to MemberActivity itself.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;

import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.bean.User;

import app.composables.ads.UiHelpers;

public final class TraceUserClickAction implements kotlin.jvm.functions.Function0 {
    public final User user;
    public final Context context;
    public final int mode;

    public TraceUserClickAction(Context context, User user, int mode) {
        this.mode = mode;
        this.context = context;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        // The user's id is read at click time, so user must be non-null when the action runs, not
        // just when it is built.
        switch (mode) {
            case 0:
                long id = user.getId();
                UiHelpers.openUser(context, id);
                break;
            default:
                Intent intent = new Intent(context, MemberActivity.class);
                intent.putExtra("uid", user.getId());
                context.startActivity(intent);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
