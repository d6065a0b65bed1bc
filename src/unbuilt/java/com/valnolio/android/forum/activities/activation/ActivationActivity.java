/*
 * Entry point for account links that carry mode and vc query parameters. Password-reset links are
 * forwarded to PasswordResetRequestActivity without any sign-in. Any other launch needs a
 * signed-in session, or it is redirected to SignInActivity with its extras. For signed-in users,
 * onCreate decides whether the link is a supported activation or email-auth link. It then fetches
 * an AccountVerifyViewModel, registers a back-press callback and hosts a ComposeView whose
 * ContentLambda receives that decision and the vcode. The keyboard is requested on entry and
 * hidden again in onPause.
 */
package com.valnolio.android.forum.activities.activation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.BackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.SessionUtils;

import app.account.verify2.AccountVerifyViewModel;
import app.settings.ui.SettingsCallbacks;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.activities.account.PasswordResetRequestActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.tools.BaseActivity;

import actions.ContentLambda;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class ActivationActivity extends BaseActivity {

    public static final int NO_REQUEST = 0;

    /**
     * True only when vc is non-empty and mode is activation or emailauth; set once in onCreate.
     */
    public boolean isActivationMode;

    public AccountVerifyViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens the keyboard when the screen appears; onPause hides it again when the user leaves.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        Intent intent = getIntent();
        // A launch without a data Uri leaves mode and vcode null, which fails every check below
        // and, for a signed-in user, gives isActivationMode false.
        Uri data = intent != null ? intent.getData() : null;
        String mode = data != null ? data.getQueryParameter("mode") : null;
        String vcode = data != null ? data.getQueryParameter("vc") : null;

        // Password reset links are handled before the sign-in check
        if (vcode != null && vcode.length() != 0 && Intrinsics.areEqual(mode, "resetpassword")) {
            Intent intent2 = new Intent(this, PasswordResetRequestActivity.class);
            // CLEAR_TOP removes any activities above an existing instance of the target in the
            // task; finishing here keeps this screen out of the back stack.
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2.putExtra("vcode", vcode);
            this.startActivity(intent2);
            this.finish();
            return;
        }

        if (!SessionUtils.isLoggedIn(this)) {
            Intent intent3 = new Intent(this, SignInActivity.class);
            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The sign-in screen receives this launch's extras under REQUEST_BUNDLE and this
            // class's name under REQUEST.
            intent3.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
            intent3.putExtra("REQUEST", ActivationActivity.class.getName());
            this.startActivity(intent3);
            this.finish();
            return;
        }

        // areEqual tolerates a null mode. For example, mode=emailauth&vc=42 gives true,
        // mode=activation without vc gives false, and any other mode with a code gives false.
        boolean isSupportedMode = vcode != null && vcode.length() != 0 && (Intrinsics.areEqual(mode, "activation") || Intrinsics.areEqual(mode, "emailauth"));

        this.isActivationMode = isSupportedMode;

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AccountVerifyViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            SettingsCallbacks.illegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        viewModel = (AccountVerifyViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

        // Final copies so the values can be captured by the content lambda below.
        final boolean finalIsSupportedMode = isSupportedMode;
        final String finalVcode = vcode;

        this.getOnBackPressedDispatcher().addCallback(
                this,
                new BackPressedCallback(
                        this,
                        false,
                        5
                )
        );

        ComposeView composeView = new ComposeView(this);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-8681470, true, new ContentLambda(this, finalIsSupportedMode, finalVcode)));
        this.setMainLayout(composeView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this);
        lockSlideMenu();
    }

    @Override
    public final void onPause() {
        super.onPause();
        CommonUtils2.hideKeyboard(this);
    }
}
