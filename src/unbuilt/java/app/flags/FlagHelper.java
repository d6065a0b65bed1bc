/*
 * Bundles several unrelated helpers behind one class. Each instance carries an integer type that
 * getFlagValue uses to pick which measurement flag to read, and the same object also serves as
 * mapper, task listener, error handler, value consumer and wall clock. Static helpers keep a
 * deadline-ordered linked queue of TimeoutNode objects for a daemon watchdog thread, build a
 * vertical LinearGradient from packed offsets, test for the main looper and rethrow checked
 * throwables unchecked. scheduleTimeout fills the queue and awaitNextTimeout drains it; both work
 * on TimeoutNode's static head and condition.
 */
package app.flags;

import android.os.Looper;

import com.google.android.gms.internal.measurement.ac_2;
import com.google.android.gms.internal.measurement.b3;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.g5;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.xb_2;
import com.google.android.gms.internal.play_billing.v4_2;

import app.callbacks.ValueConsumer;
import app.config2.Config;
import app.config2.FlagValueSupplier;
import app.errors.ErrorHandler;
import app.errors.HandlerException;
import app.events.Event;
import app.functions.Mapper;
import androidx.compose.ui.graphics.LinearGradient;
import app.io.TimeoutNode;
import app.io.WatchdogThread;
import app.layout.LayoutFixTask;
import app.storage.FlagStorage;
import app.tasks.Task;
import app.tasks.TaskListener;
import app.time.Clock;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;

public final class FlagHelper implements Mapper, TaskListener, ErrorHandler, ValueConsumer, Clock, FlagValueSupplier {

   /**
    * Filled lazily by getInstance with a type-0 instance.
    */
   public static FlagHelper instance;

   /**
    * Type codes 18 to 28 match case labels in getFlagValue; 29 has no label and so takes the
    * default branch, which reads the test double flag.
    */
   public static final FlagHelper BOOLEAN_FLAG = new FlagHelper(18);
   public static final FlagHelper STRING_FLAG = new FlagHelper(19);
   public static final FlagHelper MAX_CONVERSIONS_PER_DAY = new FlagHelper(20);
   public static final FlagHelper SERVICE_UPLOAD_APPS_LIST = new FlagHelper(21);
   public static final FlagHelper SGTM_BATCH_RETRY_INTERVAL = new FlagHelper(22);
   public static final FlagHelper SGTM_UPLOAD_MIN_DELAY_AFTER_STARTUP = new FlagHelper(23);
   public static final FlagHelper UPLOAD_BACKOFF_PERIOD = new FlagHelper(24);
   public static final FlagHelper UPLOAD_MINIMUM_DELAY = new FlagHelper(25);
   public static final FlagHelper CONFIG_URL_SCHEME = new FlagHelper(26);
   public static final FlagHelper MAX_CURRENCY_TRACKED = new FlagHelper(27);
   public static final FlagHelper TEST_STRING_FLAG = new FlagHelper(28);
   public static final FlagHelper TEST_DOUBLE_FLAG = new FlagHelper(29);


   /**
    * Selects the branch of getFlagValue; any value without its own case label, such as 0 or 3,
    * goes to the default branch.
    */
   public final int type;


   /**
    * Always sets type 3, which getFlagValue handles in its default branch.
    */
   public FlagHelper(LayoutFixTask layoutFixTask) {
      this.type = 3;
   }

   public FlagHelper(int type) {
      this.type = type;
   }


