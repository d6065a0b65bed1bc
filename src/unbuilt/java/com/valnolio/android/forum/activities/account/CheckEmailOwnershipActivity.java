/*
 * Shows a Compose form for checking ownership of an email, filled in from the launching intent.
 * onCreate fetches a SignupFormViewModel from the activity's ViewModelStore. It copies the phone,
 * country code, partial email and vcode extras into the view model's form state, then hosts the UI
 * in a ComposeView whose content is a ComposeLambdaWrapper bound to this activity. The view model
 * outlives configuration changes, so its isLoading flag is the shared state that stops that
 * copying from running again. onDestroy dismisses any dialog held in subscription.
 */
package com.valnolio.android.forum.activities.account;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.account.ResetPasswordFormState;
import app.account.SignupFormViewModel;
import app.background2.ComposeLambdaWrapper;
import app.dialog4.ToastDialogFragment;
import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class CheckEmailOwnershipActivity extends BaseActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;

    public static final int NO_REQUEST = 0;

    /**
     * Dialog shown over this screen, if any; onDestroy dismisses it and drops the reference so the
     * finished activity does not keep holding it.
     */
    public ToastDialogFragment subscription;

    public SignupFormViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied before the ComposeView is created below, so the view is built with this theme.
        this.setTheme(R.style.StyleGreen);

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SignupFormViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            SettingsCallbacks.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key is the one the provider's class-only lookup builds, so the store hands back the
        // same instance that survived a configuration change.
        viewModel = (SignupFormViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        String phone = getIntent().getStringExtra("phone");
        String countryCode = getIntent().getStringExtra("phone_country_code");
        String partialEmail = getIntent().getStringExtra("partial_email");
        String vcode = getIntent().getStringExtra("vcode");

        // On first creation isLoading is false, so the extras are copied in. After a rotation the
        // retained view model already has it set, and the user's current entries are kept. A
        // missing extra becomes an empty string, so an intent with only phone yields an empty
        // country code, partial email and vcode.
        if (!viewModel.isLoading) {
            viewModel.isLoading = true;
            MutableStateFlow formState = viewModel.mutableFormState;
            formState.setValue(
                    ResetPasswordFormState.copy((ResetPasswordFormState) formState.getValue(), phone == null ? "" : phone,
                    countryCode == null ? "" : countryCode, partialEmail == null ? "" : partialEmail,
                    vcode == null ? "" : vcode, null, null, false, "", null, null, null, 1584));
        }

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ComposeView composeView = new ComposeView(this);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1034621397, true, new ComposeLambdaWrapper(26, this)));
        this.setMainLayout(composeView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this);
        lockSlideMenu();
    }

    @Override
    public final void onDestroy() {
        try {
            if (subscription != null) {
                subscription.dismissSafely();
            }
            subscription = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
