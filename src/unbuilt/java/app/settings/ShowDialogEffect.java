package app.settings;

import android.app.Activity;

import app.categorycache.ScreenTracker;

import j1.a1_2;
import j1.n2_2;

import java.util.HashMap;
import java.util.List;

/**
 * Coroutine body that only reports analytics. Kind 0 tracks the change-username dialog, kind 1 the
 * close-account dialog, and kind 2 logs two events together.
 */
public final class ShowDialogEffect extends jz.i_2 implements rz.p_2 {
    public final int kind;
    public final Activity activity;
    public final a1_2 enabledState;

    public ShowDialogEffect(Activity activity, a1_2 state, hz.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.enabledState = state;
    }

    @Override
    public final hz.c_2 create(Object value, hz.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new ShowDialogEffect(this.activity, this.enabledState, continuation, 0);
            case 1:
                return new ShowDialogEffect(this.activity, this.enabledState, continuation, 1);
            default:
                return new ShowDialogEffect(this.activity, this.enabledState, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0:
                return ((ShowDialogEffect) create((d00.z_2) scope, (hz.c_2) completion)).invokeSuspend(dz.s_2.a);
            case 1:
                return ((ShowDialogEffect) create((d00.z_2) scope, (hz.c_2) completion)).invokeSuspend(dz.s_2.a);
            default:
                return ((ShowDialogEffect) create((d00.z_2) scope, (hz.c_2) completion)).invokeSuspend(dz.s_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        dz.s_2 unit = dz.s_2.a;
        n2_2 enabled = this.enabledState;
        Activity activity = this.activity;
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
