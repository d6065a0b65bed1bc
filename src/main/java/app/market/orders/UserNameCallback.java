/*
 * Hands the user's name to the stored one-argument callback when invoked, then returns
 * Unit.INSTANCE. Both kind branches run identical code, so the kind value does not change the
 * result.
 */
package app.market.orders;

import com.valnolio.android.forum.bean.UserBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserNameCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final UserBean user;

    public UserNameCallback(Function1 function1, UserBean userBean, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.user = userBean;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = null;
                if (this.user != null) {
                    str = this.user.getName();
                }
                // The callback gets null both when no user was given and when getName returns
                // null, so it must accept null.
                this.callback.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = null;
                if (this.user != null) {
                    str2 = this.user.getName();
                }
                this.callback.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
