/*
 * Shows a Compose screen for changing the e-mail address inside the SlideMenuActivity shell. When
 * r0_2.y(this) is false, onCreate hands off to SignInActivity and finishes before any view model
 * or view is created. Otherwise it fetches ChangeEmailViewModel through a ViewModelProvider and
 * keeps it in viewModel. It then installs a ComposeView whose content comes from
 * ComposeLambdaWrapper with selector 19. Every onResume calls h_2.a and locks the slide menu.
 */
package com.valnolio.android.forum.activities.members;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.r0_2;

import com.bumptech.glide.h_2;
import com.valnolio.android.forum.tools.SlideMenuActivity;

import account.ChangeEmailViewModel;

import androidx.lifecycle.ViewModelProvider;

import errors.Failures;

import app.background2.ComposeLambdaWrapper;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class ChangeEmailActivity extends SlideMenuActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;
    /**
     * Stays null when onCreate leaves early, either through the sign-in hand-off or through the
     * qualified-name check.
     */
    public ChangeEmailViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!r0_2.y(this)) {
            Intent intent = new Intent(this, com.valnolio.android.forum.activities.signin.SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The current extras travel under REQUEST_BUNDLE and this class name under REQUEST.
            // CLEAR_TOP drops any activities above an existing SignInActivity in the task.
            intent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
            intent.putExtra("REQUEST", ChangeEmailActivity.class.getName());
            startActivity(intent);
            finish();
            return;
        }

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        // The store, default factory and default creation extras are the ones
        // ViewModelProvider(owner) would use, so the instance survives configuration changes.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ChangeEmailViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // getQualifiedName is null for local and anonymous classes. The return keeps onCreate from
        // building the key from null.
        if (qualifiedName == null) {
            Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The "DefaultKey:" prefix plus the qualified name is the key ViewModelProvider.get(Class)
        // uses, so a lookup of this class without an explicit key gets the same instance.
        viewModel = (ChangeEmailViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        ComposeView composeView = new ComposeView(this);
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-66784927, true, new ComposeLambdaWrapper(19, this)));
        setMainLayout(composeView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        h_2.a(this);
        lockSlideMenu();
    }
}
