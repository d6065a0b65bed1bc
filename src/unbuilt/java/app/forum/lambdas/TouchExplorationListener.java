package app.forum.lambdas;

import android.view.accessibility.AccessibilityManager;

/**
 * Mirrors the touch exploration setting into observable state. It is false until the first update.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

  public final j1.j1_2 touchExplorationEnabled = j1.s_2.t(Boolean.FALSE);

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    this.touchExplorationEnabled.setValue(enabled);
  }
}
