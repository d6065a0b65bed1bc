/*
 * Compose content for the notification center screen, with one class serving as two lambdas chosen
 * by mode. Mode 0 wraps the screen in MaterialTheme and passes a new instance of this class in
 * mode 1 as the theme's content, so the mode 1 branch runs nested inside the theme. Mode 1 reads
 * the activity's notifications view model and renders it through DisplaySettings.render, together
 * with an action built from the activity and remembered by the composer.
 */
package app.notifications;

import app.background2.MaterialThemeKt;
import app.categorycache.DisplaySettings;
import app.notification.state.NotificationsViewModel;
import app.ui.actions.ActionRunnable;

import kotlin.Unit;

import checks.Intrinsics;

import com.valnolio.android.forum.activities.notifications.NotificationCenterActivity;

import composables.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class NotificationCenterContent implements Function2 {
    public final NotificationCenterActivity activity;
    /**
     * Selects the branch in invoke: 0 for the themed wrapper, and any other value for the inner
     * content.
     */
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        // The second argument is the Compose flags int; only its low two bits are examined below.
        int flags = ((Integer) obj2).intValue();
        final NotificationCenterActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int defaultValue = NotificationCenterActivity.DEFAULT_VALUE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the low two bits are exactly 2 (flags 2
                // gives false; flags 0 or 3 give true). When shouldExecute returns false, this
                // group is skipped and its previous output is kept.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MaterialThemeKt.MaterialTheme(null, null, null, ComposableLambdas.create(-618106272, new NotificationCenterContent(activity, 1), composerImpl), composerImpl, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int defaultValue = NotificationCenterActivity.DEFAULT_VALUE;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    NotificationsViewModel viewModel = activity.viewModel;
                    // A null viewModel stops rendering here: the branch ends in a throw whatever
                    // throwUninitialized does, so render is never called with null.
                    if (viewModel == null) {
                        Intrinsics.throwUninitialized("viewModel");
                        throw null;
                    }
                    boolean changed = composerImpl.changed(activity);
                    Object action = composerImpl.rememberedValue();
                    // The ActionRunnable is kept across recompositions. It is rebuilt only when
                    // the activity instance changed or nothing has been remembered yet, so
                    // otherwise render receives the same Function0 each time.
                    if (changed || action == Composer.Companion.getEmpty()) {
                        action = new ActionRunnable(16, activity);
                        composerImpl.updateRememberedValue(action);
                    }
                    DisplaySettings.render(viewModel, (Function0) action, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public NotificationCenterContent(NotificationCenterActivity noti, int mode) {
        this.mode = mode;
        this.activity = noti;
    }
}
