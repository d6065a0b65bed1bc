/*
 * Shows the list of saved offline topics as Compose content backed by an OfflineListViewModel from
 * this activity's view model store. When the intent sets offline_start_download, onCreate also
 * builds an OfflineSaveRequest from the same topic extras that the offline reader uses. It passes
 * that request, or null, into the Compose content along with this activity. onResume reports the
 * screen path to ScreenTracker on every resume.
 */
package com.valnolio.android.forum.activities.offline;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelProvider;

import app.categorycache.ScreenTracker;

import app.base3.BaseActivity;

import offline.OfflineSaveRequest;

import app.offline.OfflineListViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.market.ui2.ComposeDispatchLambda;

import app.settings.ui.SettingsCallbacks;

public final class SavedTopicsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate only when the class has a qualified name. After recreation it is the same
     * instance that the store already held.
     */
    public OfflineListViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();

        // Scoped to this activity's store, so the list state survives rotation and other
        // configuration changes.
        ViewModelProvider provider = new ViewModelProvider(
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        );
        KClass modelClass = Reflection.getOrCreateKotlinClass(OfflineListViewModel.class);
        String key = modelClass.getQualifiedName();
        // A null key means a local or anonymous class. That case falls through to the throw below.
        if (key != null) {
            // Uses the same key form as ViewModelProvider.get(Class), so a recreated activity gets
            // back the same view model.
            this.viewModel = (OfflineListViewModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), modelClass
            );
            // Stays null unless the intent asks for a download. In that case the content is built
            // with no request.
            OfflineSaveRequest request = null;
            // The flag defaults to false, so an intent without it opens the plain list and no
            // request is built.
            if (getIntent().getBooleanExtra("offline_start_download", false)) {
                // A missing topic id reads as 0, and the request is still built with that id.
                long longExtra = getIntent().getLongExtra("offline_tid", 0L);
                String stringExtra = getIntent().getStringExtra("offline_fid");
                String stringExtra2 = stringExtra != null ? stringExtra
                        : "";
                // These use the same extra keys as OfflineTopicActivity. Page and total are passed
                // as they are read, without the clamping that screen applies.
                int currentPage = getIntent().getIntExtra("offline_page", 1);
                // The total defaults to the page read just above, so page 3 with no total gives 3.
                // A total below the page is kept as given, so page 5 with total 3 stays 3.
                int totalPages = getIntent().getIntExtra(
                        "offline_total_page", currentPage
                );
                boolean all = getIntent().getBooleanExtra(
                        "offline_all", false
                );
                long userId = getIntent().getLongExtra(
                        "offline_only_show_user", 0L
                );
                String string = getIntent().getStringExtra("offline_title");
                if (string == null) {
                    string = "";
                }
                String string2 = getIntent().getStringExtra("offline_author");
                if (string2 == null) {
                    string2 = "";
                }
                String string3 = getIntent().getStringExtra("offline_category_name");
                // Every string passed in is non-null, because missing extras become "".
                request = new OfflineSaveRequest(
                        longExtra, stringExtra2, currentPage, totalPages,
                        all, userId, string, string2, string3 != null ? string3 : ""
                );
            }

            OfflineSaveRequest downloadRequest = request;
            // Uses this activity as context and becomes the whole main layout through
            // setMainLayout.
            ComposeView calendarView = new ComposeView(this);
            calendarView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            // The request reaches the UI only through this content object, together with the
            // activity.
            ComposeDispatchLambda content = new ComposeDispatchLambda(22, this, downloadRequest);
            calendarView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1074152587, true, content));
            this.setMainLayout(calendarView);
            this.initMenu(1000);
            return;
        }
        // Reached only when the view model class has no qualified name, so no view model or
        // content is set up on this path.
        SettingsCallbacks.throwIllegalArgumentMessage(
                "Local and anonymous classes can not be ViewModels"
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, not only after onCreate.
        ScreenTracker.trackScreen(this, 2, "/offline/saved_topics", null);
    }
}
