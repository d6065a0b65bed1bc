/*
 * Hosts a Compose screen backed by a BidViewModel. onCreate gets the view model from the
 * activity's ViewModelStore under the default key built from its qualified class name. It then
 * installs a ComposeView whose content is a ContentLambda holding this activity. An AdTools
 * created in onCreate receives "resume", "pause" and "destroy" from the matching callbacks, and
 * the first onResume starts the data load, so all of them rely on onCreate having finished.
 */
package com.valnolio.android.forum.market.bid;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.market.MarketBasicActivity;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.compose6.ContentLambda;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.valnolio.android.forum.market.bid.viewmodel.BidViewModel;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.categorycache.ScreenTracker;

import errors.ErrorUtils;

public final class BidActivity extends MarketBasicActivity {

    public static final int NO_ID = 0;
    public AdTools adTools;
    public BidViewModel viewModel;
    /**
     * This is cleared on the first onResume, so later resumes, such as returning from another
     * screen, do not reload the data.
     */
    public boolean firstResume = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        adTools = new AdTools(this);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(BidViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // Using the same key format as ViewModelProvider's default lookup means a retained
            // instance is returned after a configuration change instead of a new one.
            this.viewModel = (BidViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            final ComposeView composeView = new ComposeView(this);
            // Disposing the composition when the view tree's lifecycle is destroyed ties the
            // Compose content to this activity's lifetime.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1092453708, true, new ContentLambda(11, this)));
            setMainLayout(composeView);
            return;
        }
        // This is reached only when getQualifiedName returns null, and in that case neither the
        // view model nor the content is set.
        ErrorUtils.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        AdTools adTools = this.adTools;
        // If onCreate never assigned adTools, this fails with an uninitialized-property exception
        // that names the field.
        if (adTools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
        }
        adTools.dispatchAction("destroy");
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdTools adTools = this.adTools;
        if (adTools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
        }
        // The ad is paused before super.onPause, mirroring onResume, where it is resumed after
        // super.onResume.
        adTools.dispatchAction("pause");
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdTools adTools = this.adTools;
        if (adTools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
        }
        adTools.dispatchAction("resume");

        ScreenTracker.trackScreen(this, 4, null, null);

        // The list is loaded once, on the first resume
        if (firstResume) {
            firstResume = false;
            BidViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            viewModel.loadData(true, false);
        }
    }

}
