/*
 * Holds one shared NewThreadScheduler, created once when this class initializes.
 */
package app.schedulers;

import scheduling.NewThreadScheduler;

public abstract class NewThreadSchedulerHolder {
   public static final NewThreadScheduler instance = new NewThreadScheduler();
}
