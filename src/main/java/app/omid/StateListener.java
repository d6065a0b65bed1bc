/*
 * Receives a single boolean flag whenever the tracked foreground state changes.
 */
package app.omid;

public interface StateListener {
  void onStateChanged(boolean foreground);
}
