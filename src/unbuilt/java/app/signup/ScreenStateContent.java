/*
 * Composes the signup screen body inside the padding passed to invoke, as one box node whose
 * content follows the RegisterState held in screenState. A loading state shows a centered progress
 * indicator. A form state shows SignupForm with the stored callbacks and colors, plus an overlay
 * node while submitting. A success state shows nothing, an error state shows its message centered,
 * and any other state throws. Nodes are emitted by hand (start, create or reuse, apply setters,
 * add children, end), and each rendered branch sits in its own replace group.
 */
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
import signup.form.LoadingState;
import signup.form.RegisterState;
import signup.form.RegisterViewModel;
import signup.form.SuccessState;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;


import z.o_2;

import androidx.compose.ui.Alignment;
import z1.n_2;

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
        // Only the PaddingValues argument is tracked. Bit 4 is set when it changed and bit 2 when
        // it did not, unless the caller already supplied one of them.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(composeScope) ? 4 : 2;
        }
        // Same skip rule as the phone code selector. For example, changed 18 or 22 masks to 18 and
        // can skip, while 20 masks to 16 and runs.
        boolean shouldRun = (changed & 19) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            androidx.compose.ui.Modifier modifier = n_2.a;
            androidx.compose.ui.Modifier paddedModifier = f0.c_2.y(modifier, composeScope);
            androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
            androidx.compose.ui.Modifier boxModifier = paddedModifier.then(fillMaxSize);
            MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
            // Long.hashCode folds the 64-bit composite key into an int by XORing its two halves;
            // for example, 0x0000000100000002 gives 3. That int is what the key setter stores.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, boxModifier);
            Function0 nodeFactory = y2.g_2.b;
            // While inserting, a new node comes from nodeFactory; on later passes useNode reuses
            // the node already in place, and the setters below update it. Every startReusableNode
            // needs a matching endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters run in a fixed order: measure policy, local map, key hash, init,
            // modifier. The overlay node repeats this sequence with the same setter instances.
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            s_2.A(composerImpl, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
            s_2.A(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
            s_2.A(composerImpl, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 nodeInit = y2.g_2.h;
            s_2.w(composerImpl, nodeInit);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            s_2.A(composerImpl, materializedModifier, setModifier);
            // Reading screenState during composition subscribes this body to it. A new
            // RegisterState therefore reruns the body and can select another branch.
            RegisterState registerState = (RegisterState) this.screenState.getValue();
            boolean isLoading = registerState instanceof LoadingState;
            long primary = this.primaryColor;
            androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
            if (isLoading) {
                // Each branch passes its own constant to composerImpl.a0 and is matched by a
                // composerImpl.endReplaceGroup() call. Keep these calls paired when adding or removing
                // branches.
                composerImpl.startReplaceGroup(-970768262);
                d5_2.a(boxScope.align(modifier, center), primary, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                composerImpl.endReplaceGroup();
            } else {
                boolean isForm = registerState instanceof FormState;
                long text = this.textColor;
                if (isForm) {
                    // The form group stays open across the nested overlay group. The two
                    // endReplaceGroup calls after the isSubmitting branch close both, inner first.
                    composerImpl.startReplaceGroup(-970499275);
                    FormState formState = (FormState) registerState;
                    SignupScreenKt.SignupForm(this.viewModel, formState, this.onTermsClick, this.onPrivacyClick, this.onLoginClick, this.fieldColor, this.labelColor, primary, text, composerImpl, 0);
                    // Dim the form and show a progress indicator while it is being submitted.
                    if (formState.isSubmitting) {
                        composerImpl.startReplaceGroup(-969924194);
                        androidx.compose.ui.Modifier overlayModifier = o_2.e(fillMaxSize, u_2.b(0.7f, this.scrimColor), b0_2.b);
                        MeasurePolicy overlayMeasurePolicy = p_2.d(center, false);
                        // The overlay is a separate child node emitted after SignupForm inside the
                        // outer box. It has its own center-aligned measure policy but reuses
                        // nodeFactory and the outer setters.
                        int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier overlayMaterializedModifier = z1.a_2.c(composerImpl, overlayModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        s_2.A(composerImpl, overlayMeasurePolicy, setMeasurePolicy);
                        s_2.A(composerImpl, overlayLocalMap, setLocalMap);
                        v6.a_2.m(overlayKeyHash, composerImpl, setKeyHash, composerImpl, nodeInit);
                        s_2.A(composerImpl, overlayMaterializedModifier, setModifier);
                        d5_2.a(null, primary, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 61);
                        // Closes the overlay node only; the outer box node stays open until the
                        // final endNode.
                        composerImpl.endNode();
                    } else {
                        // When not submitting, an empty group with its own key takes the overlay's
                        // place. The group structure therefore stays the same in both cases, and
                        // toggling isSubmitting replaces only this slot.
                        composerImpl.startReplaceGroup(-975318876);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                } else if (registerState instanceof SuccessState) {
                    // Success produces an empty group, leaving the box without content.
                    composerImpl.startReplaceGroup(-969453397);
                    composerImpl.endReplaceGroup();
                } else {
                    if (!(registerState instanceof ErrorState)) {
                        // Reached only when the state is none of LoadingState, FormState,
                        // SuccessState or ErrorState. It throws before any replace group for this
                        // branch is started.
                        throw g1_2.unexpectedState(composerImpl, 1354157421, false);
                    }
                    composerImpl.startReplaceGroup(-969327413);
                    // The error message is centered in the box through boxScope.align and drawn in
                    // the text color.
                    s8_2.b(((ErrorState) registerState).message, boxScope.align(modifier, center), text, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                    composerImpl.endReplaceGroup();
                }
            }
            // Matches the composerImpl.startReusableNode() call at line 151 for the outer box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
