/*
 * Holds snapshot states recording whether switch access and voice access services are enabled;
 * both start false. AccessibilityState.addListeners seeds them and registers this listener. Each
 * services-change callback then rewrites both, and AccessibilityState.getValue reads them.
 */
package app.forum.lambdas;

import android.view.accessibility.AccessibilityManager;

public final class ServicesStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {

  public final androidx.compose.runtime.MutableState switchAccessEnabled;
  public final androidx.compose.runtime.MutableState voiceAccessEnabled;

  public ServicesStateListener(AccessibilityState owner) {

    Boolean bool = Boolean.FALSE;
    this.switchAccessEnabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.voiceAccessEnabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
  }

  /**
   * The callback is given only the manager, so both service lists are rescanned on each call; both
   * states are rewritten even if only one service changed.
   */
  public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager) {
    boolean zHasSwitchAccess = AccessibilityState.hasSwitchAccess(accessibilityManager);
    androidx.compose.runtime.MutableState switchState = this.switchAccessEnabled;
    switchState.setValue(zHasSwitchAccess);
    boolean zHasVoiceAccess = AccessibilityState.hasVoiceAccess(accessibilityManager);
    this.voiceAccessEnabled.setValue(zHasVoiceAccess);
  }
}
