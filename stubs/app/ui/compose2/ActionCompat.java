package app.ui.compose2;

import android.app.PendingIntent;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

/**
 * Facade for the renamed static holder app.ui.compose2.ActionCompat. Its one caller,
 * app.dispatch3.SwitchCallable kind 27, is R8's copy of Compose foundation's
 * TextClassificationHelperApi28.sendLegacyIntent; send(pendingIntent) stands for the API-34 helper that
 * sends with background activity starts allowed (package-private TextClassificationHelper34), which the
 * public TextClassificationHelperApi28.sendPendingIntent reaches for API 34 and newer.
 */
public final class ActionCompat {
    private ActionCompat() {}

    public static void send(PendingIntent pendingIntent) {
        TextClassificationHelperApi28.INSTANCE.sendPendingIntent(pendingIntent);
    }
}
