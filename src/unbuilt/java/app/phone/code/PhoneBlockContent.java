/*
 * Restarts phoneVerifyForm when its recompose scope is invalidated. phoneVerifyForm registers an
 * instance holding every argument it received, and invoke replays them with the Composer the
 * runtime passes in.
 */
package app.phone.code;

import androidx.compose.runtime.Composer;
import j1.s_2;

import app.login.LoginViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes the phone verify form with its original arguments
public final class PhoneBlockContent implements Function2 {
    public final LoginViewModel viewModel;
    public final int defaultIndex;
    public final float textSize;
    public final long titleTextColor;
    public final long subtitleTextColor;
    public final long backgroundColor;
    public final Function1 onSubmit;

    public PhoneBlockContent(LoginViewModel viewModel, int defaultIndex, float textSize, long titleTextColor,
            long subtitleTextColor, long backgroundColor, Function1 onSubmit, int changed) {
        this.viewModel = viewModel;
        this.defaultIndex = defaultIndex;
        this.textSize = textSize;
        this.titleTextColor = titleTextColor;
        this.subtitleTextColor = subtitleTextColor;
        this.backgroundColor = backgroundColor;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags passed on are those returned by s_2.C(1); phoneVerifyForm then ORs its own
        // per-argument comparison bits onto them.
        int updatedFlags = s_2.C(1);
        PhoneVerifyScreens.phoneVerifyForm(viewModel, defaultIndex, textSize, titleTextColor, subtitleTextColor,
                backgroundColor, onSubmit, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
