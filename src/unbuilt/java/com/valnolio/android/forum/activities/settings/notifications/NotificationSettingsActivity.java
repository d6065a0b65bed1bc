/*
 * Shows the notification settings screen as Compose content. onCreate first hides the soft
 * keyboard and gets the activity-scoped view model, then builds the ComposeView. After that it
 * sets up the menu, starts a background coroutine and writes one log entry. onResume reports the
 * screen name each time the screen comes back to the foreground.
 */
package com.valnolio.android.forum.activities.settings.notifications;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.background.BackgroundTaskCoroutine;
import app.base3.BaseActivity;
import com.valnolio.android.forum.common.UtilGA;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.log.JsonLogger;

import notifications.NotificationSettingsContent;

import app.notification.settings.NotificationSettingsViewModel;

public final class NotificationSettingsActivity extends BaseActivity {
  /**
   * Assigned in onCreate before the content and the coroutine are created, and both of them
   * receive this activity. ViewModelProvider hands back the same instance after a configuration
   * change.
   */
  public NotificationSettingsViewModel viewModel;
  public static final int defaultFlag = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    viewModel = new ViewModelProvider(this).get(NotificationSettingsViewModel.class);

    var mainLayout = new ComposeView(this);
    // The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
    // view is detached.
    mainLayout.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    var content = new NotificationSettingsContent(this, 0);
    mainLayout.setContent(
        (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1428041317, true, content));
    setMainLayout(mainLayout);
    initMenu(1000);
    // Launched in the activity's lifecycle scope, so the coroutine is cancelled when the activity
    // is destroyed. CoroutineStart.DEFAULT schedules it straight away.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new BackgroundTaskCoroutine(this, null, 20));
    JsonLogger logger = new JsonLogger(this);
    logger.log();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, so returning from another screen reports the name again.
    UtilGA.SendScreenName(this);
  }
}
