/*
 * Shows the Compose screen for looking up an email by phone number. onCreate fetches a
 * FindEmailByPhoneViewModel from the activity's ViewModelStore under the provider's default key.
 * It then hides the soft keyboard on entry and hosts the UI in a ComposeView whose content is a
 * ComposeLambdaWrapper bound to this activity. onResume reports the screen and calls lockSlideMenu
 * each time the activity returns to the foreground.
 */
package com.valnolio.android.forum.activities.account;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.account.FindEmailByPhoneViewModel;
import app.background2.ComposeLambdaWrapper;
import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Screen for finding an email by phone number. It holds a FindEmailByPhoneViewModel obtained through
 * the same keyed lookup as the other account screens.
 */
public final class FindEmailByPhoneActivity extends BaseActivity {

    public static final int NO_REQUEST = 0;

    public FindEmailByPhoneViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTheme(R.style.StyleGreen);

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(FindEmailByPhoneViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // getQualifiedName is null only for local or anonymous classes; the guard reports through
        // SettingsCallbacks and returns before any view is set.
        if (qualifiedName == null) {
            SettingsCallbacks.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        viewModel = (FindEmailByPhoneViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        // Keeps the keyboard hidden when the screen opens, so it does not appear before the user
        // taps a field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ComposeView composeView = new ComposeView(this);

        // The composition is torn down when the view leaves the window, rather than living on with
        // the activity's lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1604284223, true, new ComposeLambdaWrapper(28, this)));
        this.setMainLayout(composeView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this);
        lockSlideMenu();
    }
}
