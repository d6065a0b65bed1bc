/*
 * Shows a user's reviews in a Compose screen backed by two ReviewsViewModel instances, one set to
 * type "seller" and one to "buyer", both for the user_id from the launch intent. onCreate fetches
 * both models from the activity's ViewModelStore under different keys, sets their userId and type,
 * and then installs the Compose content. onResume asks each model to load its reviews, but only on
 * the first resume of this activity instance. onResume expects both fields to be set, so onCreate
 * must have run first.
 */
package com.valnolio.android.forum.market.reviews;

import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valnolio.android.forum.market.MarketBasicActivity;

import androidx.lifecycle.ViewModelProvider;

import app.background2.ComposeLambdaWrapper;

import app.categorycache.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

import app.reviews.seller.ReviewsViewModel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReviewsActivity extends MarketBasicActivity {
    public static final int $stable;
    /**
     * Fetched under the default key for ReviewsViewModel, so a class-only lookup on this
     * activity's ViewModelProvider returns this same instance.
     */
    public ReviewsViewModel sellerViewModel;
    public ReviewsViewModel buyerViewModel;
    /**
     * Starts true in the constructor and is cleared by the first onResume. A recreated activity,
     * for example after rotation, starts true again, so the retained models are asked to load once
     * more.
     */
    public boolean initialLoad;

    static {
        $stable = 0;
    }

    public ReviewsActivity() {
        super();
        this.initialLoad = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A missing user_id extra yields 0, which is still assigned to both models without a
        // check.
        long username = getIntent().getLongExtra("user_id", 0L);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ReviewsViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key prefix matches the one ViewModelProvider uses for lookups by class alone.
            this.sellerViewModel = (ReviewsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            Application application = this.getApplication();
            if (application != null) {
                ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            }
            // The buyer model comes from the application-scoped AndroidViewModelFactory rather
            // than the default factory. It is stored under the separate key "buyer_reviews" in the
            // same store, so it is a different object from the seller model.
            ViewModelProvider.AndroidViewModelFactory applicationFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            ViewModelStore buyerViewModelStore = getViewModelStore();
            CreationExtras buyerCreationExtras = getDefaultViewModelCreationExtras();
            // The buyer reviews use a second instance stored under its own key
            ReviewsViewModel buyer = (ReviewsViewModel) new ViewModelProvider(buyerViewModelStore, applicationFactory, buyerCreationExtras)
                    .get("buyer_reviews", Reflection.getOrCreateKotlinClass(ReviewsViewModel.class));
            this.buyerViewModel = buyer;
            ReviewsViewModel seller = this.sellerViewModel;
            if (seller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sellerViewModel");
                throw null;
            }

            // userId and type are set on every onCreate, including after recreation when the store
            // hands back the existing instances, so they follow the current intent.
            seller.userId = username;
            seller.type = "seller";
            buyer.userId = username;
            buyer.type = "buyer";
            ComposeView composeView = new ComposeView(this);
            // Disposing with the view tree lifecycle ties the composition's lifetime to this
            // activity's lifecycle rather than to window attachment.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            // The content wrapper is given this activity instance.
            ComposeLambdaWrapper content = new ComposeLambdaWrapper(22, this);
            composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(940638226, true, content));
            setMainLayout(composeView);
            return;
        }
        // Reached only when getQualifiedName returns null, which Kotlin does for local and
        // anonymous classes. This call throws, so nothing below is set up.
        Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is reported on every resume, before the one-time load check.
        ScreenTracker.trackScreen(this, 4, null, null);
        if (this.initialLoad) {
            this.initialLoad = false;
            ReviewsViewModel seller = this.sellerViewModel;
            if (seller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sellerViewModel");
                throw null;
            }

            // Seller reviews are requested before buyer reviews, and both calls use the same
            // arguments.
            seller.loadReviews(true, false);
            ReviewsViewModel buyer = this.buyerViewModel;
            if (buyer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buyerViewModel");
                throw null;
            }

            buyer.loadReviews(true, false);
        }
    }
}
