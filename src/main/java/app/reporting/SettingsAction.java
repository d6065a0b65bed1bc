package app.reporting;

/**
 * Gap class: actions the settings screen hands to its view (e.g. ShowToast).
 */
public interface SettingsAction {
}
