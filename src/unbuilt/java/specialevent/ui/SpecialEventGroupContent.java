package specialevent.ui;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.special_event.SpecialEventGroupActivity;

import app.specialevent.SpecialEventListViewModel;
import app.tour.list.SpecialEventSections;

import dz.s_2;

import app.background2.d3_2;

import j1.e_2;
import j1.i0_2;
import j1.l_2;

import rz.p_2;

import sz.k;

import t1.d_2;

import home.content.ActionCallback;

import functions.SignInFailureAction;

public final class SpecialEventGroupContent implements p_2 {
    public final int variant;
    public final SpecialEventGroupActivity activity;

    public SpecialEventGroupContent(SpecialEventGroupActivity specialEventGroupActivity, int variant) {
        this.variant = variant;
        this.activity = specialEventGroupActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 unit = s_2.a;
        SpecialEventGroupActivity specialEventGroupActivity = this.activity;
        i0_2 composer = (i0_2) obj;
        int intValue = ((Integer) obj2).intValue();
        boolean shouldRender = (intValue & 3) != 2;
        // Variant 0 builds a variant 1 instance of this class as the screen content; any value
        // other than 0 draws the list screen.
        switch (variant) {
            case 0:
                // Outer wrapper that hosts the screen content (variant 1).
                if (composer.Q(intValue & 1, shouldRender)) {
                    d3_2.b(null, null, null, d_2.e(-1104875920, new SpecialEventGroupContent(specialEventGroupActivity, 1), composer), composer, 3072);
                } else {
                    composer.T();
                }
                return unit;
            default:
                // When Q returns false, T is called and nothing is built on this pass.
                if (composer.Q(intValue & 1, shouldRender)) {
                    SpecialEventListViewModel viewModel = specialEventGroupActivity.viewModel;
                    if (viewModel == null) {
                        // A missing viewModel is reported through k.h with the field name; throw
                        // null makes sure the branch can never continue past it.
                        k.h("viewModel");
                        throw null;
                    }
                    String title = specialEventGroupActivity.getString(R.string.section_special);
                    e_2 empty = l_2.a;
                    // The back and item actions are rebuilt only when h reports a change for the
                    // activity or the slot holds the l_2.a marker; the two read-and-store pairs
                    // must keep this order.
                    boolean changed = composer.h(specialEventGroupActivity);
                    Object onBack = composer.N();
                    if (changed || onBack == empty) {
                        onBack = new ActionCallback(4, specialEventGroupActivity);
                        composer.l0(onBack);
                    }
                    rz.a_2 onBackClick = (rz.a_2) onBack;
                    boolean changed1 = composer.h(specialEventGroupActivity);
                    Object onItem = composer.N();
                    if (changed1 || onItem == empty) {
                        onItem = new SignInFailureAction(24, specialEventGroupActivity);
                        composer.l0(onItem);
                    }
                    SpecialEventSections.specialEventGroupScreen(viewModel, title, onBackClick, (rz.l_2) onItem, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
        }
    }
}
