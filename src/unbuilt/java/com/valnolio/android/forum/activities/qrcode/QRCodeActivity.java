/*
 * Hosts an AttendViewModel-backed Compose screen inside the tools package's BaseActivity, a
 * different base than the one the promotion screens use. onCreate takes the view model from the
 * activity's store under ViewModelProvider's default key, so a recreated activity reuses it. It
 * then installs a ComposeView, bound to this activity, as the main layout. Each resume calls h_2.a
 * and lockSlideMenu, unlike the promotion screens, which call initMenu instead.
 */
package com.valnolio.android.forum.activities.qrcode;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.h_2;
import com.valnolio.android.forum.tools.BaseActivity;

import app.attend.AttendViewModel;
import app.compose6.ContentLambda;
import errors.Failures;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class QRCodeActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public AttendViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 以預設 key 取得 ViewModel
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AttendViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The view model is assigned before setContent, so content that reads it through this
            // activity finds it set.
            viewModel = (AttendViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

            ComposeView composeView = new ComposeView(this);
            // The composition lives until the view tree's lifecycle is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-760736630, true, new ContentLambda(26, this)));
            setMainLayout(composeView);
            return;
        }
        // Reached only when the Kotlin class has no qualified name. The screen then gets no
        // layout.
        Failures.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onResume() {
        super.onResume();
        h_2.a(this);
        // Runs on every resume, not just the first, so any menu state changed elsewhere is locked
        // again on return.
        lockSlideMenu();
    }
}
