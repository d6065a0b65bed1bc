package app.ui.compose2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.util.Log;

/**
 * Facade for the renamed static holder app.ui.compose2.p_2 (R8's name for foundation's package-private
 * TextClassificationHelper34, the API 34 path of a text-classification action in the text context menu;
 * media/bitmap/ComposeCallbackLambda kind 22 calls it). Members, from all call sites:
 * a(pendingIntent) = sendIntentAllowBackgroundActivityStart: send with ActivityOptions that allow a
 * background activity start; a cancelled intent is logged, as the library does.
 */
public final class p_2 {
    private p_2() {}

    public static void a(PendingIntent pendingIntent) {
        try {
            pendingIntent.send(ActivityOptions.makeBasic()
                    .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                    .toBundle());
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
        }
    }
}
