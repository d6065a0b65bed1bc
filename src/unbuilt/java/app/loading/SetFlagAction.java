/*
 * Wraps a NotificationSettingsViewModel reload as a Kotlin no-argument function, so code that only
 * holds a Function0 can call loadSettings with the boolean chosen by the stored flag.
 */
package app.loading;

import app.notification.settings.NotificationSettingsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final int flag;
    public final NotificationSettingsViewModel target;

    @Override
    public final Object invoke() {
        // Flag 0 calls loadSettings(true), and every other value calls loadSettings(false).
        switch (flag) {
            case 0:
                target.loadSettings(true);
                break;
            default:
                target.loadSettings(false);
                break;
        }
        // Function0 must return a value, so Unit.INSTANCE is returned to act as a Kotlin () ->
        // Unit.
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes target first and flag second, the reverse of the field order.
     */
    public SetFlagAction(NotificationSettingsViewModel target, int flag) {
        this.flag = flag;
        this.target = target;
    }
}
