/*
 * Turns a stored action and modifier into a two-argument composable call: invoke casts its first
 * argument to a Composer, hands both stored values to the composable the type code picks, then
 * returns Unit.
 */
package actions;

import app.account.verify.AccountVerifyScreensKt;

public final class ComposeAction2 implements kotlin.jvm.functions.Function2 {
    public final int type;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The flags argument is not stored.
     */
    public ComposeAction2(int flags, int type, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier) {
        this.type = type;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        // These casts throw ClassCastException if the arguments are not a Composer and an Integer,
        // and the Integer's value is never read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only type 0 shows the VIP banner. Every other value shows the recall prompt.
        switch (type) {
            case 0:
                HomeScreenComposablesKt.showVipBanner(this.action, this.modifier, composer, j1.s_2.C(1));
                break;
            default:
                AccountVerifyScreensKt.AccountRecallPrompt(this.action, this.modifier, composer, j1.s_2.C(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
