/*
 * Shows the Compose screen for resetting a password and, when launched with a vcode extra, sends
 * that code to the server. onCreate fetches a ResetPasswordViewModel from the ViewModelStore,
 * installs the ComposeView, then reads the vcode. Only a non-empty code on a fresh start moves the
 * model's state to loading and posts account/reset_password.php through ApiClient. A
 * ResetPasswordObserver bound to the model receives the result. Because the content is installed
 * before the request, the UI is already observing the model's state when loading is set.
 */
package com.valnolio.android.forum.activities.account;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.account.ResetLoadingState;
import app.account.ResetPasswordObserver;
import app.account.ResetPasswordViewModel;
import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import app.api.helper.ApiHelper;
import app.background2.ComposeLambdaWrapper;
import app.dialog4.ToastDialogFragment;
import app.forum.popup.RequestWrapper;
import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import network.ApiClient;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class PasswordResetRequestActivity extends BaseActivity {

    public static final int NO_REQUEST = 0;

    /**
     * Dialog shown over this screen, if any; onDestroy dismisses it and clears the field.
     */
    public ToastDialogFragment subscription;

    public ResetPasswordViewModel viewModel;

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTheme(R.style.StyleGreen);
        // Set before the content is created, so the keyboard stays hidden when the form first
        // appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            SettingsCallbacks.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        viewModel = (ResetPasswordViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        ComposeView composeView = new ComposeView(this);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-748266639, true, new ComposeLambdaWrapper(29, this)));
        this.setMainLayout(composeView);

        String vcode = getIntent().getStringExtra("vcode");
        // A missing extra is treated like an empty one, so a plain launch shows the screen without
        // contacting the server.
        if (vcode == null) {
            vcode = "";
        }

        if (vcode != null && vcode.length() > 0) {
            ResetPasswordViewModel model = this.viewModel;
            if (vcode.length() != 0 && getLastNonConfigurationInstance() == null) {
                MutableStateFlow state = model.mutableState;
                // Set before the request goes out, so the screen shows loading while it waits for
                // the reply.
                state.setValue(ResetLoadingState.INSTANCE);
                AccountController controller = model.apiClient;
                ResetPasswordObserver observer = new ResetPasswordObserver(model);
                Context context = controller.context;
                // Request parameters start from the common defaults for this context, with the
                // vcode added; for a link with vc=abc the map gets vcode=abc alongside them.
                HashMap map = ApiHelper.defaultParams(context);
                map.put("vcode", vcode);
                // Not sent again when the activity is recreated for a configuration change; the
                // view model then keeps the earlier request and its result.
                ApiClient.request("account/reset_password.php", new RequestWrapper(new AccountActionRequest(controller, context, map, 6)), observer);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this);
        lockSlideMenu();
    }

    @Override
    public final void onDestroy() {
        // Any exception from dismissing is printed and swallowed so that super.onDestroy still
        // runs.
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
