/*
 * Mutable holder of a count, a timestamp and a label; the two-argument constructor leaves label
 * null.
 */
package app.model;

public final class TimestampedCount {
   public int count;
   public String label;
   public long timestamp;

   public TimestampedCount(int count, long timestamp) {
      this.count = count;
      this.timestamp = timestamp;
   }

   public TimestampedCount() {
   }
}
