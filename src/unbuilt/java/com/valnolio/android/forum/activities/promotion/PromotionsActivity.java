/*
 * Shows the promotion list, optionally filtered by a search keyword taken from the intent. It
 * obtains a PromotionListViewModel from the activity's store and starts a fetch with the keyword
 * right away. It then picks a plain or search title and hosts the Compose content, which receives
 * this activity and the title, as the main layout.
 */
package com.valnolio.android.forum.activities.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.valnolio.android.forum.R;

import app.base3.BaseActivity;
import app.compose7.ComposeCaseLambda;
import errors.Failures;
import app.promotion.list.PromotionListViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class PromotionsActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public String keyword;

    public PromotionListViewModel promotionsViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Null when the extra is absent. The null is passed to the fetch as is.
        keyword = getIntent().getStringExtra("keyword");

        // 以預設 key 取得 ViewModel
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(PromotionListViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // Uses the same key as ViewModelProvider's default lookup, so a recreated activity
            // gets the stored instance back. The fetch below runs again on every onCreate,
            // however.
            promotionsViewModel = (PromotionListViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            PromotionListViewModel.fetchPromotions$default(promotionsViewModel, true, keyword, 2);

            String title;
            // TextUtils.isEmpty treats both null and "" as no keyword. For example, "bike" gives
            // the search title formatted with "bike", and null gives the plain promotions title.
            if (TextUtils.isEmpty(keyword)) {
                title = getString(R.string.home_menu_promotions);
            } else {
                title = getString(R.string.home_menu_promotions_search, keyword);
            }

            ComposeView composeView = new ComposeView(this);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-761495343, true, new ComposeCaseLambda(1, this, title)));

            setMainLayout(composeView);

            initMenu(1000);
            return;
        }
        // Reached only when the Kotlin class has no qualified name. No fetch or layout happens
        // then.
        Failures.fail("Local and anonymous classes can not be ViewModels");
    }
}
