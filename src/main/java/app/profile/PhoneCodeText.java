/*
 * Builds a two-argument composable callback whose mode is fixed by the constructor: the String
 * constructor sets branch 0 and the PhoneCountryCode constructor sets branch 1. In both modes,
 * invoke reads the change mask and either passes a label and the two long fields to s8_2.b or
 * skips the group. It returns Unit either way.
 */
package app.profile;

import com.valnolio.android.forum.bean.PhoneCountryCode;

import f0.f2_2;

import app.background2.s8_2;

public final class PhoneCodeText implements kotlin.jvm.functions.Function2 {
    public final int branch;
    public final Object content;
    public final long horizontalPadding;
    public final long verticalPadding;


    public PhoneCodeText(long horizontalPadding, String str, long verticalPadding) {
        this.branch = 0;
        this.horizontalPadding = horizontalPadding;
        this.content = str;
        this.verticalPadding = verticalPadding;
    }

    public PhoneCodeText(PhoneCountryCode phoneCountryCode, long horizontalPadding, long verticalPadding) {
        this.branch = 1;
        this.content = phoneCountryCode;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        long verticalPadding = this.verticalPadding;
        long horizontalPadding = this.horizontalPadding;
        int intValue = (Integer) obj2;
        Object content = this.content;
        switch (i) {
            case 0:
                String text = (String) content;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj;
                // When the two low bits of the change mask equal 2, nothing changed and
                // shouldExecute may return false. The else path then reuses the previous output
                // rather than calling s8_2.b again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Here horizontalPadding goes into the modifier chain built by z.o_2.e, and
                    // verticalPadding is passed as the third positional argument.
                    s8_2.b(text, f0.c_2.z(z.o_2.e(f2_2.c(z1.n_2.a, 1.0F), horizontalPadding, n0.e_2.a(8)), 10), verticalPadding, com.bumptech.glide.d_2.r(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PhoneCountryCode phoneCountryCode = (PhoneCountryCode) content;
                    // The label is the plus sign, the code and the name in parentheses, so code 44
                    // with name Sample gives "+44 (Sample)". No modifier is passed, and both long
                    // fields go in positionally as the third and fourth arguments.
                    s8_2.b("+" + phoneCountryCode.getPhoneCode() + " (" + phoneCountryCode.getName() + ")", null, horizontalPadding, verticalPadding, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
