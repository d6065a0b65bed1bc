/*
 * Singleton StateListener that timestamps each switch from background to foreground. While active
 * is set, it pushes a copy of that time to the publisher of each session in the registry's views
 * list. Each call is compared with the stored foreground flag, so only the false-to-true edge
 * triggers any work.
 */
package app.omid;

import app.adsession.AdSession;

import com.google.android.gms.internal.ads.gu0;

import app.publisher.AdSessionWrapper;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import app.timing.ImpressionConfig;

public final class AppForegroundTracker implements StateListener {

  public static final AppForegroundTracker instance;

  public ImpressionConfig state;
  public Date lastForegroundTime;
  public boolean active;
  public gu0 timeSource;
  public boolean foreground;

  static {
    gu0 timeSource = new gu0(1);
    AppForegroundTracker tracker = new AppForegroundTracker();
    tracker.state = new ImpressionConfig(13);
    tracker.timeSource = timeSource;
    instance = tracker;
  }

  @Override
  public final void onStateChanged(boolean isForeground) {
    if (!foreground && isForeground) {
      Date current = new Date();
      Date last = lastForegroundTime;
      // The timestamp only moves forward; if the clock reads earlier than the stored time, nothing
      // is recorded or pushed for this edge.
      if (last == null || current.after(last)) {
        lastForegroundTime = current;
        // active starts false, so nothing is pushed until it is set.
        if (active) {
          SessionRegistry registry = SessionRegistry.instance;
          Iterator iterator = Collections.unmodifiableCollection(registry.views).iterator();
          while (iterator.hasNext()) {
            AdSessionWrapper publisher = ((AdSession) iterator.next()).statePublisher;
            Date time = lastForegroundTime;
            // Each publisher gets its own clone, so changing one date leaves the tracker's field
            // and the other sessions untouched.
            publisher.setLastActivityTime(time != null ? (Date) time.clone() : null);
          }
        }
      }
    }
    // Stored on every call so the next false-to-true edge can be detected.
    foreground = isForeground;
  }
}
