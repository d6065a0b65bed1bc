/*
 * Holds one shared IoScheduler, created once when this class initializes.
 */
package app.schedulers;

import scheduling.IoScheduler;

public abstract class IoSchedulerHolder {
   public static final IoScheduler instance = new IoScheduler();
}
