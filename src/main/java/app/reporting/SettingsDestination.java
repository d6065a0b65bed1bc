/*
 * Lists the screens the settings module can send the user to through navigation events.
 */
package app.reporting;

/**
 * SettingsDestination.
 * 定義從設定模組導航到其他模組的可能目的地。
 */
public enum SettingsDestination {
    VIP_ORDER, CHANGE_PASSWORD, TWO_STEP_AUTH, NOTIFICATIONS, EXCLUDE,
    SORT_CATEGORY, PRIVACY, RULES, ACTIVATION, CHANGE_EMAIL, EVENT, SIGN_IN
}
