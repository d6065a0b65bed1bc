/*
 * Shows the notification centre as Compose content backed by a NotificationsViewModel taken from
 * this activity's view model store. onCreate fetches the view model and wraps a
 * NotificationCenterContent built from this activity in a ComposeView that becomes the main
 * layout. It then sets up the menu. onResume reports the screen through UtilGA, using the activity
 * field that onCreate stored.
 */
package com.valnolio.android.forum.activities.notifications;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelProvider;

import app.base3.BaseActivity;

import app.notification.state.NotificationsViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.notifications.NotificationCenterContent;

import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.common.UtilGA;

public final class NotificationCenterActivity extends BaseActivity {

    public NotificationCenterActivity activity;

    /**
     * Assigned only on the branch where the view model class has a qualified name. The same
     * instance comes back from the store when the activity is recreated.
     */
    public NotificationsViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Stored so that onResume can pass the activity to DisplaySettings.
        this.activity = this;
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();

        // Built on this activity's own ViewModelStore, so the view model survives configuration
        // changes and is cleared only when the activity finishes for good.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(NotificationsViewModel.class);
        // Null for local and anonymous classes. That case falls through to the throw below.
        String key = modelClass.getQualifiedName();
        if (key != null) {
            // Uses the same key form as ViewModelProvider.get(Class), so a recreated activity gets
            // back the same view model.
            this.viewModel = (NotificationsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + key, modelClass);
            ComposeView frameLayout = new ComposeView(this);
            // Disposes the composition when the view tree's lifecycle owner is destroyed, rather
            // than whenever the view is detached from the window.
            frameLayout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            NotificationCenterContent content = new NotificationCenterContent(this, 0);
            frameLayout.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1697409396, true, content));
            this.setMainLayout(frameLayout);
            this.initMenu(1000);
            return;
        }
        // Reached only when the class has no qualified name.
        SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume always runs after onCreate, so the activity field is already set here. The
        // report runs on every resume, so returning to this screen counts again.
        UtilGA.SendScreenName(this.activity);
    }
}
