/*
 * Hosts a Compose screen of topic tabs backed by a retained EvroRoViewModel. onCreate fetches the
 * view model and, only when it has no tabs yet, looks up the category whose id matches the "cid"
 * extra in PreferenceHelper.pendingItems, works out a tab list and a start index, and calls init
 * with the "cid" and "aid" extras. It then installs a ComposeView as the main layout. The pause,
 * resume and destroy callbacks forward to AdTools, and every resume also reports the screen to
 * ScreenTracker.
 */
package com.valnolio.android.forum.activities.tour.topics;

import android.os.Bundle;

import app.base3.BaseActivity;
import app.categorycache.ScreenTracker;
import app.forum.helper.PreferenceHelper;
import app.evroro.TopicsLambda;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.tour.entities.CategoryBean;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoViewModel;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class TopicsActivity extends BaseActivity {

  public EvroRoViewModel viewModel;
  public TopicsActivity activity;
  public AdTools adTools;
  /**
   * True until the first onResume sets it to false.
   */
  public boolean isFirstResume = true;

  public static final int DEFAULT_ID = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    activity = this;
    adTools = new AdTools(activity);

    // The provider is built from the activity's own store, factory and creation extras, so the
    // instance outlives configuration changes and a recreated activity gets the same view model
    // back.
    ViewModelProvider provider = new ViewModelProvider(TopicsActivity.this.getViewModelStore(), TopicsActivity.this.getDefaultViewModelProviderFactory(), TopicsActivity.this.getDefaultViewModelCreationExtras());
    KClass modelClass = Reflection.getOrCreateKotlinClass(EvroRoViewModel.class);
    String qualifiedName = modelClass.getQualifiedName();
    if (qualifiedName == null) {
      kotlin.jvm.internal.Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
      return;
    }
    // The key is the default-key prefix plus the qualified class name, the same key the plain
    // get(Class) form uses, so any other default lookup of EvroRoViewModel through this store
    // shares this instance. A null name, as for a local or anonymous class, is rejected above.
    EvroRoViewModel topicListViewModel = (EvroRoViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass);
    viewModel = topicListViewModel;

    // Both ids fall back to 0 when the extra is missing. An aid of 0 or less never matches a city
    // below, so the start index keeps its default.
    var userId = getIntent().getLongExtra("cid", 0L);
    var articleId = getIntent().getLongExtra("aid", 0L);
    var viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    // A retained view model that already has tabs, as after a rotation, skips this whole setup and
    // keeps its current state.
    if (viewModel.getTabs().isEmpty()) {
      // userId is the view model's cid: init(cid, aid) below sets it with the tabs and the initial page
      CategoryBean categoryBean = null;
      // Takes the first pending category whose id equals cid. With a null list or no match,
      // categoryBean stays null and the named placeholder below gets a null name.
      if (PreferenceHelper.pendingItems != null) {
        int size = PreferenceHelper.pendingItems.size();
        for (int i = 0; i < size; i++) {
          Object obj = PreferenceHelper.pendingItems.get(i);
          if (userId == ((CategoryBean) obj).getId()) {
            categoryBean = (CategoryBean) obj;
            break;
          }
        }
      }
      // Two placeholder entries with id 0 lead the list, and the second carries the matched
      // category's name, so cities start at position 2.
      ArrayList categories = new ArrayList();
      CategoryBean emptyBean = new CategoryBean(0);
      categories.add(emptyBean);
      emptyBean = new CategoryBean(0);
      emptyBean.setName(categoryBean != null ? categoryBean.getName() : null);
      categories.add(emptyBean);
      int selectTopIndex = 1;
      if (categoryBean != null && categoryBean.getCities() != null) {
        ArrayList addCategories = categoryBean.getCities();
        int size = addCategories.size();
        for (int i = 0; i < size; i++) {
          Object obj = addCategories.get(i);
          if (i < 0) {
            CommonUtils2.throwIndexOverflow();
            throw null;
          }
          // The loop has no break, so the last matching city wins. For example, aid matching the
          // city at i = 3 gives index 5, while no match leaves index 1, the named placeholder.
          if (articleId > 0 && ((CategoryBean) obj).getId() == articleId) {
            selectTopIndex = i + 2;
          }
        }
        categories.addAll(addCategories);
      }
      viewModel.init(userId, articleId); // R8 had inlined init(cid, aid): selectTopIndex = initialPage, categories = tabs
      // tabs are private to EvroRoViewModel and set by init
    }

    ComposeView composeView = new ComposeView(this);
    // The composition is disposed as soon as the view leaves the window, rather than when the
    // lifecycle ends.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
    composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-164782030, true, new TopicsLambda(this, 0)));
    setMainLayout(composeView);

    initMenu(1002);
  }

  @Override
  public final void onDestroy() {
    // AdTools gets destroy and pause before the superclass runs its own teardown, but it gets
    // resume only after super.onResume.
    if (adTools != null) adTools.dispatchAction("destroy");
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    if (adTools != null) adTools.dispatchAction("pause");
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    TopicsActivity topicsActivity = activity;
    if (topicsActivity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("ac");
      throw null;
    }
    // Reports the screen on every resume, not only the first, using the activity reference stored
    // in onCreate.
    ScreenTracker.trackScreen(topicsActivity, 3, null, new HashMap());
    if (adTools != null) adTools.dispatchAction("resume");
    if (isFirstResume) {
      isFirstResume = false;
    }
  }



}
