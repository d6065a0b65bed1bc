/*
 * Builds the wish list screen as a Compose view backed by a WishListViewModel taken from the
 * activity's ViewModelStore, and asks that model to load data the first time the activity resumes.
 * onCreate must run first, because it assigns viewModel, which onResume reads.
 */
package com.valnolio.android.forum.market.wishlist;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.categorycache.ScreenTracker;
import app.compose6.ContentLambda;
import com.valnolio.android.forum.market.wishlist.viewmodel.WishListViewModel;

import com.valnolio.android.forum.market.MarketBasicActivity;

import androidx.lifecycle.ViewModelProvider;

import errors.Errors;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class WishListActivity extends MarketBasicActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * The flag belongs to each activity instance, so a recreated activity (for example after
     * rotation) loads again, while the view model it gets back from the store survives.
     */
    public boolean initialLoad = true;

    public WishListViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Uses the activity's own store, default factory and creation extras, the same inputs a
        // plain ViewModelProvider(this) lookup would use.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(WishListViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key matches the default key the lifecycle library uses for get(Class), so any
            // other default lookup of WishListViewModel in this activity returns this same
            // instance.
            WishListViewModel viewModel = (WishListViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            this.viewModel = viewModel;

            ComposeView composeView = new ComposeView(this);
            // The composition is disposed when the view tree's lifecycle is destroyed. The content
            // lambda is given this activity.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1849501086, true, new ContentLambda(10, this)));
            setMainLayout(composeView);
            return;
        }
        // Reached only when the model class has no qualified name, in which case neither a view
        // model nor any content is set.
        Errors.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tracking runs on every resume, while the load below runs once per activity instance.
        ScreenTracker.trackScreen(this, 4, null, null);
        if (initialLoad) {
            initialLoad = false;
            WishListViewModel viewModel = this.viewModel;
            // Guards against onResume running when onCreate never assigned the field.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.loadData(true, false);
        }
    }
}
