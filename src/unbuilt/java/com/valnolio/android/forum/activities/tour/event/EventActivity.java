/*
 * Shows one tour event on a Compose screen. onCreate gets the activity-scoped TourEventViewModel
 * and initialises it with the "id" extra. It then installs a ComposeView whose content
 * EventScreenContent builds with this activity. onResume reports the screen to ScreenTracker on
 * every resume but asks the view model to load only on the first resume. Both viewModel and
 * activity are set in onCreate, which must run before onResume reads them.
 */
package com.valnolio.android.forum.activities.tour.event;

import android.os.Bundle;

import app.base3.BaseActivity;
import app.categorycache.ScreenTracker;
import app.event.tour.EventScreenContent;
import com.valnolio.android.forum.activities.tour.event.viewmodel.TourEventViewModel;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class EventActivity extends BaseActivity {
    public TourEventViewModel viewModel;
    public EventActivity activity;
    public boolean isFirstResume = true;

    public static final int DEFAULT_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        activity = this;

        // The provider uses this activity's store, default factory and creation extras, so the
        // same view model instance comes back while that store lives, including across
        // configuration changes.
        ViewModelProvider provider = new ViewModelProvider(EventActivity.this.getViewModelStore(), EventActivity.this.getDefaultViewModelProviderFactory(), EventActivity.this.getDefaultViewModelCreationExtras());
        KClass modelClass = Reflection.getOrCreateKotlinClass(TourEventViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key is built from the class's qualified name, so lookups for this class in this
        // store share one instance.
        TourEventViewModel tourListViewModel = (TourEventViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass);
        viewModel = tourListViewModel;
        // When the intent has no "id" extra, 0 is passed on to init unchanged.
        long longExtra = EventActivity.this.getIntent().getLongExtra("id", 0L);
        TourEventViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.init(longExtra);
        ComposeView composeView = new ComposeView(EventActivity.this);
        // The composition is disposed when the view detaches from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1902903132, true, new EventScreenContent(EventActivity.this, 0)));
        setMainLayout(composeView);

        initMenu(1002);

    }

    @Override
    public final void onResume() {
        super.onResume();
        EventActivity eventActivity = activity;
        if (eventActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ac");
            throw null;
        }
        ScreenTracker.trackScreen(eventActivity, 3, null, new HashMap());
        // isFirstResume starts true for each new activity instance. A recreated activity therefore
        // loads again, even when it gets back a retained view model.
        if (isFirstResume) {
            isFirstResume = false;

            TourEventViewModel tourListViewModel = viewModel;
            if (tourListViewModel != null) {
                tourListViewModel.loadData(true, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
