/*
 * Stores a name with the SystemClock.elapsedRealtime reading taken at construction, after calling
 * clock() on the given time source.
 */
package app.config2;

import android.os.SystemClock;

/**
 * Maintains a timestamp for the provided name.
 */
public final class NamedTimestamp {
  public final long createdAtMillis;
  public final String name;

  public NamedTimestamp(TimeSource timeSource, String taskName) {
    this.name = taskName;
    timeSource.clock();
    this.createdAtMillis = SystemClock.elapsedRealtime();
  }
}
