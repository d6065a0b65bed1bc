/*
 * Shows a Compose change-password screen inside the SlideMenuActivity shell, and builds it without
 * any sign-in check. onCreate fetches ChangePasswordViewModel under the default key of the
 * activity's ViewModelStore and keeps it in viewModel. It then sets a ComposeView whose content
 * comes from ComposeLambdaWrapper with selector 20. Each onResume passes the screen labels to
 * g_2.E, then calls h_2.a and locks the slide menu.
 */
package com.valnolio.android.forum.activities.members;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import com.valnolio.android.forum.tools.SlideMenuActivity;

import account.ChangePasswordViewModel;

import androidx.lifecycle.ViewModelProvider;

import errors.Failures;

import app.background2.ComposeLambdaWrapper;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class ChangePasswordActivity extends SlideMenuActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;
    public ChangePasswordViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name. Returning here leaves viewModel null
        // and sets no content.
        if (qualifiedName == null) {
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        // Uses the same default-key scheme as ViewModelProvider.get(Class), so the instance is
        // kept across configuration changes.
        viewModel = (ChangePasswordViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        ComposeView composeView = new ComposeView(this);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(60868261, true, new ComposeLambdaWrapper(20, this)));
        setMainLayout(composeView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, not only on the first
        // open.
        g_2.E(this, "Change Password", "Opened change password", "");
        h_2.a(this);
        // Re-applied after super.onResume on each resume, not only when the screen is created.
        lockSlideMenu();
    }
}
