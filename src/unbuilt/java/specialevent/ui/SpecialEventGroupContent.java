/*
 * Compose content lambdas for SpecialEventGroupActivity, invoked as Function2 with a composer and
 * an int of change flags. Variant 0 wraps a composable lambda built from variant 1 under a fixed
 * key and hands it to d3_2.b. Variant 1 reads the activity's viewModel and title, remembers a back
 * callback and an item callback, and calls SpecialEventGroupScreen, which gets no share action.
 * Both variants call skipToGroupEnd when shouldExecute reports nothing to do.
 */
package specialevent.ui;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.special_event.SpecialEventGroupActivity;

import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventGroupViewModel;
import com.valnolio.android.forum.activities.special_event.compose.SpecialEventGroupScreenKt;

import kotlin.Unit;

import app.background2.d3_2;

import androidx.compose.runtime.ComposerImpl;
import j1.l_2;

import kotlin.jvm.functions.Function2;

import sz.k;

import t1.d_2;

import home.content.ActionCallback;

import functions.SignInFailureAction;

public final class SpecialEventGroupContent implements Function2 {
    public final int variant;
    public final SpecialEventGroupActivity activity;

    public SpecialEventGroupContent(SpecialEventGroupActivity specialEventGroupActivity, int variant) {
        this.variant = variant;
        this.activity = specialEventGroupActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SpecialEventGroupActivity specialEventGroupActivity = this.activity;
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = ((Integer) obj2).intValue();
        // Low two bits of the flags: flags 2 give false and flags 3 give true; shouldExecute uses
        // this together with bit 0.
        boolean shouldRender = (intValue & 3) != 2;
        switch (variant) {
            case 0:
                // Outer wrapper that hosts the screen content (variant 1).
                if (composer.shouldExecute(shouldRender, intValue & 1)) {
                    // A new variant-1 instance is built on each call and registered with d_2.e
                    // under key -1104875920.
                    d3_2.b(null, null, null, d_2.e(-1104875920, new SpecialEventGroupContent(specialEventGroupActivity, 1), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(shouldRender, intValue & 1)) {
                    SpecialEventGroupViewModel viewModel = specialEventGroupActivity.viewModel;
                    // viewModel has to be assigned before composition; null goes through k.h and a
                    // throw that nothing here catches.
                    if (viewModel == null) {
                        k.h("viewModel");
                        throw null;
                    }
                    String title = specialEventGroupActivity.getString(R.string.section_special);
                    // A remembered slot equal to this object counts as unset and gets a freshly
                    // created callback.
                    Object empty = l_2.a;
                    boolean changed = composer.changedInstance(specialEventGroupActivity);
                    Object onBack = composer.rememberedValue();
                    // The back callback is ActionCallback built with 4 and the activity. It is
                    // recreated only when the activity instance changed or the slot is unset, and
                    // the two remember steps must keep their order across compositions.
                    if (changed || onBack == empty) {
                        onBack = new ActionCallback(4, specialEventGroupActivity);
                        composer.updateRememberedValue(onBack);
                    }
                    kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) onBack;
                    boolean changed1 = composer.changedInstance(specialEventGroupActivity);
                    Object onItem = composer.rememberedValue();
                    if (changed1 || onItem == empty) {
                        // SignInFailureAction built with 24 and the activity becomes the
                        // one-argument item callback.
                        onItem = new SignInFailureAction(24, specialEventGroupActivity);
                        composer.updateRememberedValue(onItem);
                    }
                    SpecialEventGroupScreenKt.SpecialEventGroupScreen(viewModel, title, onBackClick, (kotlin.jvm.functions.Function1) onItem, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
