/*
 * Holds one shared z.k1_2 instance, created when the class first loads.
 */
package app.forum.lambdas;

public abstract class DefaultSpecHolder {

  public static final z.k1_2 defaultSpec = new z.k1_2();
}