   // Inserts the node into the watchdog queue, ordered by remaining time.
   public static final void scheduleTimeout(TimeoutNode node, long timeoutNanos, boolean hasDeadline) {
      ReentrantLock lock = TimeoutNode.lock;
      // The first call creates a sentinel head that never holds a timeout itself, so insertion
      // always starts after it, and starts the watchdog thread once.
      if (TimeoutNode.head == null) {
         TimeoutNode.head = new TimeoutNode();
         Thread thread = new WatchdogThread("Okio Watchdog");
         // A daemon thread does not keep the JVM running once all other threads have ended.
         thread.setDaemon(true);
         thread.start();
      }
      long now = System.nanoTime();
      // With both a timeout and a deadline, the earlier wins. For example, a 5 s timeout and a
      // deadline 3 s away give timeoutAt = now + 3 s.
      if (timeoutNanos != 0L && hasDeadline) {
         node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now;
      } else if (timeoutNanos != 0L) {
         node.timeoutAt = timeoutNanos + now;
      } else {
         // Scheduling with neither a timeout nor a deadline is a precondition violation.
         if (!hasDeadline) {
            throw new AssertionError();
         }
         node.timeoutAt = node.deadlineNanoTime();
      }
      // Nodes are ordered by their distance from the same now rather than by raw timeoutAt values,
      // so the comparisons stay correct even if System.nanoTime wraps around.
      long remainingNanos = node.timeoutAt - now;
      TimeoutNode previous = TimeoutNode.head;
      TimeoutNode next;
      // The walk stops before the first node that is due strictly later, so equal deadlines queue
      // behind existing ones. With remaining times 2 s and 5 s already queued, a 3 s node goes
      // between them.
      while (true) {
         next = previous.next;
         if (next == null || remainingNanos < next.timeoutAt - now) {
            break;
         }
         previous = next;
      }
      node.next = next;
      previous.next = node;
      // The watchdog only waits on the front node's deadline, so it is woken only when the new
      // node becomes that front.
      if (previous == TimeoutNode.head) {
         TimeoutNode.condition.signal();
      }
   }

   // Returns the expired node, the head once the queue stayed idle long enough, or null after waiting.
   public static TimeoutNode awaitNextTimeout() throws InterruptedException {
      // The queue is sorted, so only the front node can be due.
      TimeoutNode node = TimeoutNode.head.next;
      // With an empty queue, a signal or an early wakeup before the full idle period yields null,
      // so the caller calls again.
      if (node == null) {
         long start = System.nanoTime();
         TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
         if (TimeoutNode.head.next == null && System.nanoTime() - start >= TimeoutNode.idleTimeoutNanos) {
            return TimeoutNode.head;
         }
         return null;
      }
      long now = System.nanoTime();
      long waitNanos = node.timeoutAt - now;
      // If the front is not yet due, this waits the remaining time and returns null so the caller
      // re-reads a front that may have changed meanwhile.
      if (waitNanos > 0L) {
         TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
         return null;
      }
      // Unlinks the front and clears its next link, then sets state 2 before handing it back.
      TimeoutNode.head.next = node.next;
      node.next = null;
      node.state = 2;
      return node;
   }

   @Override
   public long now() {
      return System.currentTimeMillis();
   }

   @Override
   public Object apply(Object value) {
      // Any argument that is not a v4_2 fails with ClassCastException.
      return ((v4_2)value).b();
   }

   /**
    * Lazily creates a type-0 instance, checking for null a second time inside the class lock.
    */
   public static FlagHelper getInstance() {
      if (instance == null)
         synchronized (FlagHelper.class) {
            if (instance == null) {
               instance = new FlagHelper(0);
            }
         }
      return instance;
   }

