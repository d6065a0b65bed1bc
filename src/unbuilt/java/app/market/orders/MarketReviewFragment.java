/*
 * The fragment reads an order id from its arguments in onCreate, then in onCreateView fetches an
 * OrderViewModel from its own ViewModelStore, copies the id into it and returns a ComposeView for
 * the screen. onLazyLoad asks that view model to fetch the order, so it relies on onCreateView
 * having run first.
 */
package app.market.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.compose3.ComposeLambda;

import com.valnolio.android.forum.tools.LazyLoadFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Shows the order given by the "id" argument in a compose view. Loading starts from onLazyLoad,
 * not from view creation.
 */
public final class MarketReviewFragment extends LazyLoadFragment {
    /**
     * Stays null until onCreateView resolves the view model; onLazyLoad checks for this.
     */
    public OrderViewModel viewModel;
    public long orderId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Missing arguments and a missing "id" both give 0.
        orderId = arguments != null ? arguments.getLong("id", 0L) : 0L;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // The provider uses this fragment's store, factory and extras, so the view model lives as
        // long as that store.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(OrderViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // The key is the "DefaultKey:" prefix plus the qualified name, so repeated calls on the
        // same store return one instance, whose orderId is overwritten each time the view is
        // created.
        if (qualifiedName != null) {
            (viewModel = (OrderViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                    modelClass)).orderId = orderId;
            // Lazy loading is enabled only after viewModel is set.
            lazyLoadEnabled = true;
            ComposeView composeView = new ComposeView(requireContext());
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // only when the view is detached.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            ComposeLambda content = new ComposeLambda(6, this);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(638765801, true, content));
            return composeView;
        }
        // This is reached only when the class has no qualified name; the method then returns null.
        kotlin.jvm.internal.Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onLazyLoad() {
        OrderViewModel orderViewModel = viewModel;
        // If no view model exists yet, the call does nothing and no load is started.
        if (orderViewModel != null) {
            orderViewModel.fetchOrder();
        }
    }
}
