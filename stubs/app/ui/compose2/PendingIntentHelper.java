package app.ui.compose2;

import android.app.PendingIntent;

/**
 * Facade for the renamed static holder app.ui.compose2.PendingIntentHelper: the same R8 holder as
 * app.ui.compose2.p_2 (foundation's TextClassificationHelper34) under the name the cleaner gave it in
 * app/ui/compose2/RemoteActionClickListener. send(pendingIntent) = p_2.a, the API 34 send that allows a
 * background activity start.
 */
public final class PendingIntentHelper {
    private PendingIntentHelper() {}

    public static void send(PendingIntent pendingIntent) {
        p_2.a(pendingIntent);
    }
}
