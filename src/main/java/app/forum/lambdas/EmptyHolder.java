/*
 * Holds one shared instance, which DrawingNode.h returns.
 */
package app.forum.lambdas;

public final class EmptyHolder {

  public static final EmptyHolder instance = new EmptyHolder();
}
