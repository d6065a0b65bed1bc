/*
 * Reports, as a Compose State of Boolean, whether assistive accessibility is in use: the manager
 * must be enabled and at least one requested signal must be on. The constructor creates a
 * TouchExplorationListener only when touch exploration is requested. It creates a
 * ServicesStateListener only when switch or voice access is requested on API 33 or newer. A null
 * listener means that signal is never tracked. addListeners seeds every snapshot state from the
 * AccessibilityManager and registers the listeners, the callbacks keep the states current, and
 * removeListeners unregisters them. Because getValue reads snapshot states, Compose readers
 * recompose whenever any of them changes.
 */
package app.forum.lambdas;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityState implements AccessibilityManager.AccessibilityStateChangeListener, androidx.compose.runtime.State {

  /**
   * Starts false and stays false until addListeners reads the manager; while it is false, getValue
   * returns false.
   */
  public final androidx.compose.runtime.MutableState enabledState;
  public final boolean switchAccessRequested;
  public final boolean voiceAccessRequested;
  public final TouchExplorationListener touchExplorationListener;
  public final ServicesStateListener servicesListener;

  public AccessibilityState(boolean touchExploration, boolean switchAccess, boolean voiceAccess) {
    this.switchAccessRequested = switchAccess;
    this.voiceAccessRequested = voiceAccess;
    this.enabledState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    this.touchExplorationListener = touchExploration ? new TouchExplorationListener() : null;
    // The services-state callback API exists only from API 33, so below that switch and voice
    // access are never detected even when requested.
    this.servicesListener = (switchAccess || voiceAccess) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new ServicesStateListener(this) : null;
  }

  /**
   * Scans enabled generic-feedback services for a settings activity name containing
   * "SwitchAccess", ignoring case; services with no settings activity are skipped, and an empty
   * list gives false.
   */
  public static boolean hasSwitchAccess(AccessibilityManager accessibilityManager) {
    List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
    int size = enabledAccessibilityServiceList.size();
    for (int i = 0; i < size; i++) {
      String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
      if (settingsActivityName != null && kotlin.text.StringsKt.contains(settingsActivityName, "SwitchAccess", true)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Same scan as hasSwitchAccess, matching "VoiceAccess" instead.
   */
  public static boolean hasVoiceAccess(AccessibilityManager accessibilityManager) {
    List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
    int size = enabledAccessibilityServiceList.size();
    for (int i = 0; i < size; i++) {
      String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
      if (settingsActivityName != null && kotlin.text.StringsKt.contains(settingsActivityName, "VoiceAccess", true)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each state is written from the manager before its listener is registered, so getValue is
   * correct at once rather than false until the first change. Pair each call with removeListeners
   * on the same manager.
   */
  public final void addListeners(AccessibilityManager accessibilityManager) {
    boolean zIsEnabled = accessibilityManager.isEnabled();
    androidx.compose.runtime.MutableState enabled = this.enabledState;
    enabled.setValue(zIsEnabled);
    accessibilityManager.addAccessibilityStateChangeListener(this);
    TouchExplorationListener touchExplorationListener = this.touchExplorationListener;
    if (touchExplorationListener != null) {
      boolean zIsTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
      touchExplorationListener.touchExplorationEnabled.setValue(zIsTouchExplorationEnabled);
      accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
    }
    // This version check guards addAccessibilityServicesStateChangeListener, which does not exist
    // before API 33.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ServicesStateListener servicesStateListener = this.servicesListener;
      if (servicesStateListener != null) {
        boolean zHasSwitchAccess = hasSwitchAccess(accessibilityManager);
        androidx.compose.runtime.MutableState switchState = servicesStateListener.switchAccessEnabled;
        switchState.setValue(zHasSwitchAccess);
        boolean zHasVoiceAccess = hasVoiceAccess(accessibilityManager);
        androidx.compose.runtime.MutableState voiceState = servicesStateListener.voiceAccessEnabled;
        voiceState.setValue(zHasVoiceAccess);
        accessibilityManager.addAccessibilityServicesStateChangeListener(servicesStateListener);
      }
    }
  }

  /**
   * The states keep their last values after removal.
   */
  public final void removeListeners(AccessibilityManager accessibilityManager) {
    accessibilityManager.removeAccessibilityStateChangeListener(this);
    TouchExplorationListener touchExplorationListener = this.touchExplorationListener;
    if (touchExplorationListener != null) {
      accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ServicesStateListener servicesStateListener = this.servicesListener;
      if (servicesStateListener != null) {
        accessibilityManager.removeAccessibilityServicesStateChangeListener(servicesStateListener);
      }
    }
  }

  /**
   * True only when enabled is true and one of these holds: touch exploration is tracked and on,
   * switch access is requested, tracked and detected, or voice access is likewise. Example:
   * enabled is true, there is no touch listener, switch access is requested but not detected, and
   * voice access is requested and detected; the result is true.
   */
  @Override
  public final Object getValue() {
    boolean active = false;
    if (((Boolean) this.enabledState.getValue()).booleanValue()) {
      TouchExplorationListener touchExplorationListener = this.touchExplorationListener;
      if (touchExplorationListener != null && ((Boolean) touchExplorationListener.touchExplorationEnabled.getValue()).booleanValue()) {
        active = true;
      } else {
        ServicesStateListener servicesStateListener = this.servicesListener;
        // Moves on to the voice check unless switch access is requested, tracked and detected; in
        // that case the else branch yields true.
        if (!this.switchAccessRequested || servicesStateListener == null || !((Boolean) servicesStateListener.switchAccessEnabled.getValue()).booleanValue()) {
          if (this.voiceAccessRequested && servicesStateListener != null) {
            active = ((Boolean) servicesStateListener.voiceAccessEnabled.getValue()).booleanValue();
          }
        } else {
          active = true;
        }
      }
    }
    return Boolean.valueOf(active);
  }

  @Override
  public final void onAccessibilityStateChanged(boolean enabled) {
    this.enabledState.setValue(enabled);
  }
}
