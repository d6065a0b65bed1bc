/*
 * Hosts a Compose screen for one id. onCreate reads the "id" extra, fetches a BidsViewModel from
 * the activity's ViewModelStore under the default key for its qualified class name, and stores the
 * id in the view model's bidId. It then installs a ComposeView running BidLogScreenLambda as the
 * main layout. AdTools is told of resume, pause and destroy by the matching callbacks. The first
 * onResume calls load on the view model, which by then already carries the id set in onCreate.
 */
package com.valnolio.android.forum.market.bidlog;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.bids.BidsViewModel;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.market.MarketBasicActivity;

import androidx.lifecycle.ViewModelProvider;

import app.categorycache.ScreenTracker;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lambdas.BidLogScreenLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import errors.ErrorUtils;

public final class BidLogActivity extends MarketBasicActivity {

    /**
     * This is the default passed to getLongExtra, so a launch without an "id" extra gives the view
     * model a bidId of 0.
     */
    public static final int NO_ID = 0;
    public AdTools adTools;
    public boolean firstResume = true;
    public BidsViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        long id = getIntent().getLongExtra("id", NO_ID);

        adTools = new AdTools(this);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(BidsViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            viewModel = (BidsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            // This is written on every onCreate, so a view model kept across a configuration
            // change gets the id again from the recreated activity's intent.
            viewModel.bidId = id;
            final ComposeView composeView = new ComposeView(this);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1577493568, true, new BidLogScreenLambda(2, this)));
            setMainLayout(composeView);
            return;
        }
        ErrorUtils.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        AdTools adTools = this.adTools;
        if (adTools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
        }
        adTools.dispatchAction("destroy");
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // adTools is assigned only in onCreate, so each callback checks it, and a missing value
        // ends in an uninitialized-property exception that names it.
        AdTools adTools = this.adTools;
        if (adTools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
        }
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

        // The log is loaded once, on the first resume
        if (firstResume) {
            firstResume = false;
            BidsViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            viewModel.load(true, false);
        }
    }

}
