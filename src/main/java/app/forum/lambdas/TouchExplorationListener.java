/*
 * Mirrors touch exploration on/off into a snapshot state that starts false; AccessibilityState
 * seeds it and reads it.
 */
package app.forum.lambdas;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

  public final androidx.compose.runtime.MutableState touchExplorationEnabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    this.touchExplorationEnabled.setValue(enabled);
  }
}
