package app.log;

import android.app.Activity;
import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 * Gap class (R8-merged; the kinds its callers here use):
 * 0, the printer behind Logger2 (com.orhanobut.logger): log by priority with an optional cause,
 * info lines, and JSON bodies the caller has already indented;
 * the Activity form, a screen's presenter slot (HomeActivity keeps one for its lifetime).
 */
public final class JsonLogger {

    public final int kind;
    public Activity activity;

    public JsonLogger(int kind) {
        this.kind = kind;
    }

    public JsonLogger(Activity activity) {
        // The Activity form always has kind 1.
        this.kind = 1;
        this.activity = activity;
    }

    public void log(int priority, Throwable t, String message, Object... details) {
        // Only ERROR passes the cause t; the other priorities drop it. DEBUG, ASSERT and any
        // unknown value log as debug.
        switch (priority) {
            case Log.ERROR:
                Logger.e(t, message, details);
                return;
            case Log.WARN:
                Logger.w(message, details);
                return;
            case Log.INFO:
                Logger.i(message, details);
                return;
            case Log.VERBOSE:
                Logger.v(message, details);
                return;
            default:
                Logger.d(message, details);
        }
    }

    public void info(String message) {
        Logger.i(message);
    }

    public void printJson(String json) {
        // Logged at debug exactly as given; nothing re-indents it, so pass text that is already
        // formatted.
        Logger.d(json);
    }
}
