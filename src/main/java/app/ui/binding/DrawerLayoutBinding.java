/*
 * Groups three views of a drawer screen into final fields that the constructor sets once: the left
 * panel FrameLayout, the DrawerLayout and the main content FrameLayout.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerLayoutBinding {
  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainContent;

  public DrawerLayoutBinding(
      @NonNull DrawerLayout rootLayout,
      @NonNull FrameLayout leftPanel,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout mainContent
  ) {
    this.leftPanel = leftPanel;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
  }
}
