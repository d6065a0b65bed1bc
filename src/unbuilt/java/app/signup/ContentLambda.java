/*
 * Replays one SignupScreenKt.TermsOfServiceText call with the two click callbacks, both colors,
 * the mode and the change flags captured at construction, so the Composer can rerun that call
 * whenever it recomposes it.
 */
package app.signup;

import androidx.compose.runtime.Composer;

import j1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final Function0<Unit> onTermsClick;

    public final Function0<Unit> onPrivacyClick;

    public final long textColor;

    public final long linkColor;

    public final int mode;

    public final int changed;

    public ContentLambda(Function0<Unit> onTermsClick, Function0<Unit> onPrivacyClick, long textColor, long linkColor, int mode, int changed) {
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.textColor = textColor;
        this.linkColor = linkColor;
        this.mode = mode;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming integer is unboxed but not used. Instead, the captured changed flags get
        // their lowest bit set before passing through s_2.C; for example, 6 becomes 7.
        int updatedChanged = s_2.C(this.changed | 1);
        Function0<Unit> termsClick = this.onTermsClick;
        Function0<Unit> privacyClick = this.onPrivacyClick;
        long text = this.textColor;
        long link = this.linkColor;
        int modeValue = this.mode;
        SignupScreenKt.TermsOfServiceText(termsClick, privacyClick, text, link, modeValue, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
