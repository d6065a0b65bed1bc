/*
 * Compose content lambdas for SpecialEventActivity, invoked as Function2 with a composer and an
 * int of change flags. Variant 0 wraps a composable lambda built from variant 1 under a fixed key
 * and hands it to d3_2.b. Variant 1 reads the activity's viewModel and title string, remembers the
 * back, share and item callbacks, then calls SpecialEventScreen. Both variants call skipToGroupEnd
 * when shouldExecute reports nothing to do.
 */
package specialevent.ui;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;

import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventViewModel;
import com.valnolio.android.forum.activities.special_event.compose.SpecialEventScreenKt;

import kotlin.Unit;

import app.background2.d3_2;

import androidx.compose.runtime.ComposerImpl;
import j1.l_2;

import kotlin.jvm.functions.Function2;

import sz.k;

import t1.d_2;

import functions.SignInFailureAction;

public final class SpecialEventContent implements Function2 {
    public final int variant;
    public final SpecialEventActivity activity;

    public SpecialEventContent(SpecialEventActivity specialEventActivity, int variant) {
        this.variant = variant;
        this.activity = specialEventActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SpecialEventActivity specialEventActivity = this.activity;
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = ((Integer) obj2).intValue();
        // Takes the low two bits of the flags. For example, flags 2 give false and flags 3 give
        // true; shouldExecute combines this with bit 0.
        boolean shouldRender = (intValue & 3) != 2;
        switch (variant) {
            case 0:
                // Outer wrapper that hosts the screen content (variant 1).
                if (composer.shouldExecute(shouldRender, intValue & 1)) {
                    // The variant-1 instance is created here on every call and passed with the key
                    // -1665472206 to d_2.e together with the composer.
                    d3_2.b(null, null, null, d_2.e(-1665472206, new SpecialEventContent(specialEventActivity, 1), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(shouldRender, intValue & 1)) {
                    SpecialEventViewModel viewModel = specialEventActivity.viewModel;
                    // viewModel has to be set before composition; a null value goes through k.h
                    // and then a throw, with no catch here.
                    if (viewModel == null) {
                        k.h("viewModel");
                        throw null;
                    }
                    String title = specialEventActivity.getString(R.string.section_special);
                    // Any remembered slot holding this same object is treated as unset, so a new
                    // callback is created and stored in place of it.
                    Object empty = l_2.a;
                    boolean changed = composer.changedInstance(specialEventActivity);
                    Object onBack = composer.rememberedValue();
                    // Each callback is rebuilt only when the activity instance changed or the slot
                    // is unset; otherwise the stored object is reused across recompositions. The
                    // three remember steps must stay in the same order between compositions so
                    // that each reads its own slot.
                    if (changed || onBack == empty) {
                        onBack = new SpecialEventActions(specialEventActivity, 0);
                        composer.updateRememberedValue(onBack);
                    }
                    kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) onBack;
                    boolean changed1 = composer.changedInstance(specialEventActivity);
                    Object onShare = composer.rememberedValue();
                    if (changed1 || onShare == empty) {
                        onShare = new SpecialEventActions(specialEventActivity, 1);
                        composer.updateRememberedValue(onShare);
                    }
                    kotlin.jvm.functions.Function0 onShareClick = (kotlin.jvm.functions.Function0) onShare;
                    boolean changed2 = composer.changedInstance(specialEventActivity);
                    Object onItem = composer.rememberedValue();
                    if (changed2 || onItem == empty) {
                        // SignInFailureAction built with 23 and the activity is passed to the
                        // screen as the one-argument item callback.
                        onItem = new SignInFailureAction(23, specialEventActivity);
                        composer.updateRememberedValue(onItem);
                    }
                    // The final 0 is passed as the screen's change flags.
                    SpecialEventScreenKt.SpecialEventScreen(viewModel, title, onBackClick, onShareClick, (kotlin.jvm.functions.Function1) onItem, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
