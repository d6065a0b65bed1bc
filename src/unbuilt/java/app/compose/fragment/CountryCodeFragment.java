/*
 * Fragment that shows the hero screen in a Compose view backed by a HeroViewModel. One Lazy owner
 * feeds the ViewModelLazy's store, factory and creation extras, so all three resolve against the
 * same owner. loadData asks that view model to load without a flag, and the view's content starts
 * at FragmentContent kind 0.
 */
package app.compose.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.room.r0_2;

import com.valnolio.android.forum.tools.EventBusFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import capture.CapturedLambda;

import factory.FactoryLambda;

import kotlin.jvm.internal.Reflection;

import com.valnolio.android.forum.activities.hero.viewmodel.HeroViewModel;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class CountryCodeFragment extends EventBusFragment {
    public final ViewModelLazy viewModel;

    public CountryCodeFragment() {
        // The owner is a Lazy built with LazyThreadSafetyMode.NONE over nested CapturedLambda
        // instances, and it is shared by all three producers below.
        Lazy createByType = r0_2.B(LazyThreadSafetyMode.NONE, new CapturedLambda(19, new CapturedLambda(18, this)));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HeroViewModel.class), new ViewModelOwnerLambda(createByType, 0), new FactoryLambda(6, this, createByType), new ViewModelOwnerLambda(createByType, 1));
    }

    @Override
    public final void loadData() {
        ((HeroViewModel) this.viewModel.getValue()).loadData(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed when the view tree's lifecycle is destroyed, not merely when
        // the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1059375963, true, new FragmentContent(this, 0)));
        return composeView;
    }
}
