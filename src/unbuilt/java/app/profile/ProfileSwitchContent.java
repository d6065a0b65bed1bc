/*
 * Provides four composable bodies around one MutableState and one boolean, chosen by the int given
 * to either constructor; the two constructors differ only in parameter order. Branch 0 passes the
 * state's String to r4.a together with a cached SyncStateHolder. Branches 1 and 2 pass a cached
 * StateClickLambda and a QnaComposeLambda-based content to f1.u_2.h. Any other branch value shows
 * the state's Boolean through v1_2.a, but only when isEditable is true. Every branch skips its
 * work when the change mask says nothing changed.
 */
package app.profile;

import f0.f2_2;

import app.background2.r4;
import app.background2.v1_2;

import androidx.compose.runtime.MutableState;

import statesync.SyncStateHolder;

public final class ProfileSwitchContent implements kotlin.jvm.functions.Function2 {
    public final boolean isEditable;
    public final int branch;
    public final MutableState state;


    public ProfileSwitchContent(MutableState state, boolean z, int i) {
        this.branch = i;
        this.state = state;
        this.isEditable = z;
    }

    public ProfileSwitchContent(boolean z, MutableState state, int i) {
        this.branch = i;
        this.isEditable = z;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj;
        int intValue = (Integer) obj2;
        MutableState state = this.state;
        boolean z = this.isEditable;
        switch (this.branch) {
            case 0:
                // A value of 2 in bits 0 and 1 of intValue means the inputs are unchanged. In that
                // case shouldExecute may return false, and skipToGroupEnd keeps the last output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String str = (String) state.getValue();
                    // r4.a receives the inverse of isEditable, not the flag itself.
                    boolean z2 = !z;
                    o3.p_2 inputTransformation = new o3.p_2();
                    o0.j0_2 inputOptions = new o0.j0_2(7, 7, 115);
                    androidx.compose.ui.Modifier modifier = f2_2.c(z1.n_2.a, 1.0F);
                    Object lambda = composer.rememberedValue();
                    // The holder is built once and reused on every recomposition. Unlike branches
                    // 1 and 2, this cache is not rechecked with composer.changed, so it stays tied
                    // to the state it was first built with.
                    if (lambda == j1.l_2.a) {
                        lambda = new SyncStateHolder(state, 14);
                        composer.updateRememberedValue(lambda);
                    }
                    r4.a(str, (kotlin.jvm.functions.Function1) lambda, modifier, z2, false, null, ProfileComposableSingletons.textFieldLabel, null, null, null, null, false, inputTransformation, inputOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 0, 8208304);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changed(state);
                    Object lambda2 = composer.rememberedValue();
                    // The click lambda is rebuilt when composer.changed reports a different state
                    // object or nothing has been remembered yet, so it always refers to the
                    // current state.
                    if (changed || lambda2 == j1.l_2.a) {
                        lambda2 = new clickhandlers.StateClickLambda(state, 11);
                        composer.updateRememberedValue(lambda2);
                    }
                    f1.u_2.h((kotlin.jvm.functions.Function0) lambda2, null, !z, null, null, t1.d_2.e(-129224719, new app.imagehistory.QnaComposeLambda(state, 18), composer), composer, 1572864, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed2 = composer.changed(state);
                    Object lambda3 = composer.rememberedValue();
                    if (changed2 || lambda3 == j1.l_2.a) {
                        lambda3 = new clickhandlers.StateClickLambda(state, 14);
                        composer.updateRememberedValue(lambda3);
                    }
                    // This differs from branch 1 only in the tags given to StateClickLambda and
                    // QnaComposeLambda and in the key passed to t1.d_2.e.
                    f1.u_2.h((kotlin.jvm.functions.Function0) lambda3, null, !z, null, null, t1.d_2.e(1287887299, new app.imagehistory.QnaComposeLambda(state, 19), composer), composer, 1572864, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both paths open a replace group, each with its own key, so the shown and
                    // hidden cases stay distinct groups. The single endReplaceGroup below closes
                    // whichever one was opened.
                    if (z) {
                        composer.startReplaceGroup(115959631);
                        v1_2.a.a((Boolean) state.getValue(), null, composer, 0);
                    } else {
                        composer.startReplaceGroup(102262219);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
