package mainthread;

import android.os.Handler;
import android.os.Looper;

/**
 * Gap class of the app's own code, written from its caller (AppUtils.showToast): the handler of the
 * main looper, and runOnMain, which posts a task to it.
 */
public final class MainThreadHandler {
    /**
     * Bound to the main looper when the class loads.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static void runOnMain(Runnable task) {
        // This always posts, even from the main thread, so the task runs later and never inline.
        handler.post(task);
    }
}
