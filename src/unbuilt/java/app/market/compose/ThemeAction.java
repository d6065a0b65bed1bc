/*
 * A no-argument action that applies a stored long to a stored target, chosen by index. Index 0
 * calls UiHelpers.openMember with the target as a Context, index 1 passes the value to m0_2.b and
 * returns its result, and any other index recolors an Activity's status bar.
 */
package app.market.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import app.composables.ads.UiHelpers;

import kotlin.Unit;

import g2.b0_2;
import g2.m0_2;

import kotlin.jvm.functions.Function0;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowCompat;

public final class ThemeAction implements Function0 {
    public final int index;
    public final Object target;
    public final long color;

    public ThemeAction(Object target, long color, int index) {
        this.index = index;
        this.target = target;
        this.color = color;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {
            case 0:
                UiHelpers.openMember((Context) target, color);
                return Unit.INSTANCE;
            case 1:
                return ((m0_2) target).b(color);
            default:
                final Activity activity = (Activity) target;
                if (activity != null) {
                    Window window = activity.getWindow();
                    // The stored long is turned into the int color set on the window by b0_2.B.
                    int statusBarColor = b0_2.B(this.color);
                    window.setStatusBarColor(statusBarColor);
                    Window window2 = activity.getWindow();
                    // forces the decor view to be created before the insets controller is used
                    activity.getWindow().getDecorView();

                    int sdkVersion = Build.VERSION.SDK_INT;
                    // The status bar is set to the non-light appearance after its color is
                    // applied; a null activity skips both steps and still returns Unit.
                    WindowCompat.getInsetsController(window2, window2.getDecorView()).setAppearanceLightStatusBars(false);
                }
                return Unit.INSTANCE;
        }
    }
}
