/*
 * Builds a Compose view backed by a HomeLoader view model held in the fragment's own store, so the
 * loader lives with this fragment rather than with its activity. onCreateView gets the loader and
 * gives it a dispatcher bound to this fragment. It then clears the ad tools' categories and sets
 * the composable content. loadData asks the loader for a refresh with true.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.valnolio.android.forum.tools.EventBusFragment;

import kotlin.jvm.internal.Reflection;

import homemenu.HomeLoader;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.compose3.ComposeLambda;
import app.dispatch.NullaryDispatcher;
import app.settings.ui.SettingsCallbacks;

import kotlin.reflect.KClass;
import sz.k;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class ComposeStateFragment extends EventBusFragment  {
  public HomeLoader viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Here the fragment's store is used, unlike an activity-scoped one, so each fragment instance
    // gets its own HomeLoader.
    final ViewModelStore owner = getViewModelStore();
    final ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
    final CreationExtras extras = getDefaultViewModelCreationExtras();
    final ViewModelProvider provider = new ViewModelProvider(owner, factory, extras);
    final KClass cls = Reflection.getOrCreateKotlinClass(HomeLoader.class);
    final String canonicalName = cls.getQualifiedName();
    if (canonicalName != null) {
      // This uses the same default key format as ViewModelProvider, so a plain provider.get with
      // this class would find the same instance.
      final String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
      viewModel = (HomeLoader) provider.get(key, cls);
    } else {
      SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
      return null;
    }
    // The dispatcher is given to the loader before the content is set, so it is already in place
    // when the composable first runs.
    viewModel.job = new NullaryDispatcher(12, this);

    adTools.categories = null;
    final ComposeView composeView = new ComposeView(requireContext());
    // The composition is disposed when the view tree's lifecycle owner is destroyed.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2073749440, true, new ComposeLambda(11, this)));
    return composeView;
  }

  @Override
  public void loadData() {
    HomeLoader homeLoader = this.viewModel;
    // If onCreateView has not yet assigned the loader, this path ends in a throw instead of a
    // refresh.
    if (homeLoader == null) {
      k.h("viewModel");
      throw null;
    }
    homeLoader.refresh(true);
  }
}
