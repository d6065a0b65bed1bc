/*
 * Packs the arguments of four different composable calls into one Function2 that Compose can call
 * later with a Composer and an int. Each constructor fixes kind and fills the shared arg0 to arg4
 * and flags fields, whose types depend on kind. invoke switches on kind, casts the fields back and
 * forwards them, and returns Unit in every branch.
 */
package com.valnolio.android.forum.activities.offline.compose;

import app.background2.d4_2;
import androidx.compose.material3.TextFieldColors;

import androidx.compose.runtime.MutableState;

import com.valnolio.android.forum.market.listings.compose.ListingsScreenKt;

import signup.form.FormFieldState;
import signup.form.FormState;
import signup.form.RegisterViewModel;

import app.signup.SignupScreenKt;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final long arg4;
    /**
     * For kinds 0 to 2 this is the constructor's last int; case 0 uses it as a remember key and
     * validator argument, cases 1 and 2 OR it with 1, and kind 3 passes it through unchanged as
     * the trailing argument.
     */
    public final int flags;
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, while 3 and any other value
     * fall into the default branch.
     */
    public final int kind;

    /**
     * Kind 3 keeps the Function0 in arg1 and the Integer in arg2, the same slots the default
     * branch reads back.
     */
    public ComposeLambda(androidx.compose.ui.graphics.vector.ImageVector imageVector, Integer num, String str, long j, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = 3;
        this.arg0 = imageVector;
        this.arg2 = num;
        this.arg3 = str;
        this.arg4 = j;
        this.arg1 = function0;
        this.flags = i2;
    }

    public ComposeLambda(RegisterViewModel registerViewModel, FormState formState, FormFieldState formFieldState, TextFieldColors retryBlock, long j, int i) {
        this.kind = 2;
        this.arg0 = registerViewModel;
        this.arg1 = formState;
        this.arg2 = formFieldState;
        this.arg3 = retryBlock;
        this.arg4 = j;
        this.flags = i;
    }

    public ComposeLambda(int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, MutableState mutableState, MutableState mutableState2, long j) {
        this.kind = 0;
        this.flags = i;
        this.arg0 = function1;
        this.arg1 = function0;
        this.arg2 = mutableState;
        this.arg3 = mutableState2;
        this.arg4 = j;
    }

    /**
     * Kind 1 stores the Function0 in arg1 and the d4_2 value in arg0, matching the casts in case
     * 1.
     */
    public ComposeLambda(kotlin.jvm.functions.Function0 function0, long j, d4_2 d4_2Var, androidx.compose.animation.core.Animatable stateOwner, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.arg0;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.arg1;
                MutableState mutableState = (MutableState) this.arg2;
                MutableState mutableState2 = (MutableState) this.arg3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Bits of the incoming int decide whether the body runs: when (value & 3) is 2 the
                // first argument is false, so the group may be skipped via skipToGroupEnd; for
                // example 2 gives false and 3 gives true.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    int i2 = this.flags;
                    // The remembered PageNumberValidator is rebuilt only when flags, function1 or
                    // function0 changed or the slot holds j1.l_2.a; the two MutableState values
                    // are not part of this key, so a kept validator keeps the states it was built
                    // with.
                    boolean zF = composerImpl.changed(i2) | composerImpl.changed(function1) | composerImpl.changed(function0);
                    Object objN = composerImpl.rememberedValue();
                    if (zF || objN == j1.l_2.a) {
                        objN = new PageNumberValidator(i2, function1, function0, mutableState, mutableState2);
                        composerImpl.updateRememberedValue(objN);
                    }
                    f1.u_2.q((kotlin.jvm.functions.Function0) objN, null, false, null, null, null, t1.d_2.e(368565841, new ColorContentLambda(this.arg4, 3), composerImpl), composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 1:
                // Branches 1 and 2 set bit 0 of flags before passing it through j1.s_2.C; for
                // example flags 6 becomes 7.
                f1.u_2.j((kotlin.jvm.functions.Function0) this.arg1, this.arg4, (d4_2) this.arg0, (androidx.compose.animation.core.Animatable) this.arg2, (androidx.compose.runtime.internal.ComposableLambda) this.arg3, (androidx.compose.runtime.Composer) obj, j1.s_2.C(this.flags | 1));
                break;
            case 2:
                SignupScreenKt.SignupTextField((RegisterViewModel) this.arg0, (FormState) this.arg1, (FormFieldState) this.arg2, (TextFieldColors) this.arg3, this.arg4, (androidx.compose.runtime.Composer) obj, j1.s_2.C(this.flags | 1));
                break;
            default:
                // Unlike the other branches, this one passes j1.s_2.C(1) and hands flags over
                // unchanged as a separate last argument.
                ListingsScreenKt.ToolbarIconButton((androidx.compose.ui.graphics.vector.ImageVector) this.arg0, (Integer) this.arg2, (String) this.arg3, this.arg4, (kotlin.jvm.functions.Function0) this.arg1, (androidx.compose.runtime.Composer) obj, j1.s_2.C(1), this.flags);
                break;
        }
        return unit;
    }
}