   @Override
   public Object getFlagValue() {
      // Cases 18 to 28 each read one named flag with a default. Every other type falls to the
      // default branch, which reads the test double flag through a cached object.
      return switch (type) {
         default -> {
            List configs = Config.flags;
            b4_2.b.get();
            g5 g5Var = c4_2.a;
            AtomicReferenceArray cache = g5Var.b;
            // Slot 2 of the shared atomic array holds the flag object, so it is built at most once
            // per winning store.
            ac_2 val = (ac_2) cache.get(2);

            // On an empty slot this builds a candidate and tries to store it. The thread whose
            // compareAndSet succeeds returns its own value; a loser sees a non-null slot, leaves
            // the loop and reads the object stored by the winner.
            if (val == null) {
               FlagStorage storage = (FlagStorage) ((p5_2) g5Var.c).b;
               val = new xb_2("measurement.test.double_flag", storage);
               do {
                  if (cache.compareAndSet(2, null, val))
                     yield val.get();
               } while (cache.get(2) == null);

               val = ((ac_2) cache.get(2));

            }
            yield val.get();

         }

         case 28 -> {
            List configs = Config.flags;
            b4_2.b.get();
            yield (String) c4_2.a.h("measurement.test.string_flag", 5, "---").get();


         }

         case 27 -> {
            List configs = Config.flags;
            b3.b.get();
            // Narrows the Long to int, so a value beyond int range wraps.
            yield (int) ((Long) c3_2.a.f(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get()).longValue();


         }

         case 26 -> {
            List configs = Config.flags;
            b3.b.get();
            yield (String) c3_2.a.h("measurement.config.url_scheme", 8, "https").get();


         }

         case 25 -> {
            List configs = Config.flags;
            b3.b.get();
            yield (Long) c3_2.a.f(28, 500L, "measurement.upload.minimum_delay").get();


         }

         case 24 -> {
            List configs = Config.flags;
            b3.b.get();
            yield (Long) c3_2.a.f(63, 43200000L, "measurement.upload.backoff_period").get();


         }

         case 23 -> {
            List configs = Config.flags;
            b3.b.get();
            yield (Long) c3_2.a.f(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();


         }

         case 22 -> {
            List configs = Config.flags;
            b3.b.get();
            yield (Long) c3_2.a.f(41, 1800000L, "measurement.sgtm.batch.retry_interval").get();


         }

         case 21 -> {
            List configs = Config.flags;
            b3.b.get();
            yield (String) c3_2.a.h("measurement.sgtm.service_upload_apps_list", 44, "").get();


         }

         case 20 -> {
            List configs = Config.flags;
            b3.b.get();
            // Narrowed to int like the currency limit above.
            yield (int) ((Long) c3_2.a.f(68, 10000L, "measurement.upload.max_conversions_per_day").get()).longValue();


         }


         case 19 -> {
            List configs = Config.flags;
            l3_2 config = (l3_2) k3_2.b.a.a;
            yield (String) l3_2.a.get();


         }


         case 18 -> {
            n3_2 config = (n3_2) m3_2.b.a.a;
            boolean enabled = (Boolean) n3_2.a.get();
            yield new Boolean(enabled);


         }

      };
   }

   @Override
   public void onComplete(Task task) {
      // Completion is passed straight on to the task's finish.
      task.finish();
   }

   @Override
   public void onCancel(Task task) {
   }

   @Override
   public Object handle(HandlerException error) {
      // sneakyThrow never returns normally; the throw here only lets the compiler accept a method
      // that must return a value.
      throw FlagHelper.<RuntimeException>sneakyThrow(error);
   }

   @Override
   public void accept(Object value) {
      // Anything other than an Event fails here with ClassCastException.
      Event event = (Event) value;
   }

   // Packs (0, y) offsets; bits 2 and 4 of the mask select the default start and end.
   public static LinearGradient createGradient(List colors, float startY, float endY, int mask) {
      float start;
      // Bit 2 of the mask ignores startY and starts at 0. For example, mask 6 gives start 0 and
      // end positive infinity.
      if ((2 & mask) != 0) {
         start = 0.0F;
      } else {
         start = startY;
      }
      float end;
      // Bit 4 ignores endY and uses positive infinity for the end.
      if ((4 & mask) != 0) {
         end = Float.POSITIVE_INFINITY;
      } else {
         end = endY;
      }

      // Puts the x bits, always 0, in the high 32 bits and the y bits in the low 32 bits. The
      // 0xFFFFFFFF mask stops sign extension: y = -1.0f has raw bits 0xBF800000, which would
      // otherwise widen to 0xFFFFFFFFBF800000 and overwrite x.
      long startPacked = (long) Float.floatToRawIntBits(0.0F) << 32 | (long) Float.floatToRawIntBits(start) & 0xFFFFFFFFL;
      long endPacked = (long) Float.floatToRawIntBits(0.0F) << 32 | (long) Float.floatToRawIntBits(end) & 0xFFFFFFFFL;

      return app.graphics.LinearGradients.create(colors, startPacked, endPacked);
   }

   public static final boolean isMainThread() {
      // A thread with no looper gets null from myLooper, which gives false.
      return Looper.myLooper() == Looper.getMainLooper();
   }

   // Rethrows a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at run time and even a checked throwable
      // leaves as is; the declared return is never reached.
      throw (T) thrown;
   }
}
