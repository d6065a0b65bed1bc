package app.signup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.recaptcha.internal.g1_2;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.t_2;

import app.background2.d5_2;
import app.background2.s8_2;

import g2.b0_2;
import g2.u_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import j1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import signup.form.ErrorState;
import signup.form.FormState;
import register.LoadingState;
import signup.form.RegisterState;
import signup.form.RegisterViewModel;
import signup.form.SuccessState;

import t1.h_2;

import androidx.compose.ui.layout.MeasurePolicy;

import y2.f_2;

import z.o_2;

import androidx.compose.ui.Alignment;
import z1.n_2;

/**
 * Renders the screen from the current RegisterState: a progress indicator while loading, the form
 * for FormState (plus an overlay while submitting), nothing for SuccessState, and the message text
 * for ErrorState.
 */
public final class ScreenStateContent implements Function3 {

    public final long primaryColor;

    public final RegisterViewModel viewModel;

    public final Function0<Unit> onTermsClick;

    public final Function0<Unit> onPrivacyClick;

    public final Function0<Unit> onLoginClick;

    public final long fieldColor;

    public final long labelColor;

    public final long textColor;

    public final long scrimColor;

    public final State screenState;

    public ScreenStateContent(long primaryColor, RegisterViewModel viewModel, Function0<Unit> onTermsClick, Function0<Unit> onPrivacyClick, Function0<Unit> onLoginClick, long fieldColor, long labelColor, long textColor, long scrimColor, MutableState screenState) {
        this.primaryColor = primaryColor;
        this.viewModel = viewModel;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onLoginClick = onLoginClick;
        this.fieldColor = fieldColor;
        this.labelColor = labelColor;
        this.textColor = textColor;
        this.scrimColor = scrimColor;
        this.screenState = screenState;
    }

    @Override // Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        PaddingValues composeScope = (PaddingValues) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        androidx.compose.ui.Alignment center = z1.b_2.e;
        // Bits 1–2 (mask 6) are filled only when both are zero: 4 if composerImpl.f returns true
        // for composeScope, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).f(composeScope) ? 4 : 2;
        }
        // shouldRun is false only when the masked bits equal exactly 18. For example, changed 18
        // or 22 gives false, while 19 or 20 gives true.
        boolean shouldRun = (changed & 19) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.Q(forceFlag, shouldRun)) {
            androidx.compose.ui.Modifier modifier = n_2.a;
            androidx.compose.ui.Modifier paddedModifier = f0.c_2.y(modifier, composeScope);
            androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
            androidx.compose.ui.Modifier boxModifier = paddedModifier.f(fillMaxSize);
            MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
            int keyHash = Long.hashCode(composerImpl.T);
            h_2 localMap = composerImpl.l();
            androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, boxModifier);
            f_2 nodeFactory = y2.g_2.b;
            composerImpl.e0();
            // Both branches are followed by the same setter calls, so the node gets its measure
            // policy, local map, key hash and modifier on either path.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            y2.e_2 setMeasurePolicy = y2.g_2.f;
            s_2.A(composerImpl, measurePolicy, setMeasurePolicy);
            y2.e_2 setLocalMap = y2.g_2.e;
            s_2.A(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            y2.e_2 setKeyHash = y2.g_2.g;
            s_2.A(composerImpl, keyHashValue, setKeyHash);
            y2.d_2 nodeInit = y2.g_2.h;
            s_2.w(composerImpl, nodeInit);
            y2.e_2 setModifier = y2.g_2.d;
            s_2.A(composerImpl, materializedModifier, setModifier);
            // The state is read once here, and every branch below is chosen from this single
            // value.
            RegisterState registerState = (RegisterState) this.screenState.getValue();
            boolean isLoading = registerState instanceof LoadingState;
            long primary = this.primaryColor;
            androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
            if (isLoading) {
                // Each branch passes its own constant to composerImpl.a0 and is matched by a
                // composerImpl.p(false) call. Keep these calls paired when adding or removing
                // branches.
                composerImpl.a0(-970768262);
                d5_2.a(boxScope.align(modifier, center), primary, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                composerImpl.p(false);
            } else {
                boolean isForm = registerState instanceof FormState;
                long text = this.textColor;
                if (isForm) {
                    composerImpl.a0(-970499275);
                    FormState formState = (FormState) registerState;
                    SignupScreenKt.SignupForm(this.viewModel, formState, this.onTermsClick, this.onPrivacyClick, this.onLoginClick, this.fieldColor, this.labelColor, primary, text, composerImpl, 0);
                    // Dim the form and show a progress indicator while it is being submitted.
                    if (formState.isSubmitting) {
                        composerImpl.a0(-969924194);
                        // The overlay fills the box and uses scrimColor at 0.7 alpha, so the form
                        // stays visible beneath it.
                        androidx.compose.ui.Modifier overlayModifier = o_2.e(fillMaxSize, u_2.b(0.7f, this.scrimColor), b0_2.b);
                        MeasurePolicy overlayMeasurePolicy = p_2.d(center, false);
                        int overlayKeyHash = Long.hashCode(composerImpl.T);
                        h_2 overlayLocalMap = composerImpl.l();
                        androidx.compose.ui.Modifier overlayMaterializedModifier = z1.a_2.c(composerImpl, overlayModifier);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        s_2.A(composerImpl, overlayMeasurePolicy, setMeasurePolicy);
                        s_2.A(composerImpl, overlayLocalMap, setLocalMap);
                        v6.a_2.m(overlayKeyHash, composerImpl, setKeyHash, composerImpl, nodeInit);
                        s_2.A(composerImpl, overlayMaterializedModifier, setModifier);
                        d5_2.a(null, primary, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 61);
                        composerImpl.p(true);
                    } else {
                        // This branch passes a different constant, so either inner path leaves
                        // exactly one a0 open. Line 206 closes that one, and line 207 closes the
                        // one from line 180.
                        composerImpl.a0(-975318876);
                    }
                    composerImpl.p(false);
                    composerImpl.p(false);
                } else if (registerState instanceof SuccessState) {
                    // SuccessState draws nothing here and only emits an empty, balanced pair.
                    composerImpl.a0(-969453397);
                    composerImpl.p(false);
                } else {
                    // Any RegisterState other than the four handled types ends in a thrown
                    // exception.
                    if (!(registerState instanceof ErrorState)) {
                        throw g1_2.g(composerImpl, 1354157421, false);
                    }
                    composerImpl.a0(-969327413);
                    s8_2.b(((ErrorState) registerState).message, boxScope.align(modifier, center), text, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                    composerImpl.p(false);
                }
            }
            // Matches the composerImpl.e0() call at line 151 for the outer box.
            composerImpl.p(true);
        } else {
            composerImpl.T();
        }
        return Unit.INSTANCE;
    }
}
