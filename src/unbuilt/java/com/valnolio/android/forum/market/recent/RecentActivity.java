/*
 * Hosts a Compose screen backed by a RecentViewModel and passes lifecycle events to an AdTools
 * helper. onCreate builds the helper and the view model and sets a ComposeView as the main layout.
 * The first onResume starts the initial load. Pause, resume and destroy are each sent to the
 * helper as a named action.
 */
package com.valnolio.android.forum.market.recent;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.background2.ComposeLambdaWrapper;

import app.categorycache.ScreenTracker;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.market.MarketBasicActivity;

import com.valnolio.android.forum.market.recent.viewmodel.RecentViewModel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class RecentActivity extends MarketBasicActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;
    public RecentViewModel viewModel;

    /**
     * This is a plain field, not saved state, so a recreated activity loads again even when its
     * view model was kept.
     */
    public boolean firstResume = true;

    public AdTools adTools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        adTools = new AdTools(this);

        viewModel = new ViewModelProvider(this).get(RecentViewModel.class);

        ComposeView composeView = new ComposeView(this);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(264213004, true, new ComposeLambdaWrapper(16, this)));
        setMainLayout(composeView);
    }

    @Override
    public void onDestroy() {
        adTools.dispatchAction("destroy");

        super.onDestroy();
    }

    @Override
    public void onPause() {
        adTools.dispatchAction("pause");

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On resume the ad action is sent after super, while on pause and destroy it is sent
        // before super.
        adTools.dispatchAction("resume");

        ScreenTracker.trackScreen(this, 4, null, null);

        // Later resumes, such as returning from another screen, skip the load, so data is fetched
        // once per activity instance.
        if (firstResume) {
            firstResume = false;

            viewModel.loadData(true, false);
        }
    }
}
