/*
 * Holds one shared SingleScheduler, created once when this class initializes.
 */
package app.schedulers;

import scheduling.SingleScheduler;

public abstract class SingleSchedulerHolder {
   public static final SingleScheduler instance = new SingleScheduler();
}
