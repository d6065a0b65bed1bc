/*
 * Shows a Compose screen inside the navigation shell, backed by a SearchUrlViewModel that is
 * created on first access. onCreate sets the content and then the menu, and onResume reports the
 * screen name on each resume.
 */
package com.valnolio.android.forum.activities.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.compose3.ComposeLambda;

import com.valnolio.android.forum.common.UtilGA;

import app.search.callbacks.GoogleViewModelSource;

import navigation.NavigationActivity;

import search.SearchUrlViewModel;

import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambda;

public final class GoogleActivity extends NavigationActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * ViewModelLazy takes the class, then the store, factory and creation-extras producers, which
     * are the GoogleViewModelSource instances 1, 0 and 2 in that order.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchUrlViewModel.class), new GoogleViewModelSource(this, 1), new GoogleViewModelSource(this, 0), new GoogleViewModelSource(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeView composeView = new ComposeView(this);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-499589552, true, new ComposeLambda(22, this)));
        this.setMainLayout(composeView);
        // The menu is set up after the main layout has been set.
        this.initMenu(1000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this);
    }
}
