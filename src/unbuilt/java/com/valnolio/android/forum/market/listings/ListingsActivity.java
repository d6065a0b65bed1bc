/*
 * Shows a market listings screen for a category path taken from the launching intent. onCreate
 * builds the retained ListingsViewModel, resolves three category levels through
 * getFirstNonEmptyExtra, passes them to loadCategories and only then attaches the Compose content
 * with setMainLayout. The AdTools created at the start of onCreate receives "pause", "resume" and
 * "destroy" from the matching lifecycle callbacks, each of which throws if it was never assigned.
 * Loading happens in onCreate, not on resume.
 */
package com.valnolio.android.forum.market.listings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.market.MarketBasicActivity;

import app.compose6.ContentLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.valnolio.android.forum.market.viewmodel.ListingsViewModel;

import androidx.compose.runtime.internal.ComposableLambda;

import app.categorycache.ScreenTracker;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Category listings screen. The category path comes from intent extras, and each level accepts
 * alternate key names.
 */
public final class ListingsActivity extends MarketBasicActivity {
   public static final int $stable = 0;
   public AdTools adTools;
   public ListingsViewModel viewModel;

   // Returns the first non-empty extra of the given keys; lastKey is optional.
   public static String getFirstNonEmptyExtra(Intent intent, String firstKey, String secondKey, String lastKey) {
      // A null intent returns null at once, without reading any key.
      if (intent == null) {
         return null;
      } else {
         String value = intent.getStringExtra(firstKey);
         // TextUtils.isEmpty treats null and "" alike, so a key that is present but empty falls
         // through: with category "" and cid "7", the result is "7".
         if (TextUtils.isEmpty(value)) {
            value = intent.getStringExtra(secondKey);
         }

         // The third key is read only when both earlier keys gave nothing, and is skipped entirely
         // when lastKey is null or empty.
         if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(lastKey)) {
            value = intent.getStringExtra(lastKey);
         }

         // This is whatever was read last, so it can be "" rather than null: an empty secondKey
         // value with no lastKey returns "".
         return value;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // keep the soft keyboard hidden
      this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      // Assigned before the view model lookup, so the lifecycle callbacks find it set even if that
      // lookup throws.
      this.adTools = new AdTools(this);
      ViewModelStore store = this.getViewModelStore();
      ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
      CreationExtras extras = this.getDefaultViewModelCreationExtras();
      ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(ListingsViewModel.class);
      String ns = modelClass.getQualifiedName();
      if (ns == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      } else {
         // The key matches the provider's default lookup, so a model kept across a configuration
         // change is returned instead of a new one.
         this.viewModel = (ListingsViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ns), modelClass);
         // The first two levels have two key names each, and only the third level falls back to
         // "forum". Any level may come out null or empty.
         String category = ListingsActivity.getFirstNonEmptyExtra(this.getIntent(), "category", "cid", null);
         String subCategory = ListingsActivity.getFirstNonEmptyExtra(this.getIntent(), "subcategory", "sid", null);
         String cFid = ListingsActivity.getFirstNonEmptyExtra(this.getIntent(), "third_category", "fid", "forum");
         ListingsViewModel model = this.viewModel;
         if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         } else {
            // Categories load in onCreate with no firstResume guard. A recreated activity
            // therefore calls loadCategories again on the retained model.
            model.loadCategories(category, subCategory, cFid);
            ComposeView composeView = new ComposeView(this);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1750257992, true, new ContentLambda(20, this)));
            this.setMainLayout(composeView);
         }
      }
   }

   @Override
   public void onDestroy() {
      // Ads are told "destroy" before super.onDestroy runs. An unset adTools throws and super is
      // never called.
      AdTools adTools = this.adTools;
      if (adTools == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adTools");
         throw null;
      } else {
         adTools.dispatchAction("destroy");
         super.onDestroy();
      }
   }

   @Override
   public void onPause() {
      // As in onDestroy, ads are notified before super.onPause.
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
      // Resuming only notifies ads and tracking. Data is never reloaded here.
      super.onResume();
      AdTools adTools = this.adTools;
      if (adTools == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adTools");
         throw null;
      } else {
         // Ads resume only after super.onResume, the reverse of the order used in pause and
         // destroy.
         adTools.dispatchAction("resume");
         ScreenTracker.trackScreen(this, 4, null, null);
      }
   }
}
