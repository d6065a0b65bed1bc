/*
 * Bound function reference on a SettingsViewModel that, when invoked, emits one event into the
 * view model's mutableEvents flow, picked by $action. Most codes wrap a SettingsDestination in a
 * NavigateEvent, while code 9 emits BackEvent and code 12 emits ReloadEvent. The boolean returned
 * by tryEmit is not checked, and invoke returns Unit either way.
 */
package app.settings;

import app.reporting.BackEvent;
import app.reporting.NavigateEvent;
import app.reporting.ReloadEvent;
import app.reporting.SettingsDestination;
import app.reporting.SettingsViewModel;

public final class NavigateAction extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function0 {
    // Selects which event is sent to the view model.
    public final int $action;

    /**
     * The first six arguments go unchanged to AdaptedFunctionReference, and its receiver must be
     * the SettingsViewModel that invoke casts to. The last argument picks the event.
     */
    public NavigateAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.$action = i3;
    }

    @Override
    public final Object invoke() {
        // Because of this cast, a reference built on any other receiver fails with
        // ClassCastException.
        SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
        switch (this.$action) {
            case 0 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.SIGN_IN));
            case 1 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.ACTIVATION));
            // Codes 2 and 3 both emit CHANGE_EMAIL, just as codes 1 and 4 both emit ACTIVATION.
            case 2 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.CHANGE_EMAIL));
            case 3 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.CHANGE_EMAIL));
            case 4 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.ACTIVATION));
            case 5 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.CHANGE_PASSWORD));
            case 6 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.TWO_STEP_AUTH));
            case 7 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.SORT_CATEGORY));
            case 8 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.NOTIFICATIONS));
            case 9 -> settingsViewModel.mutableEvents.tryEmit(BackEvent.INSTANCE);
            case 10 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.PRIVACY));
            case 11 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.RULES));
            case 12 -> settingsViewModel.mutableEvents.tryEmit(ReloadEvent.INSTANCE);
            case 13 -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.EVENT));
            // Code 14 and every unlisted value, negative ones included, navigate to EXCLUDE.
            default -> settingsViewModel.mutableEvents.tryEmit(new NavigateEvent(SettingsDestination.EXCLUDE));
        }
        return kotlin.Unit.INSTANCE;
    }
}
