/*
 * Hosts a Compose screen whose state lives in an EventViewModel obtained from this activity's
 * ViewModelStore. onCreate fetches the view model, mounts a ComposeView as the main layout and
 * then builds the menu; onResume reports the screen name.
 */
package com.valnolio.android.forum.activities.event;

import android.os.Bundle;
import android.view.WindowManager;

import base.MenuBaseActivity;

import app.settings.ui.SettingsCallbacks;

import app.background2.ComposeLambdaWrapper;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valnolio.android.forum.common.UtilGA;

import viewmodels.EventViewModel;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class EventActivity extends MenuBaseActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;

    public static final int DEFAULT_MODE = 0;
    public EventViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Built the same way as the default ViewModelProvider, so the instance survives
        // configuration changes through this activity's store.
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass modelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
        String modelName = modelClass.getQualifiedName();
        // Anonymous or local classes have no qualified name and cannot be stored under a key, so
        // creation stops here.
        if (modelName == null) {
            SettingsCallbacks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key uses the same prefix as the default lookup, so other lookups by class share this
        // instance.
        EventViewModel vm = (EventViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName), modelClass);
        viewModel = vm;
        ComposeView composeView = new ComposeView(this);
        // Disposes the composition when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1609169314, true, new ComposeLambdaWrapper(3, this)));
        setMainLayout(composeView);
        initMenu(1000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sent on each resume, so returning to this screen is reported again.
        UtilGA.SendScreenName(this);
    }
}
