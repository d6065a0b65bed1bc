package errorhandling;

import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.share.ShareReceiverActivity;

import app.log.Logger2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Gap class, so far only the case its caller uses: an R8-merged error consumer whose int picks
 * the body. No first-commit file holds it. Kind 19 is ShareReceiverActivity's image load failing:
 * it is logged, the invalid-share toast shows and the screen closes, as for an empty share.
 */
public final class ErrorCallback implements Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        // Only kind 19 has a body. Any other kind swallows the error without logging it.
        switch (this.kind) {
            case 19: {
                // For kind 19, target must be the ShareReceiverActivity, or this cast throws.
                ShareReceiverActivity activity = (ShareReceiverActivity) this.target;
                Logger2.errorWithCause(error, "load shared images failed");
                Toast.makeText(activity, R.string.share_receiver_invalid, Toast.LENGTH_SHORT).show();
                // The screen finishes after logging and the toast, so a failed load is not retried
                // here.
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
