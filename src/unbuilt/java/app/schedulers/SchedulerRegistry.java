/*
 * Resolves four scheduler singletons once, during class initialization. The single, computation
 * and io instances are read from their holders, null-checked and stored in public fields, while
 * the new-thread instance is only null-checked.
 */
package app.schedulers;

import java.util.Objects;

import errors.Exceptions;
import scheduling.ComputationScheduler;
import scheduling.IdleState;
import scheduling.IoScheduler;
import scheduling.SingleScheduler;

public abstract class SchedulerRegistry {
   public static final SingleScheduler singleScheduler;
   public static final ComputationScheduler computationScheduler;
   public static final IoScheduler ioScheduler;

   static {
      // Each read is wrapped in try, so any failure, including the NullPointerException from
      // requireNonNull, is rethrown through Exceptions.propagate and aborts initialization of this
      // class.
      SingleScheduler single;
      try {
         single = SingleSchedulerHolder.instance;
         Objects.requireNonNull(single, "Scheduler Supplier result can't be null");
      } catch (Throwable error) {
         throw Exceptions.propagate(error);
      }

      singleScheduler = single;

      ComputationScheduler computation;
      try {
         computation = ComputationSchedulerHolder.instance;
         Objects.requireNonNull(computation, "Scheduler Supplier result can't be null");
      } catch (Throwable error) {
         throw Exceptions.propagate(error);
      }

      computationScheduler = computation;

      IoScheduler io;
      try {
         io = IoSchedulerHolder.instance;
         Objects.requireNonNull(io, "Scheduler Supplier result can't be null");
      } catch (Throwable error) {
         throw Exceptions.propagate(error);
      }

      ioScheduler = io;

      int state = IdleState.state;
      try {
         // The new-thread holder's instance is checked but is not kept in any field.
         Objects.requireNonNull(NewThreadSchedulerHolder.instance, "Scheduler Supplier result can't be null");
      } catch (Throwable error) {
         throw Exceptions.propagate(error);
      }
   }
}
