/*
 * Implements p2_2 by forwarding each of its four calls to the p2_2 held in a snapshot state, which
 * is initially the constructor argument. Because every call reads that state, any code observing
 * snapshots sees a replacement delegate on its next call.
 */
package app.forum.lambdas;

import f0.p2_2;

public final class DelegatingIntrinsicMeasurePolicy implements p2_2 {

  public final androidx.compose.runtime.MutableState delegate;

  public DelegatingIntrinsicMeasurePolicy(p2_2 initial) {
    this.delegate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
  }

  @Override
  public final int a(v3.c_2 density) {
    return ((p2_2) this.delegate.getValue()).a(density);
  }

  @Override
  public final int b(v3.c_2 density, v3.m_2 layoutDirection) {
    return ((p2_2) this.delegate.getValue()).b(density, layoutDirection);
  }

  @Override
  public final int c(v3.c_2 density, v3.m_2 layoutDirection) {
    return ((p2_2) this.delegate.getValue()).c(density, layoutDirection);
  }

  @Override
  public final int d(v3.c_2 density) {
    return ((p2_2) this.delegate.getValue()).d(density);
  }
}
