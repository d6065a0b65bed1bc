package actions;

import app.account.verify.AccountVerifyScreensKt;

public final class ComposeAction2 implements rz.p_2 {
    public final int type;
    public final rz.a_2 action;
    public final z1.q_2 modifier;

    /**
     * The flags argument is not stored.
     */
    public ComposeAction2(int flags, int type, rz.a_2 action, z1.q_2 modifier) {
        this.type = type;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        j1.m_2 composer = (j1.m_2) composerArg;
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
        return dz.s_2.a;
    }
}
