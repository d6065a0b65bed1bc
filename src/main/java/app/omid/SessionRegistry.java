/*
 * Singleton holding two shared lists of ad sessions, which the state trackers iterate when
 * broadcasting changes.
 */
package app.omid;

import java.util.ArrayList;

public final class SessionRegistry {

  public static final SessionRegistry instance = new SessionRegistry();

  public final ArrayList sessions = new ArrayList();
  public final ArrayList views = new ArrayList();
}
