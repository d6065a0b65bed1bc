/*
 * Shows the category sorting screen as Compose content. onCreate hides the keyboard, gets the
 * activity-scoped view model and installs the ComposeView. It then sets up the menu, shows a long
 * hint toast and starts a loader coroutine. onResume reports the screen name.
 */
package com.valnolio.android.forum.activities.settings.sort_category;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.base3.BaseActivity;

import com.valnolio.android.forum.R;

import com.valnolio.android.forum.common.UtilGA;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.sort.SortCategoryViewModel;

import app.sortcategory.SortCategoryContent;
import app.sortcategory.SortCategoryLoader;

public final class SortCategoryActivity extends BaseActivity {
  public SortCategoryViewModel viewModel;
  /**
   * Never assigned in this class, so it keeps the int default of 0.
   */
  public static int defaultFlag;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    // The same view model instance is returned after a configuration change, so state held there
    // outlives a rotation.
    viewModel = new ViewModelProvider(this).get(SortCategoryViewModel.class);

    var mainLayout = new ComposeView(this);
    // Ties disposal of the composition to the destruction of the view tree's lifecycle owner.
    mainLayout.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    var content = new SortCategoryContent(this, 0);
    mainLayout.setContent(
        (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1603935452, true, content));
    setMainLayout(mainLayout);

    initMenu(1000);
    // Shown on every onCreate, so a recreation after a configuration change shows the hint again.
    Toast.makeText(this, R.string.settings_sort_category_hint, Toast.LENGTH_LONG).show();
    // The loader starts only after the content is set. Because it runs in the lifecycle scope, it
    // is cancelled when the activity is destroyed.
    BuildersKt.launch(
        LifecycleOwnerKt.getLifecycleScope(this),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new SortCategoryLoader(this, null, 1));
  }

  @Override
  public final void onResume() {
    super.onResume();
    UtilGA.SendScreenName(this);
  }
}
