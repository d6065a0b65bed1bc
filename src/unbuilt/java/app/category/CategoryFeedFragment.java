/*
 * Shows a keyword-search feed for one category id taken from the fragment arguments. onCreate
 * reads the id. onCreateView obtains the view model, gives it that id as keyword and returns a
 * ComposeView. loadData starts a search and onResume bumps a page counter, both on the same view
 * model.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.compose3.ComposeLambda;
import app.home.KeywordSearchViewModel;
import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.tools.EventBusFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import androidx.lifecycle.ViewModelProvider;

public final class CategoryFeedFragment extends EventBusFragment {
    /**
     * Null when no arguments were supplied or they lack "cid"; copied into the view model's
     * keyword as is.
     */
    public String categoryId;
    /**
     * Assigned only in onCreateView, so loadData and onResume rely on the view having been created
     * first.
     */
    public KeywordSearchViewModel feedViewModel;

    @Override
    public final void loadData() {
        this.feedViewModel.search(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.categoryId = bundle2.getString("cid");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        KeywordSearchViewModel keywordSearchViewModel = this.feedViewModel;
        // Each resume increments pageState, for example from 3 to 4, so anything observing it sees
        // a new value.
        keywordSearchViewModel.pageState.setValue(((Number) keywordSearchViewModel.pageState.getValue()).intValue() + 1);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        defaultViewModelProviderFactory.getClass();
        // The key built below matches the default key ViewModelProvider uses for a class, so this
        // is the same instance a plain get call would return, kept in the fragment's
        // ViewModelStore.
        ViewModelProvider viewModelResolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass kClass = Reflection.getOrCreateKotlinClass(KeywordSearchViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName != null) {
            KeywordSearchViewModel keywordSearchViewModel = (KeywordSearchViewModel) viewModelResolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
            this.feedViewModel = keywordSearchViewModel;
            keywordSearchViewModel.keyword = this.categoryId;
            ComposeView composeView = new ComposeView(requireContext());
            // The composition is disposed when the view tree's lifecycle owner is destroyed rather
            // than when the view detaches.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1090400626, true, new ComposeLambda(15, this)));
            return composeView;
        }
        // Reached only when the class has no qualified name, as for a local or anonymous class.
        SettingsCallbacks.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
