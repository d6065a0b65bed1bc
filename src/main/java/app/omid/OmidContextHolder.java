/*
 * Process-wide singleton holding one mutable Context reference, null until something assigns it.
 */
package app.omid;

import android.content.Context;

public final class OmidContextHolder {

  public static final OmidContextHolder instance = new OmidContextHolder();
  public Context context;
}
