package slidemenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valnolio.android.forum.tools.SimpleFragment;

import app.compose3.ComposeLambda;

/**
 * Gap class: the tour slide menu (BaseActivity's MENU_TOUR), a ComposeView whose content is
 * ComposeLambda kind 1 (MenuComposables.AccountSection over viewModel), as MarketMenuFragment is
 * for the market menu. The view model comes from the activity's store, so it outlives the
 * fragment's view; BaseActivity reloads it when the drawer opens.
 */
public final class SlideMenuFragment extends SimpleFragment {

    public MenuViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // Keyed to the activity's store, so every view this fragment creates gets the same
        // MenuViewModel; it must be set before the content below reads it.
        viewModel = new ViewModelProvider(activity).get(MenuViewModel.class);
        ComposeView composeView = new ComposeView(activity);
        // The composition is disposed with the view tree's lifecycle owner, not when the view is
        // detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // ComposeLambda kind 1 reads viewModel through this fragment.
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1702581410, true, new ComposeLambda(1, this)));
        return composeView;
    }
}
