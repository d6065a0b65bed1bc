/*
 * Holds every argument of ActivationComposables.showActivationMethods except the Composer. When
 * called with a Composer, it runs that composable again with the stored verification info, the two
 * texts and their change callbacks, the four click callbacks and the modifier. Each call reuses
 * the values captured at construction, so repeated invocations pass identical inputs.
 */
package app.activation;

import androidx.compose.runtime.Composer;
import j1.s_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.account.verify2.VerificationInfo;
import androidx.compose.ui.Modifier;

public final class FieldComposable implements Function2 {
    public final String firstText;
    public final String secondText;
    public final Function1 onFirstTextChange;
    public final Function1 onSecondTextChange;
    /**
     * These are the flags the composable was first called with. On each invoke, bit 0 is set and
     * the result is passed through s_2.C.
     */
    public final int flags;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Function0 onFourthClick;
    public final Modifier modifier;
    public final VerificationInfo viewModel;

    public FieldComposable(VerificationInfo verificationInfo, String firstText, String secondText, Function1 onFirstTextChange, Function1 onSecondTextChange, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, Function0 onFourthClick,
                    Modifier modifier, int flags) {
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
        // The first argument must be an Composer, and the second must be an Integer or the cast throws.
        Composer composer = (Composer) object;
        ((Integer) n).intValue();
        // Traced: flags 0 becomes 0 | 1 = 1, and flags 6 becomes 7, before reaching s_2.C. The
        // result is forwarded as the last argument.
        int changedFlags = s_2.C(this.flags | 0x1);
        ActivationComposables.showActivationMethods(this.viewModel, this.firstText, this.secondText, this.onFirstTextChange, this.onSecondTextChange, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick, this.modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
