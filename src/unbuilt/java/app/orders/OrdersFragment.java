/*
 * Shows a Compose UI backed by a BidsViewModel and filtered by a status string, with loading done
 * lazily. onCreate reads the status from the arguments. onCreateView obtains the view model, hands
 * it that status and builds the ComposeView. onResume, or setMenuVisibility with true, then runs
 * onLazyLoad once when the base class has a load pending. An EventBus subscription lives from
 * onStart to onStop, so ChangeEvent posts reach onMessageEvent on the main thread only while the
 * fragment is started.
 */
package app.orders;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.compose3.ComposeLambda;

import com.valnolio.android.forum.market.events.ChangeEvent;

import com.valnolio.android.forum.tools.LazyLoadFragment;

import androidx.lifecycle.ViewModelProvider;

import errors.Failures;

import market.bids.BidsViewModel;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class OrdersFragment extends LazyLoadFragment {

    /**
     * Replaced in onCreate and read in onCreateView, which copies it into the view model, so
     * onCreate must run first for an argument value to take effect.
     */
    public String status = "pending";
    public BidsViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 从 arguments 中读取 status，取不到时使用 "pending"
        String value = "pending";
        BaseBundle arguments = getArguments();
        // With no arguments bundle, or no status key in it, the value stays "pending".
        if (arguments != null) {
            String ss = arguments.getString("status", "pending");
            if (ss != null) {
                value = ss;
            }
        }
        status = value;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelProvider provider = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()
        );
        KClass modelClass = Reflection.getOrCreateKotlinClass(BidsViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            Failures.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        BidsViewModel bidsViewModel = (BidsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        this.viewModel = bidsViewModel;

        String s = status;
        // Set before content is attached, so the view model holds this fragment's status from the
        // first composition on.
        bidsViewModel.status = s;

        // Switches on the base class's lazy loading for this fragment before the view is returned.
        lazyLoadEnabled = true;

        ComposeView view = new ComposeView(requireContext());
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        view.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1151343782,true,new ComposeLambda(19,this)));

        return view;
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // Failures while unregistering are printed and swallowed so onStop always completes.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Clearing the flag before loading keeps one pending request from loading twice when
            // both onResume and setMenuVisibility fire.
            if (pendingFlag) {
                pendingFlag = false;
                onLazyLoad();
            }
        }
    }

    @Override
    public final void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Before onCreateView runs, viewModel is null, so the pending flag stays set for a later
        // call.
        if (viewModel != null && visible) {
            if (pendingFlag) {
                pendingFlag = false;
                onLazyLoad();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ChangeEvent event) {
        // 事件内容目前不做处理
        TextUtils.isEmpty("orders");
    }

    @Override
    public final void onLazyLoad() {
        if (viewModel != null) {
            // Without a view model this does nothing and the request is not recorded anywhere.
            viewModel.load(true,false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // EventBus rejects a second registration of the same subscriber, so this check lets
            // onStart run repeatedly without throwing.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
