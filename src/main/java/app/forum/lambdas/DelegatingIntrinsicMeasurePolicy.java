package app.forum.lambdas;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * Forwards every call to the policy held in observable state, so a replacement takes effect on the
 * next call.
 */
public final class DelegatingIntrinsicMeasurePolicy implements WindowInsets {

  public final androidx.compose.runtime.MutableState delegate;

  public DelegatingIntrinsicMeasurePolicy(WindowInsets initial) {
    this.delegate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
  }

  @Override
  public final int getTop(androidx.compose.ui.unit.Density density) {
    return ((WindowInsets) this.delegate.getValue()).getTop(density);
  }

  @Override
  public final int getLeft(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
    return ((WindowInsets) this.delegate.getValue()).getLeft(density, layoutDirection);
  }

  @Override
  public final int getRight(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
    return ((WindowInsets) this.delegate.getValue()).getRight(density, layoutDirection);
  }

  @Override
  public final int getBottom(androidx.compose.ui.unit.Density density) {
    return ((WindowInsets) this.delegate.getValue()).getBottom(density);
  }
}
