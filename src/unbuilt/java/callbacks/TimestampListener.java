package callbacks;

import app.ui.binding.ActivityBinding;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Gap of the project's own, written from its caller: the failure listener of the merged
 * ActivityBinding kind 6 (Google Analytics' telemetry upload throttle, firebase-analytics is not
 * served). Kind 10, the only kind constructed: when a telemetry upload fails, the time it was sent
 * (elapsedRealtime) is kept in the binding's first slot, so the next upload waits 30 minutes.
 */
public class TimestampListener implements OnFailureListener {
    private final ActivityBinding host;
    private final long timestamp;
    private final int kind;

    public TimestampListener(ActivityBinding host, long timestamp, int kind) {
        this.host = host;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    /**
     * kind is not read. The stored time is the one captured when the upload was sent, not the
     * failure time. host.first must hold an AtomicLong, or the cast throws.
     */
    @Override
    public void onFailure(Exception e) {
        ((AtomicLong) host.first).set(timestamp);
    }
}
