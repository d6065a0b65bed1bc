/*
 * Runs one analytics report from a coroutine, gated on a boolean state and a non-null activity.
 * The kind set at construction picks which screen path or event pair is reported. create copies
 * the activity, state and kind onto a new instance bound to the given continuation, and invoke
 * builds that copy and runs its invokeSuspend at once. The state is read only when the body runs,
 * so its value at that moment decides whether anything is reported.
 */
package app.settings;

import android.app.Activity;

import app.categorycache.ScreenTracker;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.HashMap;
import java.util.List;

/**
 * Coroutine body that only reports analytics. Kind 0 tracks the change-username dialog, kind 1 the
 * close-account dialog, and kind 2 logs two events together.
 */
public final class ShowDialogEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only 0 and 1 are matched by name; any other value takes the default branches, so it behaves
     * as kind 2 in create and invokeSuspend.
     */
    public final int kind;
    public final Activity activity;
    /**
     * Read as a Boolean in invokeSuspend, so it must hold a non-null Boolean; a null value fails
     * when unboxed.
     */
    public final MutableState enabledState;

    public ShowDialogEffect(Activity activity, MutableState state, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.enabledState = state;
    }

    /**
     * The value argument is ignored. The copy is built through the same kind switch, so a kind
     * other than 0 or 1 comes back as 2.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ShowDialogEffect(this.activity, this.enabledState, continuation, 0);
            case 1:
                return new ShowDialogEffect(this.activity, this.enabledState, continuation, 1);
            default:
                return new ShowDialogEffect(this.activity, this.enabledState, continuation, 2);
        }
    }

    /**
     * Whatever invokeSuspend returns is passed straight back; every branch there returns unit
     * without suspending.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                return ((ShowDialogEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((ShowDialogEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ShowDialogEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        State enabled = this.enabledState;
        Activity activity = this.activity;
        // There are no suspension points, so each branch finishes within this single call.
        switch (this.kind) {
            case 0:
                com.bumptech.glide.d_2.G(result);
                List list = SettingsScreenKt.settingsItems;
                // Nothing is reported while enabledState is false or the activity is null.
                if (((Boolean) enabled.getValue()).booleanValue() && activity != null) {
                    ScreenTracker.trackScreen(activity, 1, "/dialog/change_username", new HashMap());
                }
                return unit;
            case 1:
                com.bumptech.glide.d_2.G(result);
                List list2 = SettingsScreenKt.settingsItems;
                if (((Boolean) enabled.getValue()).booleanValue() && activity != null) {
                    ScreenTracker.trackScreen(activity, 1, "/dialog/close_account", new HashMap());
                }
                return unit;
            default:
                com.bumptech.glide.d_2.G(result);
                if (((Boolean) enabled.getValue()).booleanValue() && activity != null) {
                    // Both events are logged in one pass whenever the state is true. There is no
                    // separate trigger for the second one.
                    com.bumptech.glide.g_2.E(activity, "GA Generator", "Reactivate alert showed", "");
                    com.bumptech.glide.g_2.E(activity, "GA Generator", "Tapped - Code doesn't work", "");
                }
                return unit;
        }
    }
}
