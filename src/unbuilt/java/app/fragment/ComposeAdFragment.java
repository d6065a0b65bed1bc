/*
 * Builds a Compose view backed by a MenuViewModel shared with the host activity. onCreateView
 * creates the ad tools and gets the view model from the activity's store under ViewModelProvider's
 * default key format. It then asks for a refresh and hands this fragment to the composable
 * content. onResume asks for another refresh each time the fragment comes back, once the view
 * model exists.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.EventBusFragment;

import homemenu.MenuViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.compose3.ComposeLambda;
import app.settings.ui.SettingsCallbacks;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class ComposeAdFragment extends EventBusFragment {

  public MenuViewModel viewModel;
  /**
   * This field is static, so one category is shared by every instance and outlives any single
   * fragment.
   */
  public static Category category;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final FragmentActivity context = requireActivity();
    adTools = new AdTools(context);

    // The store is the activity's, not the fragment's, so other fragments in the same activity get
    // the same MenuViewModel instance.
    final ViewModelStore owner = context.getViewModelStore();
    final ViewModelProvider.Factory factory = context.getDefaultViewModelProviderFactory();
    final CreationExtras extras = context.getDefaultViewModelCreationExtras();
    final ViewModelProvider provider = new ViewModelProvider(owner, factory, extras);
    final KClass<MenuViewModel> cls = Reflection.getOrCreateKotlinClass(MenuViewModel.class);
    final String canonicalName = cls.getQualifiedName();
    if (canonicalName != null) {
      // The key is the default-key prefix followed by the view model's qualified class name, the
      // same format ViewModelProvider builds by itself.
      final String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
      viewModel = provider.get(key, cls);
    } else {
      // Local and anonymous classes have no qualified name, so no key can be built. The error
      // helper is called and no view is returned.
      SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
      return null;
    }

    viewModel.refresh(false);
    final ComposeView composeView = new ComposeView(context);
    // The composition is disposed when the view tree's lifecycle owner is destroyed, which ties it
    // to the fragment's view.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(161642144, true, new ComposeLambda(10, this)));
    return composeView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // This is null until onCreateView has run, so a resume before the view exists skips the
    // refresh.
    if (viewModel != null) {
      viewModel.refresh(false);
    }
  }
}
