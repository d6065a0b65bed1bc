/*
 * Shows orders through Compose for the type given in the "type" argument, with "buyer" as the
 * default. onCreate stores that type. onCreateView copies it onto the OrdersViewModel, starts a
 * coroutine in the view's lifecycle scope and returns a ComposeView. onResume and
 * setUserVisibleHint reload only when the view model exists and its initialized flag is set, and
 * they clear that flag, while loadData reloads without the check. onStart registers for EventBus
 * events and onDestroy unregisters.
 */
package app.market.orders;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwnerKt;

import app.compose3.ComposeLambda;

import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.tools.EventBusFragment;

import kotlinx.coroutines.BuildersKt;

import com.valnolio.android.forum.market.events.ChangeEvent;

import market.orders.OrdersViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class OrdersFragment extends EventBusFragment {

    public OrdersViewModel viewModel;
    public String orderType = "buyer";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle baseBundle = getArguments();
        String type = "buyer";
        if (baseBundle != null) {
            String str = baseBundle.getString("type", "buyer");
            if (str != null) {
                type = str;
            }
        }
        // onCreate runs before onCreateView, so orderType is already set when it is copied to the
        // view model.
        this.orderType = type;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Class<OrdersViewModel> cls = OrdersViewModel.class;
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(cls);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is the default-key prefix plus the class name, so the fragment's
            // ViewModelStore returns the same OrdersViewModel each time the view is recreated.
            OrdersViewModel ordersViewModel = (OrdersViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            this.viewModel = ordersViewModel;
            ordersViewModel.orderType = this.orderType;
            // The coroutine is tied to the view's lifecycle owner, so it is cancelled when the
            // view is destroyed, not when the fragment is.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityHolder(this, null, 1));
            ComposeView composeView = new ComposeView(requireContext());
            // The composition is disposed together with the view tree's lifecycle, matching the
            // coroutine above.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            ComposeLambda composeLambda = new ComposeLambda(9, this);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1322500937, true, composeLambda));
            return composeView;
        }
        // Reached only when the class has no qualified name; null is returned after the call.
        SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume always passes true, so whether it reloads depends only on the view model and
        // its flag.
        refreshIfVisible(true);
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        refreshIfVisible(visible);
    }

    @Override
    public final void loadData() {
        OrdersViewModel ordersViewModel = this.viewModel;
        if (ordersViewModel != null) {
            ordersViewModel.loadOrders(true, false);
        }
    }

    public final void refreshIfVisible(boolean visible) {
        OrdersViewModel ordersViewModel = this.viewModel;
        // With initialized true, the flag is cleared and orders reload once. Further calls do
        // nothing until something sets initialized to true again.
        if (ordersViewModel != null && visible && ordersViewModel.initialized) {
            ordersViewModel.initialized = false;
            ordersViewModel.loadOrders(true, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ChangeEvent event) {
        if (this.viewModel != null) {
            TextUtils.isEmpty("orders");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // onStart runs each time the fragment starts, so the isRegistered check keeps it from
            // registering twice. Registration errors are printed, not thrown.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
