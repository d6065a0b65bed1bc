/*
 * Shows a Compose screen backed by MyQuestionsViewModel in the mode taken from the fragment
 * arguments. onCreate settles the mode, onCreateView creates the view model in this fragment's own
 * store, copies the mode into it and attaches the composed content, and loadData asks the view
 * model for a fresh fetch. The order matters: the mode must be read in onCreate before
 * onCreateView copies it, and loadData has no effect until onCreateView has run.
 */
package market.orders.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.compose3.ComposeLambda;

import app.market.MyQuestionsViewModel;

import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.tools.EventBusFragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class OrdersFragment extends EventBusFragment {

    /**
     * Null until onCreateView runs; it lives in this fragment's own store, so each fragment
     * instance gets its own view model.
     */
    public MyQuestionsViewModel viewModel;

    /**
     * Default used until onCreate reads the "mode" argument.
     */
    public String mode = "buyer";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to "buyer" when g is null or holds no mode.
        String mode = getArguments() != null ? getArguments().getString("mode", "buyer") : null;
        if (mode == null) {
            mode = "buyer";
        }
        this.mode = mode;
    }

    @Override
    public void loadData() {
        // Does nothing until onCreateView has created the view model.
        MyQuestionsViewModel myQuestionsViewModel = viewModel;
        if (myQuestionsViewModel != null) {
            myQuestionsViewModel.fetchQuestions(true, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        final KClass clsKotlinClassOf = Reflection.getOrCreateKotlinClass(MyQuestionsViewModel.class);
        final String canonicalName = clsKotlinClassOf.getQualifiedName();
        // The provider key needs a canonical name; local and anonymous classes have none, so that
        // case throws.
        if (canonicalName != null) {
            final MyQuestionsViewModel myQuestionsViewModel = (MyQuestionsViewModel) new ViewModelProvider(getViewModelStore(),
                    getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), clsKotlinClassOf);
            this.viewModel = myQuestionsViewModel;
            // Mode is set on the view model before the composed content is attached.
            myQuestionsViewModel.mode = this.mode;
            final ComposeView composeView = new ComposeView(requireContext());

            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties it to this fragment's view rather than to the fragment object.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1715618910, true, new ComposeLambda(25, this)));
            return composeView;
        }
        SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
