/*
 * Hosts a Compose screen inside the market activity base class and forwards lifecycle events to an
 * AdTools helper. onCreate builds the AdTools and fetches the ExchangesViewModel from the
 * activity's store, then installs a ComposeView as the main layout. Later callbacks depend on both
 * fields having been set there. onPause and onDestroy notify AdTools before calling the
 * superclass, onResume after it, and the first resume of each instance triggers the initial data
 * load.
 */
package com.valnolio.android.forum.market.exchanges;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.market.MarketBasicActivity;

import app.background2.ComposeLambdaWrapper;

import com.valnolio.android.forum.market.exchanges.viewmodel.ExchangesViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.compose.runtime.internal.ComposableLambda;

import app.categorycache.ScreenTracker;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class ExchangesActivity extends MarketBasicActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;
   /**
    * Cleared on the first onResume so loadData runs once per activity instance; a recreated
    * activity starts with true again and reloads into the retained ViewModel.
    */
   public boolean firstResume = true;
   public AdTools adTools;
   public ExchangesViewModel viewModel;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // keep the soft keyboard hidden
      this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      this.adTools = new AdTools(this);
      ViewModelStore store = this.getViewModelStore();
      ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
      CreationExtras extras = this.getDefaultViewModelCreationExtras();
      // The provider reads from this activity's ViewModelStore, so the same ExchangesViewModel
      // instance comes back after a configuration change instead of a new one.
      ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(ExchangesViewModel.class);
      String ns = modelClass.getQualifiedName();
      // getQualifiedName is null for local or anonymous classes, which cannot serve as a store
      // key.
      if (ns == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      } else {
         // The key is the default prefix joined with the qualified class name, the same key
         // ViewModelProvider.get(Class) uses, so any lookup of this model by class shares the
         // instance.
         this.viewModel = (ExchangesViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ns), modelClass);
         ComposeView markers = new ComposeView(this);
         // The composition is disposed when the activity's lifecycle is destroyed rather than when
         // the view detaches.
         markers.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
         markers.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-980497593, true, new ComposeLambdaWrapper(9, this)));
         this.setMainLayout(markers);
      }
   }

   @Override
   public void onDestroy() {
      AdTools adTools = this.adTools;
      if (adTools == null) {
         // Throws UninitializedPropertyAccessException naming the field; the throw below is never
         // reached.
         Intrinsics.throwUninitializedPropertyAccessException("adTools");
         throw null;
      } else {
         adTools.dispatchAction("destroy");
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
         if (this.firstResume) {
            this.firstResume = false;
            ExchangesViewModel model = this.viewModel;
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
