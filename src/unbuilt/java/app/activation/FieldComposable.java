package app.activation;

import j1.m_2;
import j1.s_2;
import rz.a_2;
import rz.l_2;
import rz.p_2;
import app.account.verify2.VerificationInfo;
import z1.q_2;

/**
 * Deferred call that re-invokes ActivationComposables.showActivationMethods with the arguments
 * captured at construction, passing the composer it receives.
 */
public final class FieldComposable implements p_2 {
    public final String firstText;
    public final String secondText;
    public final l_2 onFirstTextChange;
    public final l_2 onSecondTextChange;
    public final int flags;
    public final a_2 onFirstClick;
    public final a_2 onSecondClick;
    public final a_2 onThirdClick;
    public final a_2 onFourthClick;
    public final q_2 modifier;
    public final VerificationInfo viewModel;

    public FieldComposable(VerificationInfo verificationInfo, String firstText, String secondText, l_2 onFirstTextChange, l_2 onSecondTextChange, a_2 onFirstClick, a_2 onSecondClick, a_2 onThirdClick, a_2 onFourthClick,
                    q_2 modifier, int flags) {
        this.viewModel = verificationInfo;
        this.firstText = firstText;
        this.secondText = secondText;
        this.onFirstTextChange = onFirstTextChange;
        this.onSecondTextChange = onSecondTextChange;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object n) {
        // The first argument must be an m_2, and the second must be an Integer or the cast throws.
        m_2 composer = (m_2) object;
        ((Integer) n).intValue();
        // The Integer is unboxed but not used. The lowest bit of the captured flags is forced on
        // before s_2.C, so flags 6 become 7.
        int changedFlags = s_2.C(this.flags | 0x1);
        ActivationComposables.showActivationMethods(this.viewModel, this.firstText, this.secondText, this.onFirstTextChange, this.onSecondTextChange, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick, this.modifier, composer, changedFlags);
        return dz.s_2.a;
    }
}
