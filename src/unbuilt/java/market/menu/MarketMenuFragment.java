/*
 * Hosts the market menu as a Compose view. onCreateView fetches a MarketMenuViewModel from the
 * activity's store, keeps it in viewModel, and returns a ComposeView whose content is a
 * ContentLambda built with this fragment.
 */
package market.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.valnolio.android.forum.tools.SimpleFragment;

import app.settings.ui.SettingsCallbacks;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.compose6.ContentLambda;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class MarketMenuFragment extends SimpleFragment {

    public MarketMenuViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        // Because the activity's store is used, the view model outlives this fragment's view and
        // is shared with other code in the activity that asks with the same key.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(MarketMenuViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is the default-key prefix that the single-argument ViewModelProvider.get
            // uses, plus the qualified name, so plain class lookups return this same instance.
            viewModel = (MarketMenuViewModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

            ComposeView composeView = new ComposeView(activity);
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // merely when the view detaches.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            ContentLambda content = new ContentLambda(28, this);
            composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(788036559, true, content));
            return composeView;
        }
        // Reached only when the class has no qualified name; viewModel stays unset and no view is
        // returned.
        SettingsCallbacks.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
