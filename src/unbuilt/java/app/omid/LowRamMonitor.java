/*
 * StateListener that starts OmidCoreHolder when the app comes to the foreground. When the app
 * leaves, it cancels the pending walkRunnable on OmidCoreHolder's handler and clears that handler.
 * getInstance creates the shared instance on first use through the flags constructor, which sets
 * scale to 0 and stores a FlagSupplier in context. The Context constructor instead caches the
 * activity manager and display metrics, and keeps scale at 1 except on low-RAM devices.
 */
package app.omid;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;

import app.config.MeasurementFlags;
import app.dispatch5.TaskHandler;
import app.shape.FlagSupplier;

import walking.OmidCoreHolder;

public final class LowRamMonitor implements StateListener {

  public static LowRamMonitor instance;
  public final Object context;
  public float scale = 1;
  public Object activityManager;
  public Object displayMetrics;

  public LowRamMonitor(Context context) {
    this.context = context;
    activityManager = context.getSystemService(Context.ACTIVITY_SERVICE);
    displayMetrics = new TaskHandler(14, context.getResources().getDisplayMetrics());
    // Low-RAM devices get scale 0; others keep the default 1.
    if (((ActivityManager) activityManager).isLowRamDevice()) {
      scale = 0;
    }
  }

  public static LowRamMonitor getInstance() {
    if (instance == null) {
      FlagSupplier flagSupplier = new FlagSupplier(7);
      MeasurementFlags measurementFlags = new MeasurementFlags(8);
      instance = new LowRamMonitor(measurementFlags, flagSupplier);
    }
    return instance;
  }

  @Override
  public void onStateChanged(boolean isAppInForeground) {
    if (isAppInForeground) {
      OmidCoreHolder.start();
    } else {
      Handler handler = OmidCoreHolder.handler;
      if (handler != null) {
        // Removing the runnable before dropping the handler stops any queued run; afterwards the
        // handler is null, so another background call does nothing.
        handler.removeCallbacks(OmidCoreHolder.walkRunnable);
        OmidCoreHolder.handler = null;
      }
    }
  }

  /**
   * context holds the FlagSupplier here, not an Android Context, and flags is not kept.
   */
  public LowRamMonitor(MeasurementFlags flags, FlagSupplier contextHolder) {
    scale = 0;
    context = contextHolder;
  }
}
