/*
 * Builds threads under one of three naming schemes picked by mode. The no-argument constructor
 * sets up numbered PlayBillingLibrary threads from the default factory. The named constructor
 * either keeps the name with a counter starting at 1 (mode 2) or keeps the default factory plus
 * the fixed name.
 */
package app.billing;

import app.tasks3.ThreadRunnable;

import bytes.HashCombiner;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
   // 0: numbered billing threads, 1: fixed-name wrapped threads, 2: numbered ad worker threads
   public final int mode;
   public final Object delegate;
   public final Serializable state;

   public NamedThreadFactory(String name, int mode) {
      this.mode = mode;
      switch (mode) {
      case 2:
         this.delegate = name;
         this.state = new AtomicInteger(1);
         return;
      default:
         this.delegate = Executors.defaultThreadFactory();
         this.state = name;
         return;
      }
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      switch (this.mode) {
      case 0: {
         AtomicInteger counter = (AtomicInteger) this.state;
         Thread thread = ((ThreadFactory) this.delegate).newThread(runnable);
         // The counter starts at 1 and getAndIncrement returns the old value, so the first thread
         // is PlayBillingLibrary-1 and the next is PlayBillingLibrary-2.
         thread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
         return thread;
      }
      case 1: {
         // The runnable is wrapped in ThreadRunnable before the delegate factory sees it, and
         // every thread from this mode gets the same name.
         ThreadRunnable wrapped = new ThreadRunnable(4, runnable);
         Thread thread = ((ThreadFactory) this.delegate).newThread(wrapped);
         thread.setName((String) this.state);
         return thread;
      }
      default: {
         int number = ((AtomicInteger) this.state).getAndIncrement();
         int length = String.valueOf(number).length();
         String name = (String) this.delegate;
         // The builder is presized from the number's digit count and the name; for name x the
         // first thread is AdWorker(x) #1, the second AdWorker(x) #2.
         int capacity = HashCombiner.capacityFor(12, length, name);
         String threadName = new StringBuilder(capacity).append("AdWorker(").append(name).append(") #").append(number)
               .toString();
         return new Thread(runnable, threadName);
      }
      }
   }

   public NamedThreadFactory() {
      this.mode = 0;
      this.delegate = Executors.defaultThreadFactory();
      this.state = new AtomicInteger(1);
   }
}
