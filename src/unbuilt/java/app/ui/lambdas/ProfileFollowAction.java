/*
 * Composable two-argument function that draws a card for one user with two no-argument actions,
 * taking the Composer as its first argument. Kind 0 picks the full card and any other kind picks
 * the compact card. Both receive flags from s_2.C(1).
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;

import com.valnolio.android.forum.bean.User;

import j1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileFollowAction implements Function2 {
    public final int kind;
    public final User user;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;

    /**
     * The kind comes from the fifth argument.
     */
    public ProfileFollowAction(User user, Function0 function0, Function0 function02, int dummy, int kind) {
        this.kind = kind;
        this.user = user;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                int flags = s_2.C(1);
                MemberComposables.userCard(user, onFirstAction, onSecondAction, composer, flags);
                break;
            default:
                int flags2 = s_2.C(1);
                MemberComposables.userCardCompact(user, onFirstAction, onSecondAction, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
