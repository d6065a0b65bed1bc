package app.forum.lambdas;

import android.view.accessibility.AccessibilityManager;

/**
 * Holds switch-access and voice-access flags as observable state. Both start false until
 * addListeners or a services change sets them.
 */
public final class ServicesStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {

  public final j1.j1_2 switchAccessEnabled;
  public final j1.j1_2 voiceAccessEnabled;

  public ServicesStateListener(AccessibilityState owner) {

    Boolean bool = Boolean.FALSE;
    this.switchAccessEnabled = j1.s_2.t(bool);
    this.voiceAccessEnabled = j1.s_2.t(bool);
  }

  /**
   * Rescans the enabled services on every change, so both flags follow the current list.
   */
  public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager) {
    boolean zHasSwitchAccess = AccessibilityState.hasSwitchAccess(accessibilityManager);
    j1.j1_2 switchState = this.switchAccessEnabled;
    switchState.setValue(zHasSwitchAccess);
    boolean zHasVoiceAccess = AccessibilityState.hasVoiceAccess(accessibilityManager);
    this.voiceAccessEnabled.setValue(zHasVoiceAccess);
  }
}
