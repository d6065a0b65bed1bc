/*
 * Creates and updates DrawingNode instances. d builds a node carrying callback, and g reassigns
 * callback on an existing node and then passes the node to y2.l_2.o. Equality is by callback
 * identity and the hash is the callback's, so a new callback instance counts as a different
 * element even if it behaves the same.
 */
package app.forum.lambdas;

public final class DrawingNodeElement extends y2.x0_2 {

  public final b0.g_2 callback;

  public DrawingNodeElement(b0.g_2 function1) {

    this.callback = function1;
  }

  @Override
  public final z1.p_2 d() {
    DrawingNode drawingNode = new DrawingNode();
    drawingNode.drawCallback = this.callback;
    return drawingNode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof DrawingNodeElement) {
        return this.callback == ((DrawingNodeElement) obj).callback;
      }
      return false;
    }
    return true;
  }

  @Override
  public final void g(z1.p_2 node) {
    DrawingNode drawingNode = node;
    drawingNode.drawCallback = this.callback;
    y2.l_2.o(drawingNode);
  }

  @Override
  public final int hashCode() {
    return this.callback.hashCode();
  }
}
