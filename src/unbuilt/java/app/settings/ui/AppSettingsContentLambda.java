/*
 * Supplies the composable content of the settings activity. Variant 0 wraps the screen in
 * MaterialTheme and passes it, as content, a remembered instance of this class with variant 1. Any
 * non-zero variant builds SettingsScreen from the activity's view model, four callbacks and the
 * signed-in flag. Each branch runs only when the composer says the group must execute, and
 * otherwise skips to the group end.
 */
package app.settings.ui;

import app.ui.actions.ActionRunnable;

import androidx.room.j0_2;

import com.valnolio.android.forum.activities.settings.AppSettingsActivity;

import composition.ComposableLambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;

import app.background2.MaterialThemeKt;

import androidx.compose.runtime.ComposerImpl;

import app.reporting.SettingsViewModel;

import app.settings.SettingsScreenKt;

public final class AppSettingsContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the themed wrapper, anything else for the screen itself.
     */
    public final int variant;
    public final AppSettingsActivity activity;
    public final boolean signedIn;

    public AppSettingsContentLambda(AppSettingsActivity activity, boolean signedIn, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.signedIn = signedIn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                int changed = (Integer) obj2;
                int ignored = AppSettingsActivity.DEFAULT_ZERO;
                ComposerImpl composer = (ComposerImpl) obj;
                // obj is the composer and obj2 the changed flags. When shouldExecute returns
                // false, the earlier output is kept through skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner lambda is remembered under a fixed key, so recomposition reuses it
                    // instead of building a new one each time.
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.rememberLambda(2074611987, new AppSettingsContentLambda(this.activity, this.signedIn, 1), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) obj2;
                int ignored = AppSettingsActivity.DEFAULT_ZERO;
                ComposerImpl composer2 = (ComposerImpl) obj;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AppSettingsActivity appSettingsActivity = this.activity;
                    SettingsViewModel settingsViewModel = appSettingsActivity.viewModel;
                    // viewModel must be set on the activity before this content composes.
                    // Otherwise an uninitialized-property exception is thrown and nothing is
                    // drawn.
                    if (settingsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Each callback is cached in the composition and rebuilt only when the
                    // activity instance changed or no value was stored yet, so SettingsScreen
                    // receives the same objects across recompositions. The four remember steps
                    // read their slots by position, so their order must stay fixed.
                    boolean exitChanged = composer2.changed(appSettingsActivity);
                    Object rememberedValue2 = composer2.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (exitChanged || rememberedValue2 == empty) {
                        j0_2 exitReference = new j0_2(0, appSettingsActivity, AppSettingsActivity.class, "exit", "exit()V", 0, 0, 3);
                        composer2.updateRememberedValue(exitReference);
                        rememberedValue2 = exitReference;
                    }
                    // The stored reference, bound to the activity's exit method, serves as the
                    // exit callback.
                    Function0 onExit = (Function0) ((FunctionReference) rememberedValue2);
                    boolean logoutChanged = composer2.changed(appSettingsActivity);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (logoutChanged || rememberedValue3 == empty) {
                        j0_2 logoutReference = new j0_2(0, appSettingsActivity, AppSettingsActivity.class, "performLogout", "performLogout()V", 0, 0, 4);
                        composer2.updateRememberedValue(logoutReference);
                        rememberedValue3 = logoutReference;
                    }
                    Function0 onLogout = (Function0) ((FunctionReference) rememberedValue3);
                    boolean loginChanged = composer2.changed(appSettingsActivity);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (loginChanged || rememberedValue4 == empty) {
                        j0_2 loginReference = new j0_2(0, appSettingsActivity, AppSettingsActivity.class, "navigateToSignIn", "navigateToSignIn()V", 0, 0, 5);
                        composer2.updateRememberedValue(loginReference);
                        rememberedValue4 = loginReference;
                    }
                    Function0 onLogin = (Function0) ((FunctionReference) rememberedValue4);
                    boolean deactivateChanged = composer2.changed(appSettingsActivity);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (deactivateChanged || rememberedValue5 == empty) {
                        // The deactivate callback is an ActionRunnable built with the activity,
                        // not a method reference.
                        rememberedValue5 = new ActionRunnable(4, appSettingsActivity);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onDeactivateClick = (Function0) rememberedValue5;
                    boolean isSignedIn = this.signedIn;
                    // signedIn is passed as it was captured at construction, so a change needs a
                    // new instance of this lambda.
                    SettingsScreenKt.SettingsScreen(settingsViewModel, onExit, onLogout, onLogin, isSignedIn, onDeactivateClick, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
