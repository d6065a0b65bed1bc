/*
 * Captures a screen's state holder, callbacks and a modifier or helper, so that one of five
 * composable screens can be called again with a Composer; the kind chooses the target and how the
 * untyped fields are cast back. Fields are declared as Object or Function so the three
 * constructors can store callbacks of different arities in the same slots. invoke must cast each
 * slot to the type its kind's constructor stored there, or a ClassCastException follows. Every
 * branch passes updateChangedFlags(1) as the changed flags and returns Unit.INSTANCE.
 */
package app.actions;

import ui.account.LoginScreenKt;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import compose.ComposeStates;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeViewModel;

import actions.HomeScreenComposablesKt;

import app.util4.EmptyStateUtils;

import kotlin.Function;
import kotlin.Unit;

import login.LoginViewModel;

import androidx.compose.ui.Modifier;

import app.market.menu.ProfileComposables;

public final class BoundFunction2 implements Function2 {

    public final Object host;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Holds a Function0 for kinds 0, 1, 2 and the default, but a String for kind 3.
     */
    public final Object onThird;
    public final Function onFourth;
    public final Function onSixth;
    public final Function onSeventh;
    public final Function onFifth;
    /**
     * Holds the Modifier for the header kinds, a Function2 for kind 2 and an AdTools for kind 3.
     */
    public final Object extra;
    public final int kind;

    /**
     * Serves the header screens: kind 0 is the slide-menu header, kind 1 the home-menu profile
     * section, and other values the market profile screen. The seven Function0 callbacks keep
     * their argument order in onFirst through onSeventh, with function05 stored in onFifth.
     */
    public BoundFunction2(Object state, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Modifier uiModifier, int i, int kind) {
        this.kind = kind;
        host = state;
        onFirst = function0;
        onSecond = function02;
        onThird = function03;
        onFourth = function04;
        onFifth = function05;
        onSixth = function06;
        onSeventh = function07;
        extra = uiModifier;
    }

    /**
     * Fixes kind 2. The Function1 and Function3 go into onSixth and onSeventh while the fifth
     * Function0 goes into onFifth; invoke passes sixth, seventh and fifth in that order, which
     * restores the constructor's argument order for LoginContent.
     */
    public BoundFunction2(LoginViewModel loginViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function3 function3, Function0 function05, Function2 function2, int i) {
        kind = 2;
        host = loginViewModel;
        onFirst = function0;
        onSecond = function02;
        onThird = function03;
        onFourth = function04;
        onSixth = function1;
        onSeventh = function3;
        onFifth = function05;
        extra = function2;
    }

    /**
     * Fixes kind 3. The two trailing Function0 callbacks land in onFirst and onSecond, and invoke
     * passes them after the five typed slots, again in the constructor's order.
     */
    public BoundFunction2(TourHomeViewModel homeViewModel, String str, Function2 function2, Function1 function1, Function2 function22, Function1 function12, Function0 function0, Function0 function02, AdTools adTools, int i) {
        kind = 3;
        host = homeViewModel;
        onThird = str;
        onFourth = function2;
        onFifth = function1;
        onSixth = function22;
        onSeventh = function12;
        onFirst = function0;
        onSecond = function02;
        extra = adTools;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                slidemenu.HeaderState state = (slidemenu.HeaderState) this.host;
                Function0 third = (Function0) this.onThird;
                Function0 fourth = (Function0) this.onFourth;
                Function0 fifth = (Function0) this.onFifth;
                Function0 sixth = (Function0) this.onSixth;
                Function0 seventh = (Function0) this.onSeventh;
                Modifier modifier = (Modifier) this.extra;
                // The cast and getClass check that the second argument is a non-null Integer; its
                // value is discarded.
                Composer c = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposeStates.updateChangedFlags(1);
                MenuComposables.MenuHeader(state, this.onFirst, this.onSecond, third, fourth, fifth, sixth, seventh, modifier, c, changed);
                break;
            }
            case 1: {
                homemenu.HeaderState state = (homemenu.HeaderState) this.host;
                Function0 third = (Function0) this.onThird;
                Function0 fourth = (Function0) this.onFourth;
                Function0 fifth = (Function0) this.onFifth;
                Function0 sixth = (Function0) this.onSixth;
                Function0 seventh = (Function0) this.onSeventh;
                Modifier modifier = (Modifier) this.extra;
                Composer c = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposeStates.updateChangedFlags(1);
                HomeScreenComposablesKt.showUserProfileSection(state, this.onFirst, this.onSecond, third, fourth, fifth, sixth, seventh, modifier, c, changed);
                break;
            }
            case 2: {
                LoginViewModel loginViewModel = (LoginViewModel) this.host;
                Function0 third = (Function0) this.onThird;
                Function0 fourth = (Function0) this.onFourth;
                Function1 sixth = (Function1) this.onSixth;
                Function3 seventh = (Function3) this.onSeventh;
                Function0 fifth = (Function0) this.onFifth;
                Function2 last = (Function2) this.extra;
                Composer c = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposeStates.updateChangedFlags(1);
                LoginScreenKt.LoginContent(loginViewModel, this.onFirst, this.onSecond, third, fourth, sixth, seventh, fifth, last, c, changed);
                break;
            }
            case 3: {
                TourHomeViewModel homeViewModel = (TourHomeViewModel) this.host;
                String third = (String) this.onThird;
                Function2 fourth = (Function2) this.onFourth;
                Function1 fifth = (Function1) this.onFifth;
                Function2 sixth = (Function2) this.onSixth;
                Function1 seventh = (Function1) this.onSeventh;
                AdTools adTools = (AdTools) this.extra;
                Composer c = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposeStates.updateChangedFlags(1);
                EmptyStateUtils.renderContentPage(homeViewModel, third, fourth, fifth, sixth, seventh, this.onFirst, this.onSecond, adTools, c, changed);
                break;
            }
            // Reached for every kind other than 0 to 3, so host must be a market menu HeaderState
            // and every slot a Function0, as the first constructor provides.
            default: {
                market.menu.HeaderState state = (market.menu.HeaderState) this.host;
                Function0 third = (Function0) this.onThird;
                Function0 fourth = (Function0) this.onFourth;
                Function0 fifth = (Function0) this.onFifth;
                Function0 sixth = (Function0) this.onSixth;
                Function0 seventh = (Function0) this.onSeventh;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposeStates.updateChangedFlags(1);
                ProfileComposables.ProfileScreen(state, this.onFirst, this.onSecond, third, fourth, fifth, sixth, seventh, modifier, composer, changed);
                break;
            }
        }
        // Each branch breaks out rather than returning, so all five share this Unit result.
        return Unit.INSTANCE;
    }
}
