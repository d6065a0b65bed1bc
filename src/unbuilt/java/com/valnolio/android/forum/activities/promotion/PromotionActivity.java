/*
 * Builds a promotion detail screen. It reads the promotion id from the intent and obtains a
 * PromotionDetailViewModel from the activity's store. It then builds a page URL with theme, size
 * and id parameters, plus request headers. These are published as a PromotionDetailUiState on the
 * view model's state flow, and a Compose view is set as the main layout. The view model must be
 * fetched first, because its Application is the context used for AppConfig, the theme, the screen
 * size and the token.
 */
package com.valnolio.android.forum.activities.promotion;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.r0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import app.base3.BaseActivity;
import app.compose6.ContentLambda;
import com.valnolio.android.forum.common.UtilGA;
import errors.Failures;
import app.promotion.list.PromotionDetailUiState;
import app.promotion.list.PromotionDetailViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class PromotionActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public long promotionId;

    public PromotionDetailViewModel promotionViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // A missing "id" extra gives 0, which later selects the local empty page.
        promotionId = getIntent().getLongExtra("id", DEFAULT_VALUE);

        String title = getString(R.string.home_menu_promotions);

        // 以預設 key 取得 ViewModel
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(PromotionDetailViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // Uses the same key as ViewModelProvider's default lookup, so the instance kept in
            // this activity's store is reused when the activity is recreated.
            promotionViewModel = (PromotionDetailViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);

            long id = promotionId;
            Application application = promotionViewModel.getApplication();
            // AppConfig is initialised here if needed, because promotionViewUrl is read next.
            if (!AppConfig.initialized) {
                AppConfig.init(application);
            }

            // 組合頁面網址：深色模式、字體大小與 id
            String url = AppConfig.promotionViewUrl;
            // An empty configured URL or an id of 0 or less falls back to the bundled empty.html
            // asset. The dark, size and id parameters are still appended after it.
            if (TextUtils.isEmpty(url) || id <= 0L) {
                url = "file:///android_asset/empty.html";
            }
            if (AppConfig.isThemeBlack(application)) {
                url = url + "&dark=true";
            }
            // The size is (screen value + 3) × 5, kept between 55 and 160. For example, 10 gives
            // 65, 40 gives 215 capped to 160, 5 gives 40 raised to 55, and a result of 0 or less
            // gives a fixed 100.
            int fontSize = AppConfig.getScreenDpi(application) + 3;
            String sizedUrl;
            if (fontSize > 0) {
                float size = fontSize * 5.0F;
                if (size > 160.0F) {
                    size = 160.0F;
                }
                int percent = (int) (size < 55.0F ? 55.0F : size);
                sizedUrl = url + "&size=" + percent;
            } else {
                sizedUrl = url + "&size=100";
            }
            String pageUrl = sizedUrl + "&id=" + id;

            Map<String, String> headers = new LinkedHashMap<>();
            // A non-empty value from r0_2.s is sent as the "token" header. Null or empty leaves
            // the header out.
            String token = r0_2.s(application);
            if (token != null && token.length() != 0) {
                headers.put("token", token);
            }
            // X-Requested-With is always added, with an empty value.
            headers.put("X-Requested-With", "");

            MutableStateFlow uiState = promotionViewModel.mutableState;
            Object current;
            // Retries compareAndSet until the new state replaces whatever value it read, so the
            // previous state is overwritten rather than merged.
            do {
                current = uiState.getValue();
            } while (!uiState.compareAndSet(current, new PromotionDetailUiState(id, pageUrl, headers, title)));

            ComposeView composeView = new ComposeView(this);
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1351746827, true, new ContentLambda(14, this)));
            setMainLayout(composeView);

            initMenu(1000);
            return;
        }
        // Reached only when the Kotlin class has no qualified name. In that case no view model,
        // state or layout is set.
        Failures.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(this);
    }
}
