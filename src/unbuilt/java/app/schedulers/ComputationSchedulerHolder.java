/*
 * Holds one shared ComputationScheduler, created once when this class initializes.
 */
package app.schedulers;

import scheduling.ComputationScheduler;

public abstract class ComputationSchedulerHolder {
   public static final ComputationScheduler instance = new ComputationScheduler();
}
