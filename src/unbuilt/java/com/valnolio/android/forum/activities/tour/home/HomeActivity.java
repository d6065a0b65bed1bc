/*
 * Shows the tour home screen in Compose and opens a tour or a topic when asked. onCreate creates
 * AdTools, gets the activity-scoped TourHomeViewModel and installs a ComposeView built by
 * HomeScreenLambda. The lifecycle methods forward destroy, pause and resume to AdTools. onResume
 * also reports the screen and publishes the unread count each time, but loads view model data only
 * on the first resume. openTourOrTopic opens TourActivity when the tour id is positive, otherwise
 * TopicDetailActivity for a positive topic id.
 */
package com.valnolio.android.forum.activities.tour.home;

import android.content.Intent;
import android.os.Bundle;

import app.base3.BaseActivity;
import app.categorycache.ScreenTracker;
import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeViewModel;
import app.tour.home.HomeScreenLambda;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import bytes.HashCombiner;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class HomeActivity extends BaseActivity {

  public HomeActivity activity;
  public AdTools adTools;
  public TourHomeViewModel viewModel;
  public boolean isFirstResume = true;

  public static final int DEFAULT_ID = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    activity = this;
    // AdTools is created before anything that can fail below, so the lifecycle methods find it set
    // whenever onCreate got this far.
    adTools = new AdTools(HomeActivity.this);

    ViewModelProvider provider = new ViewModelProvider(HomeActivity.this.getViewModelStore(), HomeActivity.this.getDefaultViewModelProviderFactory(), HomeActivity.this.getDefaultViewModelCreationExtras());
    KClass modelClass = Reflection.getOrCreateKotlinClass(TourHomeViewModel.class);
    String qualifiedName = modelClass.getQualifiedName();
    if (qualifiedName == null) {
      kotlin.jvm.internal.Intrinsics.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
      return;
    }
    // The key is built from the class's qualified name, so lookups for this class in this store
    // share one instance.
    TourHomeViewModel homeViewModel = (TourHomeViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass);
    viewModel = homeViewModel;

    ComposeView composeView = new ComposeView(HomeActivity.this);
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
    composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1087391647, true, new HomeScreenLambda(HomeActivity.this, 0)));
    setMainLayout(composeView);

    initMenu(1002);
  }


  @Override
  public final void onDestroy() {
    // Ad tools get "destroy" before the superclass tears the activity down.
    if (adTools != null) adTools.dispatchAction("destroy");
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    // Ad tools get "pause" before the superclass pauses.
    if (adTools != null) adTools.dispatchAction("pause");
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    HomeActivity homeActivity = activity;
    if (homeActivity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("ac");
      throw null;
    }
    ScreenTracker.trackScreen(homeActivity, 3, null, new HashMap());
    // "resume" goes to the ad tools after the superclass has resumed and the screen has been
    // reported.
    if (adTools != null) adTools.dispatchAction("resume");

    // loadData runs once per activity instance. Later resumes skip it but still publish the unread
    // count below.
    if (isFirstResume) {
      isFirstResume = false;
      var tourHomeViewModel = viewModel;
      if (tourHomeViewModel != null) {
        tourHomeViewModel.loadData(false);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
    }
    UnreadCountHolder.publishUnreadCount();
  }

  /**
   * A positive tour id wins over the topic id. For example, (12, 55) opens TourActivity for tour
   * 12, (0, 55) opens topic 55, and (0, 0) or (-1, 0) does nothing.
   */
  public final void openTourOrTopic(long tourId, long topicId) {
    if (tourId <= 0 && topicId <= 0) {
      return;
    }
    if (tourId > 0) {
      // The tour detail link is built from tourId and sent to TourActivity under "link_tour".
      String buildUrl = HashCombiner.buildUrl(tourId, "https://forum.example/tourdetail.php?id=");
      HomeActivity homeActivity = activity;
      if (homeActivity == null) {
        Intrinsics.throwUninitializedPropertyAccessException("ac");
        throw null;
      }
      Intent intent = new Intent(homeActivity, TourActivity.class);
      // CLEAR_TOP brings back a TourActivity already in the task instead of stacking another.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("link_tour", buildUrl);
      HomeActivity.this.startActivity(intent);
      return;
    }
    HomeActivity homeActivity = activity;
    if (homeActivity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("ac");
      throw null;
    }
    Intent intent = new Intent(homeActivity, TopicDetailActivity.class);
    // The topic opens on page 1. fid is sent as the string "0" and tid as a long, so readers must
    // use matching getters.
    intent.putExtra("fid", "0");
    intent.putExtra("tid", topicId);
    intent.putExtra("page", 1);
    HomeActivity.this.startActivity(intent);
  }


}
