/*
 * Opens the wish composing screen for the wish id in the launch intent, or hands off to
 * SignInActivity when r0_2.y returns false. The check comes before any view model is obtained, so
 * viewModel stays null on the redirect path. onResume passes wishId to the WishViewModel once per
 * activity instance, guarded by the requested flag. It skips that step when viewModel is null.
 */
package com.valnolio.android.forum.market.wishcompose;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.r0_2;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.market.MarketBasicActivity;

import androidx.lifecycle.ViewModelProvider;

import app.background2.ComposeLambdaWrapper;

import app.categorycache.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

import app.welvevan.WishViewModel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class WishComposeActivity extends MarketBasicActivity {
    public static final int $stable;
    public WishViewModel viewModel;
    /**
     * Set by the first onResume that finds a view model, so setWishId runs at most once per
     * activity instance.
     */
    public boolean requested;
    public long wishId;

    static {
        $stable = 0;
    }

    public WishComposeActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A missing id extra yields 0, which is still passed to setWishId later.
        this.wishId = getIntent().getLongExtra("id", 0L);
        Intent intent;
        if (r0_2.y(this)) {
            ViewModelStore viewModelStore = getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(WishViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName != null) {
                this.viewModel = (WishViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                ComposeView composeView = new ComposeView(this);
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                // The content wrapper receives this activity instance.
                ComposeLambdaWrapper content = new ComposeLambdaWrapper(8, this);
                composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1748349826, true, content));
                setMainLayout(composeView);
                return;
            }
            // Reached only for a null qualified name, and the call throws.
            Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        } else {
            // Not signed in: open the sign-in screen and hand this screen's request over to it
            intent = new Intent(this, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // getExtras returns null when the launch intent had no extras, so REQUEST_BUNDLE may
            // carry null.
            intent.putExtra("REQUEST_BUNDLE", this.getIntent().getExtras());
            intent.putExtra("REQUEST", WishComposeActivity.class.getName());
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    public final void onPause() {
        // f_2.H runs on every pause, before super.onPause, whether or not the Compose content was
        // installed.
        f_2.H(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this, 4, null, null);
        WishViewModel wishViewModel = this.viewModel;
        // The null check covers the sign-in path, where onCreate never assigns viewModel.
        if (wishViewModel != null && !this.requested) {
            this.requested = true;
            wishViewModel.setWishId(this.wishId);
        }
    }
}
