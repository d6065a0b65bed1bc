package app.gesture;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap class of the project: R8 merged several of the app's own one-argument lambdas into this
 * class. Written from its callers, some of which name it by R8's w0_2, others SyncStateHolder
 * (disjoint kinds of one class). Every kind a caller shows captures a MutableState and is the
 * value-change callback of a control that shows that same state, so it stores the new value in it
 * ({ state.value = it }):
 * 2 ReportScreen's message field, whose change handler "writes into messageState"; 3 the orders
 * screen's ConfirmDialog callback, which captures only the selected-order state;
 * 4 the quick-reply content field (app/async/ScreenContentLambda); 7 the settings toggle and 8 the
 * settings input dialog's text (app/settings/SettingsScreenKt); 9, 10, 11 the hot/latest/news sort
 * toggles (app/settings/SortOptionsContent); 23, 24, 25 the sign-in screen's email, password and
 * phone fields (the built SignInScreen.kt, the earlier version of that screen, has
 * onValueChange = { email = it } / { password = it } / { phone = it }).
 * Left out: kind 5 (app/actions/LambdaDispatcher kind 9 hands it a read-only State for
 * ScrollModifier.track; nothing shows what it does with the value), so it has no body here;
 * other kinds are used by no caller, so they are not written.
 */
public final class StateSetter implements Function1 {
    public final Object captured;
    public final int kind;

    public StateSetter(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // All listed kinds share one body. The captured object must be a MutableState; anything
        // else throws ClassCastException when called.
        switch (this.kind) {
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 23:
            case 24:
            case 25:
                ((MutableState) this.captured).setValue(value);
                return Unit.INSTANCE;
            default:
                // Any other kind, 5 included, throws rather than dropping the value. A new caller
                // needs its kind added to the list above.
                throw new UnsupportedOperationException("StateSetter kind " + this.kind + " has no caller");
        }
    }
}
