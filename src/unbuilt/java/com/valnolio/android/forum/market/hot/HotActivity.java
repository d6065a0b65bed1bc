/*
 * Shows a Compose screen for one category, taken from the "cid" intent extra, inside the market
 * activity base class. onCreate builds an AdTools helper, fetches the HotViewModel from the
 * activity's store and hands it the category before installing a ComposeView as the main layout.
 * Lifecycle callbacks forward pause, resume and destroy to AdTools, and the first resume of each
 * instance starts the initial load.
 */
package com.valnolio.android.forum.market.hot;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.market.MarketBasicActivity;

import app.compose6.ContentLambda;

import com.valnolio.android.forum.market.hot.viewmodel.HotViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.compose.runtime.internal.ComposableLambda;

import app.categorycache.ScreenTracker;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class HotActivity extends MarketBasicActivity {
   public static final int $stable = 0;
   /**
    * Null when the launching intent carries no "cid" extra; the value is passed to the ViewModel
    * unchanged.
    */
   public String categoryId;
   public boolean firstResume = true;
   public AdTools adTools;
   public HotViewModel viewModel;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // keep the soft keyboard hidden
      this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      this.adTools = new AdTools(this);
      this.categoryId = this.getIntent().getStringExtra("cid");
      ViewModelStore store = this.getViewModelStore();
      ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
      CreationExtras extras = this.getDefaultViewModelCreationExtras();
      ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(HotViewModel.class);
      String ns = modelClass.getQualifiedName();
      if (ns == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      } else {
         // Keyed like ViewModelProvider.get(Class), so a recreated activity gets the existing
         // HotViewModel, and setCid then runs again with the new intent's value.
         this.viewModel = (HotViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ns), modelClass);
         // Set before the content is composed and before onResume calls loadData, so both see this
         // category.
         this.viewModel.setCid(this.categoryId);
         ComposeView composeView = new ComposeView(this);
         composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
         composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1260397564, true, new ContentLambda(12, this)));
         this.setMainLayout(composeView);
      }
   }

   @Override
   public void onDestroy() {
      AdTools adTools = this.adTools;
      if (adTools == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adTools");
         throw null;
      } else {
         adTools.dispatchAction("destroy");
         // AdTools hears about destruction before the superclass handles it; onPause keeps the
         // same order, while onResume calls the superclass first.
         super.onDestroy();
      }
   }

   @Override
   public void onPause() {
      AdTools adTools = this.adTools;
      if (adTools == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adTools");
         throw null;
      } else {
         adTools.dispatchAction("pause");
         super.onPause();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      AdTools adTools = this.adTools;
      if (adTools == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adTools");
         throw null;
      } else {
         adTools.dispatchAction("resume");
         ScreenTracker.trackScreen(this, 4, null, null);
         // Cleared on first resume so the load runs once per instance; returning from another
         // screen does not reload.
         if (this.firstResume) {
            this.firstResume = false;
            HotViewModel model = this.viewModel;
            if (model == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            } else {
               model.loadData(true, false);
            }
         }
      }
   }
}
