/*
 * Fragment that takes a TopicsViewModel2 from its own ViewModelStore and shows it through a
 * ComposeView built in onCreateView. The view model field is assigned there and is then used by
 * loadData, which calls load(true), and by onResume, which bumps pageCounterState. Both of those
 * calls depend on onCreateView having run first.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.compose3.ComposeLambda;
import app.home.TopicsViewModel2;
import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.tools.EventBusFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hosts the TopicsViewModel2 list. It reads no arguments.
 */
public final class CategoryTabFragment extends EventBusFragment {
    /**
     * Stays null until onCreateView assigns it, so loadData or onResume before that point would
     * throw a NullPointerException.
     */
    public TopicsViewModel2 tabViewModel;

    @Override
    public final void loadData() {
        this.tabViewModel.load(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reading the current value and writing back one more means that each resume gives a
        // different value. For example, 3 becomes 4.
        TopicsViewModel2 topicsViewModel2 = this.tabViewModel;
        // Each resume adds one to resumeCount, so observers see a new value on every return to
        // this fragment.
        topicsViewModel2.pageCounterState.setValue(((Number) topicsViewModel2.pageCounterState.getValue()).intValue() + 1);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getClass on the inflater works as a null check: a null inflater throws here before any
        // view model is created.
        layoutInflater.getClass();
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Same null check, on the default factory, before it is passed to the provider.
        defaultViewModelProviderFactory.getClass();
        ViewModelProvider viewModelResolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass kClass = Reflection.getOrCreateKotlinClass(TopicsViewModel2.class);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key is the default provider key plus the class name, giving one instance per
            // store.
            this.tabViewModel = (TopicsViewModel2) viewModelResolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
            ComposeView composeView = new ComposeView(requireContext());
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            // The content receives this fragment only after tabViewModel has been assigned above.
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1270184306, true, new ComposeLambda(14, this)));
            return composeView;
        }
        // A class without a qualified name cannot be keyed, so creation throws here.
        SettingsCallbacks.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
