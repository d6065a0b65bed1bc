/*
 * Hosts the market search screen. onCreate gets a SearchViewModel from this activity's
 * ViewModelStore, then builds a ComposeView whose content is created from ContentLambda with this
 * activity, and sets it as the main layout. The back key goes to clearOrFinish, which reads the
 * view model's keyword and either clears the search or finishes the activity. viewModel is
 * assigned only in onCreate, so clearOrFinish fails if it runs before that.
 */
package com.valnolio.android.forum.market.search;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.market.MarketBasicActivity;

import androidx.lifecycle.ViewModelProvider;

import app.categorycache.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

import app.compose6.ContentLambda;

import kotlin.text.StringsKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel;

public final class SearchActivity extends MarketBasicActivity {
    public static final int $stable;
    public SearchViewModel viewModel;

    static {
        $stable = 0;
    }

    public SearchActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // The provider uses the activity's own store, factory and extras, so a lookup with the
        // same key returns the instance already held in this store instead of creating a new one.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is the default-key prefix followed by the class's qualified name.
            this.viewModel = (SearchViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            ComposeView composeView = new ComposeView(this);
            // Tying disposal to the view tree lifecycle releases the composition when that
            // lifecycle is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            ContentLambda content = new ContentLambda(9, this);
            composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1934395777, true, content));
            // Returning here skips the exception below, which is reached only when the class has
            // no qualified name.
            setMainLayout(composeView);
            return;
        }
        // A local or anonymous class has a null qualified name, so no key can be built and an
        // IllegalArgumentException is thrown.
        Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; returning true consumes the key so the default back handling
        // does not also close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.clearOrFinish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        f_2.H(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this, 4, null, null);
    }

    // Back clears a non-blank keyword first and only closes the screen when it is already blank
    public final void clearOrFinish() {
        f_2.H(this);
        SearchViewModel searchViewModel = this.viewModel;
        // Throws UninitializedPropertyAccessException when onCreate has not yet assigned the view
        // model, so this path never returns normally.
        if (searchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Reads the keyword's current value; a null, empty or whitespace-only keyword counts as
        // blank and lets the screen close.
        if (!StringsKt.isBlank((CharSequence) searchViewModel.getKeyword().getValue())) {
            // The field is read and null-checked again before clearSearch is called on it.
            SearchViewModel current = this.viewModel;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // Clears the search and keeps the screen open; a second back press then reaches
            // finish.
            current.clearSearch();
            return;
        }
        this.finish();
    }
}
