/*
 * Fragment that reads a status string from its arguments, gets a Presenter from its own
 * ViewModelStore and hands it that status. It then starts a collector on the view lifecycle's
 * coroutine scope and returns a ComposeView whose content is built from this fragment. onCreate
 * must run before onCreateView so the presenter gets the parsed status, and loadData only reaches
 * the presenter after onCreateView has stored it.
 */
package app.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.valnolio.android.forum.tools.EventBusFragment;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import status.Presenter;

import app.compose6.ContentLambda;

import app.settings.ui.SettingsCallbacks;

import androidx.lifecycle.ViewModelProvider;

public final class MarketStatusFragment extends EventBusFragment {
    public String status = "selling";
    public Presenter viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing arguments bundle and a missing key both end at the "selling" default in the
        // next line.
        String statusArg = (args != null) ? args.getString("status", "selling") : null;
        status = (statusArg != null) ? statusArg : "selling";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelProvider provider = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()
        );
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(Presenter.class);
        // This key has the same form as ViewModelProvider's default key, so the fragment's store
        // returns one Presenter instance across view recreations.
        String viewModelKey = viewModelClass.getQualifiedName();
        if (viewModelKey == null) {
            SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
            return null;
        }
        Presenter vm = (Presenter) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelKey, viewModelClass);

        this.viewModel = vm;
        // Status is set before the collector starts, so the first load that follows already sees
        // it.
        vm.status = status;

        // Tied to the view lifecycle rather than the fragment, so the collection stops when the
        // view is destroyed and restarts with a new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentCollector(this, null, 1));

        ComposeView composeView = new ComposeView(requireContext());
        // Keeps the composition alive until the view tree's lifecycle is destroyed, matching the
        // collector's scope above.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ContentLambda content = new ContentLambda(19, this);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1031153996, true, content));
        return composeView;
    }

    @Override
    public void loadData() {
        // Stays null until onCreateView has run, so an early loadData call does nothing.
        Presenter vm = this.viewModel;
        if (vm != null) {
            vm.load(true, false);
        }
    }
}
