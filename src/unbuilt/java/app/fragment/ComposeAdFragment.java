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

import eh.q_2;

import homemenu.MenuViewModel;

import o6.b_2;

import app.compose3.ComposeLambda;
import app.settings.ui.SettingsCallbacks;

import sz.e_2;
import sz.w_2;

import t1.c_2;

import z2.b1;
import z2.o1_2;

public final class ComposeAdFragment extends EventBusFragment {

  public MenuViewModel viewModel;
  public static Category category;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Everything below uses the host activity, not this fragment. That includes the AdTools
    // instance, the ViewModelStore and the creation extras.
    final FragmentActivity context = X();
    adTools = new AdTools(context);

    // The MenuViewModel comes from the activity's store, so it can outlive this fragment's view.
    // The key uses the same "DefaultKey:" prefix that ViewModelProvider uses for its default key.
    final ViewModelStore owner = context.getViewModelStore();
    final ViewModelProvider.Factory factory = context.getDefaultViewModelProviderFactory();
    final b_2 extras = context.getDefaultViewModelCreationExtras();
    final q_2 provider = new q_2(owner, factory, extras);
    final e_2 cls = w_2.a(MenuViewModel.class);
    final String canonicalName = cls.b();
    if (canonicalName != null) {
      final String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
      viewModel = (MenuViewModel) provider.u(cls, key);
    } else {
      // Without a canonical name no key can be built. This branch never produces a view.
      SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
      return null;
    }

    // Refreshes with false when the view is created, and Q() refreshes again later.
    viewModel.refresh(false);
    final b1 composeView = new b1(context);
    composeView.setViewCompositionStrategy(o1_2.d);
    composeView.setContent(new c_2(new ComposeLambda(10, this), true, 161642144));
    return composeView;
  }

  @Override
  public void Q() {
    super.Q();
    if (viewModel != null) {
      viewModel.refresh(false);
    }
  }
}
