/*
 * Hosts a Compose UI tied to a FeaturedTopicsViewModel2 kept in the fragment's ViewModelStore.
 * onCreateView fetches the view model before building the ComposeView. onResume and loadData then
 * rely on it and throw UninitializedPropertyAccessException if either runs before onCreateView has
 * set it.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.compose3.ComposeLambda;
import app.home.FeaturedTopicsViewModel2;

import com.valnolio.android.forum.tools.EventBusFragment;

import androidx.lifecycle.ViewModelProvider;

import errors.Failures;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class TopicFilterFragment extends EventBusFragment {

    public FeaturedTopicsViewModel2 viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewModelProvider provider = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()
        );
        KClass modelClass = Reflection.getOrCreateKotlinClass(FeaturedTopicsViewModel2.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Kotlin reports no qualified name for local or anonymous classes; if Failures.fail
        // returns, onCreateView yields no view.
        if (qualifiedName == null) {
            Failures.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The key matches ViewModelProvider's default key for the class, so repeated calls while
        // the store lives return the same instance rather than a new one.
        viewModel = (FeaturedTopicsViewModel2) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        ComposeView view = new ComposeView(requireContext());
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not on
        // detach, so the UI survives detach and reattach within that lifecycle.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        view.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(18695726,true,new ComposeLambda(18,this)));

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Adds one on each resume, e.g. 0 becomes 1 on the first resume and 2 on the next, so
            // anything reading this state sees a new value every time the fragment returns to the
            // foreground.
            viewModel.itemCountState.setValue(((Number) viewModel.itemCountState.getValue()).intValue() + 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void loadData() {
        if (viewModel != null) {
            // Delegates to refresh with true; the view model must already be in place from
            // onCreateView.
            viewModel.refresh(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
