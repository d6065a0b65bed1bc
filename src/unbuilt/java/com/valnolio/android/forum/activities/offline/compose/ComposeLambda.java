package com.valnolio.android.forum.activities.offline.compose;

import app.background2.d4_2;
import app.background2.e8_2;

import j1.a1_2;

import market.listings2.ListingsComposables;

import signup.form.FormFieldState;
import signup.form.FormState;
import signup.form.RegisterViewModel;

import app.signup.SignupScreenKt;

/**
 * A single class serves four composable call sites, chosen by kind. Each constructor decides which
 * field holds which argument, and invoke casts them back in that same layout, so an assignment and
 * its cast must change together.
 */
public final class ComposeLambda implements rz.p_2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final long arg4;
    public final int flags;
    public final int kind;

    public ComposeLambda(m2.e_2 imageVector, Integer num, String str, long j, rz.a_2 function0, int i, int i2) {
        // Kind 3 is handled by the default branch. Its argument i is not stored.
        this.kind = 3;
        this.arg0 = imageVector;
        this.arg2 = num;
        this.arg3 = str;
        this.arg4 = j;
        this.arg1 = function0;
        this.flags = i2;
    }

    public ComposeLambda(RegisterViewModel registerViewModel, FormState formState, FormFieldState formFieldState, e8_2 retryBlock, long j, int i) {
        this.kind = 2;
        this.arg0 = registerViewModel;
        this.arg1 = formState;
        this.arg2 = formFieldState;
        this.arg3 = retryBlock;
        this.arg4 = j;
        this.flags = i;
    }

    public ComposeLambda(int i, rz.l_2 function1, rz.a_2 function0, a1_2 mutableState, a1_2 mutableState2, long j) {
        this.kind = 0;
        this.flags = i;
        this.arg0 = function1;
        this.arg1 = function0;
        this.arg2 = mutableState;
        this.arg3 = mutableState2;
        this.arg4 = j;
    }

    public ComposeLambda(rz.a_2 function0, long j, d4_2 d4_2Var, x.b_2 stateOwner, t1.c_2 composableLambda, int i) {
        this.kind = 1;
        this.arg1 = function0;
        this.arg4 = j;
        this.arg0 = d4_2Var;
        this.arg2 = stateOwner;
        this.arg3 = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dz.s_2 unit = dz.s_2.a;
        switch (this.kind) {
            case 0:
                rz.l_2 function1 = (rz.l_2) this.arg0;
                rz.a_2 function0 = (rz.a_2) this.arg1;
                a1_2 mutableState = (a1_2) this.arg2;
                a1_2 mutableState2 = (a1_2) this.arg3;
                j1.m_2 composer = (j1.m_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                j1.i0_2 composerImpl = (j1.i0_2) composer;
                if (composerImpl.Q(iIntValue & 1, (iIntValue & 3) != 2)) {
                    int i2 = this.flags;
                    // A new PageNumberValidator is built only when this check is true or the slot
                    // read by N() holds j1.l_2.a. Otherwise the stored instance is reused, so a
                    // change in mutableState or mutableState2 alone does not replace it.
                    boolean zF = composerImpl.d(i2) | composerImpl.f(function1) | composerImpl.f(function0);
                    Object objN = composerImpl.N();
                    if (zF || objN == j1.l_2.a) {
                        objN = new PageNumberValidator(i2, function1, function0, mutableState, mutableState2);
                        composerImpl.l0(objN);
                    }
                    f1.u_2.q((rz.a_2) objN, null, false, null, null, null, t1.d_2.e(368565841, new ColorContentLambda(this.arg4, 3), composerImpl), composerImpl, 805306368, 510);
                } else {
                    composerImpl.T();
                }
                break;
            case 1:
                // Kinds 1 and 2 pass flags | 1 through C. Kind 3 instead passes C(1) and hands
                // flags over as a separate last argument.
                f1.u_2.j((rz.a_2) this.arg1, this.arg4, (d4_2) this.arg0, (x.b_2) this.arg2, (t1.c_2) this.arg3, (j1.m_2) obj, j1.s_2.C(this.flags | 1));
                break;
            case 2:
                SignupScreenKt.SignupTextField((RegisterViewModel) this.arg0, (FormState) this.arg1, (FormFieldState) this.arg2, (e8_2) this.arg3, this.arg4, (j1.m_2) obj, j1.s_2.C(this.flags | 1));
                break;
            default:
                ListingsComposables.IconActionItem((m2.e_2) this.arg0, (Integer) this.arg2, (String) this.arg3, this.arg4, (rz.a_2) this.arg1, (j1.m_2) obj, j1.s_2.C(1), this.flags);
                break;
        }
        return unit;
    }
}
