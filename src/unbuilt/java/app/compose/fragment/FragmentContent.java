/*
 * Compose content for CountryCodeFragment, chosen by kind. Kind 0 wraps a kind 1 instance in
 * MaterialTheme. Kind 1 reads the fragment's HeroViewModel and renders HeroRoute with a remembered
 * callback. Both kinds run their body only when the change flags and shouldExecute allow it;
 * otherwise they skip to the group end, so the earlier output is kept.
 */
package app.compose.fragment;

import kotlin.Unit;

import app.background2.MaterialThemeKt;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import functions.SignInFailureAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.valnolio.android.forum.activities.hero.compose.HeroScreenKt;

import com.valnolio.android.forum.activities.hero.viewmodel.HeroViewModel;

import composables.ComposableLambdas;

public final class FragmentContent implements Function2 {
    public final int kind;
    public final CountryCodeFragment owner;

    public FragmentContent(CountryCodeFragment countryCodeFragment, int i) {
        this.kind = i;
        this.owner = countryCodeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Only the value 2 in the low two bits reports the input as unchanged; any other
                // value, such as 0 or 3, makes z true. Bit 1 is passed on to shouldExecute.
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.composableLambda(1346718841, new FragmentContent(this.owner, 1), composerImpl), composerImpl, 3072);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(z, intValue & 1)) {
                    CountryCodeFragment countryCodeFragment = this.owner;
                    HeroViewModel recommendViewModel = (HeroViewModel) countryCodeFragment.viewModel.getValue();
                    // The callback is keyed on the fragment instance, so a SignInFailureAction is
                    // built on first composition and again only if a different fragment owns this
                    // content.
                    boolean changedInstance = composerImpl2.changedInstance(countryCodeFragment);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SignInFailureAction(22, countryCodeFragment);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    // Reading viewModel here resolves the ViewModelLazy on first composition if
                    // nothing touched it earlier.
                    HeroScreenKt.HeroRoute(recommendViewModel, (Function1) rememberedValue, composerImpl2, 0);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
