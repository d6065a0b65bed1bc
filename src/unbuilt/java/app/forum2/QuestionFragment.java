/*
 * Fragment that, when its view is created, fetches CartViewModel from its own ViewModelStore,
 * starts two ObserveBlock coroutines on the view lifecycle, and returns a ComposeView whose
 * content comes from ComposeLambdaWrapper. loadData, an override of the EventBusFragment base,
 * asks that view model to reload, and does nothing before onCreateView has stored it.
 */
package app.forum2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwnerKt;

import app.cart.load.CartViewModel;

import checks.Preconditions;

import com.valnolio.android.forum.tools.EventBusFragment;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.coroutines.BuildersKt;

import app.background2.ComposeLambdaWrapper;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class QuestionFragment extends EventBusFragment {
    /**
     * Null until onCreateView succeeds, which is why loadData checks it first.
     */
    public CartViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Built from the fragment's own store, default factory and extras, so the instance lives
        // as long as that store rather than the view.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(CartViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Kotlin reflection gives no qualified name for local or anonymous classes; then no view
        // model is fetched and the argument check below fires.
        if (qualifiedName != null) {
            // The key matches the default key ViewModelProvider builds for a plain class lookup,
            // so other default lookups of CartViewModel in this store return this same instance.
            this.viewModel = (CartViewModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

            // Lifecycle scope
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveBlock(this, null, 1));
            // Both coroutines use the view lifecycle owner's scope, so they are cancelled when the
            // view is destroyed, not only when the fragment is.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveBlock(this, null, 3));

            ComposeView composeView = new ComposeView(requireContext());
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // coroutine scope above.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            ComposeLambdaWrapper wrapper = new ComposeLambdaWrapper(1, this);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-358057437, true, wrapper));
            return composeView;
        }
        Preconditions.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void loadData() {
        CartViewModel cartViewModel = this.viewModel;
        if (cartViewModel != null) {
            cartViewModel.loadItems(true, false);
        }
    }
}
