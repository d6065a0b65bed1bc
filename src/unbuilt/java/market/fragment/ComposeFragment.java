/*
 * Shows a Compose screen inside a fragment, backed by a FavoriteViewModel taken from the
 * fragment's own ViewModelStore. onCreateView resolves the view model before building the view,
 * and loadData asks it to load once it exists.
 */
package market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valnolio.android.forum.market.favorite.viewmodel.FavoriteViewModel;

import com.valnolio.android.forum.tools.EventBusFragment;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ui.SettingsCallbacks;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.compose.runtime.internal.ComposableLambda;

import composelambdas.BidLogScreenLambda;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class ComposeFragment extends EventBusFragment {
	public FavoriteViewModel viewModel;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewModelStore viewModelStore = this.getViewModelStore();
		ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
		CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
		// Built from the fragment's own store, factory and creation extras, so the view model is
		// scoped to this fragment rather than to its activity.
		ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
		KClass modelClass = Reflection.getOrCreateKotlinClass(FavoriteViewModel.class);
		String qualifiedName = modelClass.getQualifiedName();
		if (qualifiedName != null) {
			// The key follows ViewModelProvider's default-key format. Any default lookup of
			// FavoriteViewModel in this store therefore gets this same instance.
			this.viewModel = (FavoriteViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass);
			ComposeView composeView = new ComposeView(this.requireContext());
			// The composition is disposed when the lifecycle of the view tree hosting it is
			// destroyed, rather than when the view is merely detached.
			ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
			composeView.setViewCompositionStrategy(strategy);

			BidLogScreenLambda content = new BidLogScreenLambda(3, this);
			composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl((-1558594826), true, content));
			return composeView;
		} else {
			// getQualifiedName yields null for local and anonymous classes; this path reports the
			// message through SettingsCallbacks and returns no view.
			SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
			return null;
		}
	}

	@Override
	public final void loadData() {
		// viewModel stays null until onCreateView has run, so an earlier loadData call does
		// nothing.
		FavoriteViewModel vm = this.viewModel;
		if (vm != null) {
			vm.loadData(true, false);
		}
	}
}
