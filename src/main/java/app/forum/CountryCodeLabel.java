package app.forum;

import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.bean.PhoneCountryCode;

import f1.s8_2;

/**
 * Gap class of the project's own, written from its one caller: an R8-merged composable lambda picked
 * by kind. Kind 5 = the text of one country-code menu item in the sign-up form's code dropdown
 * (app/imagehistory/MessageScreenContent, RegisterViewModel's countryCodes), as the first-commit
 * SignUpScreen.kt draws it: Text("${name} (+${phoneCode})", color). No file builds another kind, so none
 * is written.
 */
public final class CountryCodeLabel implements kotlin.jvm.functions.Function2 {
    public final PhoneCountryCode countryCode;
    public final long color;
    public final int kind;

    public CountryCodeLabel(PhoneCountryCode countryCode, long color, int kind) {
        this.countryCode = countryCode;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is the composer's changed-flags int; a null would fail on unboxing.
        int changed = (Integer) obj2;
        ComposerImpl composer = (ComposerImpl) obj;
        // Any kind other than 5 draws nothing and still returns Unit.
        if (kind == 5) {
            // When (changed & 3) == 2 the arguments are unchanged, and shouldExecute may let the
            // composer skip. Otherwise the label is drawn.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Example: name "Canada" with phoneCode 1 gives "Canada (+1)".
                s8_2.b(countryCode.getName() + " (+" + countryCode.getPhoneCode() + ")", null, color, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
