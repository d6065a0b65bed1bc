/*
 * Composes the phone code selector of the signup form inside the scope handed to invoke. It shows
 * a field with "+" joined to FormState.selectedPhoneCode, a trailing icon, and expandable content
 * built by MessageScreenContent. expandedState is the shared piece: the icon and the content both
 * receive it, a remembered StateToggleAction wraps it as the dismiss action, and its current
 * Boolean is passed as the expanded flag. The whole body is skipped when the change flags allow
 * it.
 */
package app.signup;

import app.ui.compose2.StateToggleAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.recaptcha.internal.g1_2;

import f0.f2_2;

import androidx.compose.material3.TextFieldColors;
import app.background2.r4;
import app.background2.z1_2;

import handler.ChangeHandler;

import androidx.compose.runtime.MutableState;
import j1.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.imagehistory.MessageScreenContent;

import app.profile.ProfileSwitchContent;

import signup.form.FormState;
import signup.form.RegisterViewModel;

import androidx.compose.runtime.internal.ComposableLambda;
import t1.d_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

public final class ExpandedDialogContent implements Function3 {

    public final FormState formState;

    public final TextFieldColors fieldColors;

    public final boolean enabled;

    public final MutableState expandedState;

    public final RegisterViewModel viewModel;

    public final long textColor;

    public ExpandedDialogContent(FormState formState, TextFieldColors fieldColors, boolean enabled, MutableState expandedState, RegisterViewModel viewModel, long textColor) {
        this.formState = formState;
        this.fieldColors = fieldColors;
        this.enabled = enabled;
        this.expandedState = expandedState;
        this.viewModel = viewModel;
        this.textColor = textColor;
    }

    @Override // Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        z1_2 expandScope = (z1_2) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Bits 2 and 4 (mask 6) record whether the scope argument changed. If the caller left both
        // clear, they are filled in here: 4 means changed and 2 means unchanged. changedInstance
        // is used when bit 8 is set, changed otherwise.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(expandScope) : ((ComposerImpl) composer).changedInstance(expandScope)) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 (unchanged scope plus bit 16) and
        // the lowest force bit is clear. For example, changed 18 skips, while changed 20 masks to
        // 16 and runs.
        boolean shouldRun = (changed & 19) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            String phoneCodeText = g1_2.concat("+", this.formState.selectedPhoneCode);
            Modifier fieldModifier = expandScope.b(f2_2.o(n_2.a, 120));
            // The handler is created only when the slot holds l_2.a and is then stored, so later
            // compositions read back the same instance. The two rememberedValue reads must keep
            // this order, because Compose matches remembered slots by position.
            Object remembered = composerImpl.rememberedValue();
            Object emptySlot = l_2.a;
            if (remembered == emptySlot) {
                remembered = new ChangeHandler(22);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1<String, Unit> onValueChange = (Function1) remembered;
            MutableStateHolder:
            {
            }
            MutableState expanded = this.expandedState;
            ComposableLambda trailingIcon = d_2.e(-1142110537, new ProfileSwitchContent(this.enabled, expanded, 3), composerImpl);
            r4.a(phoneCodeText, onValueChange, fieldModifier, false, true, null, SignupScreenKt.PHONE_CODE_LABEL, null, trailingIcon, null, null, false, null, null, null, false, 0, 0, null, this.fieldColors, composerImpl, 806903856, 0, 0, 4193704);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object rememberedDismiss = composerImpl.rememberedValue();
            if (rememberedDismiss == emptySlot) {
                rememberedDismiss = new StateToggleAction(expanded, 1);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            // The last flag argument shifts the scope's change bits up three places into the 16 to
            // 64 range and ORs in 6. For example, changed 4 becomes 32 | 6 = 38.
            expandScope.a(isExpanded, (Function0) rememberedDismiss, null, null, false, null, 0L, 0.0f, 0.0f, d_2.e(-1160384880, new MessageScreenContent(this.formState, this.viewModel, this.textColor, expanded, 3), composerImpl), composerImpl, 48, 6 | ((changed << 3) & 112));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
