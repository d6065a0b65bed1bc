/*
 * A node whose d0 runs drawCallback on the receiver unless drawn is true. Its h returns the shared
 * EmptyHolder and its y0 always returns true. DrawingNodeElement creates it and assigns the
 * callback.
 */
package app.forum.lambdas;

import y2.d2_2;
import y2.y1_2;

public final class DrawingNode extends z1.p_2 implements d2_2, y1_2 {
  public b0.g_2 drawCallback;

  public boolean drawn;

  @Override
  public final void d0(g3.a0_2 receiver) {
    if (!this.drawn) {
      this.drawCallback.invoke(receiver);
    }
  }

  @Override
  public final Object h() {
    return EmptyHolder.instance;
  }

  @Override
  public final boolean y0() {
    return true;
  }
}
