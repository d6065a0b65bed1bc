package app.background2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its one caller: the R8-merged click lambda of
 * app/settings/GeneralSettingsContent's theme rows. Each kind hands the chosen theme to the screen's
 * onThemeChanged(isDarkTheme) callback: kinds 1 and 2 (dark row click, dark radio button) pick dark, kinds 3
 * and 4 (light row click, light radio button) pick light, as the caller's comments and its
 * `isDarkTheme` / `!isDarkTheme` selected flags show.
 */
public final class w1_2 implements Function0 {
    public final Function1 onThemeChanged;
    public final int kind;

    public w1_2(Function1 onThemeChanged, int kind) {
        this.onThemeChanged = onThemeChanged;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 2 pass true (dark). Every other kind, 3, 4 and any unknown one, passes false
        // (light).
        switch (this.kind) {
            case 1:
            case 2:
                this.onThemeChanged.invoke(Boolean.TRUE);
                break;
            default:
                this.onThemeChanged.invoke(Boolean.FALSE);
                break;
        }
        // The callback's result is dropped; the click always answers Unit.
        return Unit.INSTANCE;
    }
}
