/*
 * Hosts the history screen in a Compose view and forwards lifecycle events to an AdTools instance.
 * onCreate gets a HistoryViewModel from the activity's ViewModelStore and installs
 * HistoryScreenContent and the menu. onPause, onResume and onDestroy send "pause", "resume" and
 * "destroy" actions to AdTools. Data loading waits for the first onResume, and the firstResume
 * flag keeps later resumes from loading again.
 */
package com.valnolio.android.forum.activities.history;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base3.BaseActivity;

import com.bumptech.glide.h_2;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.lifecycle.ViewModelProvider;

import com.valnolio.android.forum.activities.history.viewmodel.HistoryViewModel;

import app.history2.HistoryScreenContent;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.settings.ui.SettingsCallbacks;

import kotlin.reflect.KClass;
import sz.k;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class HistoryActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public HistoryActivity activity;
    public HistoryViewModel viewModel;
    public AdTools adTools;
    /**
     * Starts true for each new activity instance. The first onResume calls loadData(true, false)
     * and then clears it.
     */
    public boolean firstResume = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.activity = this;
        this.adTools = new AdTools(this);
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        // ViewModelProvider.get with a fixed key returns the instance already in this activity's
        // store if there is one, so the view model outlives configuration changes.
        ViewModelProvider vm = new ViewModelProvider(viewModelStore, factory, extras);
        KClass kClass = Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName != null) {
            this.viewModel = (HistoryViewModel) vm.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
            ComposeView composeView = new ComposeView(this);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            HistoryScreenContent content = new HistoryScreenContent(this, 0);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-976653732, true, content));
            this.setMainLayout(composeView);
            this.initMenu(1000);
        } else {
            SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final void onDestroy() {
        // The null check lets onDestroy run even when onCreate never reached the AdTools
        // assignment.
        AdTools adTools = this.adTools;
        if (adTools != null) {
            adTools.dispatchAction("destroy");
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdTools adTools = this.adTools;
        if (adTools != null) {
            adTools.dispatchAction("pause");
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HistoryActivity activity = this.activity;
        if (activity == null) {
            k.h("ac");
            throw null;
        } else {
            h_2.a(activity);
            AdTools adTools = this.adTools;
            if (adTools != null) {
                adTools.dispatchAction("resume");
            }
            // A recreated activity starts with firstResume true again and loads once more.
            // Returning to the same instance keeps the current data without reloading.
            if (this.firstResume) {
                this.firstResume = false;
                HistoryViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.loadData(true, false);
                } else {
                    k.h("viewModel");
                    throw null;
                }
            }
        }
    }
}
