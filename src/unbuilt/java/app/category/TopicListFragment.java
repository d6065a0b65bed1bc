/*
 * Hosts a Compose UI bound to a FeaturedTopicsViewModel taken from the fragment's ViewModelStore.
 * onCreateView must run first: it stores the view model in the field, and only then do onResume
 * and loadData work, since both throw UninitializedPropertyAccessException while the field is
 * unset.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.compose3.ComposeLambda;
import app.home.FeaturedTopicsViewModel;

import com.valnolio.android.forum.tools.EventBusFragment;

import androidx.lifecycle.ViewModelProvider;

import errors.Failures;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class TopicListFragment extends EventBusFragment {

    public FeaturedTopicsViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewModelProvider provider = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()
        );
        KClass modelClass = Reflection.getOrCreateKotlinClass(FeaturedTopicsViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A null qualified name means a local or anonymous class; if Failures.fail returns, no
        // view is created and the field stays unset.
        if (qualifiedName == null) {
            Failures.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // Using the provider's default key for the class makes every lookup in this store return
        // one shared instance for the fragment's lifetime.
        viewModel = (FeaturedTopicsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        ComposeView view = new ComposeView(requireContext());
        // Ties disposal of the composition to destruction of the view tree's lifecycle owner
        // instead of to detaching the view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        view.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-150979474,true,new ComposeLambda(17,this)));

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (viewModel != null) {
            // The counter grows by one per resume, e.g. from 3 to 4, giving observers of
            // pageCounterState a fresh value each time the fragment resumes.
            viewModel.pageCounterState.setValue(((Number) viewModel.pageCounterState.getValue()).intValue() + 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void loadData() {
        if (viewModel != null) {
            // Calls load with true on the view model created in onCreateView.
            viewModel.load(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
