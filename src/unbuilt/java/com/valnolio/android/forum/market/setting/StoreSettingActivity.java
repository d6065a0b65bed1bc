/*
 * Hosts the store settings screen in Compose when r0_2.y returns true, and otherwise sends the
 * user to SignInActivity. onCreate stores this activity in the activity field and obtains a
 * StoreSettingViewModel, and only then branches. The true branch builds the Compose content, while
 * the false branch forwards the launch extras to the sign-in screen and finishes. onResume reports
 * the screen and calls loadData once per activity instance, and onPause calls f_2.H before the
 * framework's pause. All three read the activity field, which onCreate must set first.
 */
package com.valnolio.android.forum.market.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.r0_2;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.market.MarketBasicActivity;

import androidx.lifecycle.ViewModelProvider;

import app.categorycache.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

import app.compose6.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel;

public final class StoreSettingActivity extends MarketBasicActivity {
    public static final int $stable;
    public StoreSettingViewModel viewModel;
    public boolean initialLoad = true;
    /**
     * Set to this instance at the start of onCreate. The lifecycle methods read it through null
     * guards that throw if it was never set.
     */
    public StoreSettingActivity activity;

    static {
        $stable = 0;
    }

    public StoreSettingActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Assigned before anything else so the guards below, and those in onPause and onResume,
        // find it set.
        this.activity = this;
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(StoreSettingViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The view model is created even when the branch below sends the user to sign-in and
            // finishes the activity.
            this.viewModel = (StoreSettingViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ac");
                throw null;
            }

            // The argument is this same instance, taken from the field.
            if (r0_2.y(activity)) {
                ComposeView composeView = new ComposeView(this);
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                ContentLambda content = new ContentLambda(23, this);
                composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1727959, true, content));
                setMainLayout(composeView);
                return;
            }
            // Not signed in: open the sign-in screen and hand this screen's request over to it
            Intent intent = new Intent(activity, SignInActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing SignInActivity in
            // the task instead of stacking a new one on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // getExtras returns null when the launch intent carried no extras, so REQUEST_BUNDLE
            // may hold null.
            intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
            intent.putExtra("REQUEST", StoreSettingActivity.class.getName());
            activity.startActivity(intent);
            // Finishing removes this screen from the back stack, so going back from the sign-in
            // screen does not land here.
            activity.finish();
            return;
        }
        // Reached only for a null qualified name, and the call throws.
        Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onPause() {
        StoreSettingActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ac");
            throw null;
        }

        // f_2.H runs on every pause, before super.onPause, with the instance held in the field.
        f_2.H(activity);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        StoreSettingActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ac");
            throw null;
        }

        ScreenTracker.trackScreen(activity, 4, null, null);
        // initialLoad starts true from its field initializer, so loadData runs on the first resume
        // only, and later resumes only report the screen.
        if (this.initialLoad) {
            this.initialLoad = false;
            StoreSettingViewModel storeViewModel = this.viewModel;
            if (storeViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            storeViewModel.loadData();
        }
    }
}
