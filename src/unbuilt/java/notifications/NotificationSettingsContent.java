/*
 * A composable lambda written as a Function2 of Composer and change flags, with variant choosing
 * the level. Variant 0 wraps a new variant 1 instance, through d_2.e, inside MaterialTheme.
 * Variant 1 needs the activity's viewModel and remembers an ActionRunnable for the activity. It
 * passes both to MathUtils.renderContent. Both levels call skipToGroupEnd instead of running their
 * body when shouldExecute returns false, so the earlier output is kept.
 */
package notifications;

import app.ui.actions.ActionRunnable;
import app.background2.MaterialThemeKt;
import app.notification.settings.NotificationSettingsViewModel;
import helpers.MathUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.activities.settings.notifications.NotificationSettingsActivity;

import j1.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import t1.d_2;

// Compose content of NotificationSettingsActivity: variant 0 hosts variant 1,
// which renders the settings screen for the activity's view model.
public final class NotificationSettingsContent implements Function2 {

    public final int variant;
    public final NotificationSettingsActivity activity;

    public NotificationSettingsContent(NotificationSettingsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int i = NotificationSettingsActivity.defaultFlag;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The flags passed are whether the low two change bits differ from 2 and the
                // lowest bit; a false result skips the whole group.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A fresh variant 1 instance is built on each run, and MaterialTheme receives
                    // it as its content.
                    MaterialThemeKt.MaterialTheme(null, null, null, d_2.e(1513344583, new NotificationSettingsContent(activity, 1), composerImpl), composerImpl, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                int i2 = NotificationSettingsActivity.defaultFlag;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    NotificationSettingsViewModel notificationSettingsViewModel = activity.viewModel;
                    // A viewModel not yet set raises UninitializedPropertyAccessException naming
                    // viewModel; the throw after it is never reached.
                    if (notificationSettingsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    NotificationSettingsActivity notificationSettingsActivity = activity;
                    boolean zChanged = composerImpl2.changed(notificationSettingsActivity);
                    Object objRememberedValue = composerImpl2.rememberedValue();
                    // A new ActionRunnable is built only when the activity changed or nothing was
                    // remembered yet, so recompositions reuse the same callback instance.
                    if (zChanged || objRememberedValue == l_2.a) {
                        objRememberedValue = new ActionRunnable(13, notificationSettingsActivity);
                        composerImpl2.updateRememberedValue(objRememberedValue);
                    }
                    // The remembered runnable is the callback given to the settings content,
                    // together with the view model.
                    MathUtils.renderContent(notificationSettingsViewModel, (Function0) objRememberedValue, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
