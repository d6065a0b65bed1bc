/*
 * Shows a Compose favorites screen in the market activity base class, but only when r0_2.y(this)
 * is true; otherwise it sends the user to SignInActivity and finishes itself. When it stays,
 * onCreate builds an AdTools helper and fetches the FavoriteViewModel from the activity's store,
 * then sets a ComposeView as the main layout. The redirectedToSignIn flag, set on the redirect
 * path, makes the pause, resume and destroy callbacks skip every use of those two fields, which
 * stay unset on that path. The first resume of an instance triggers the initial load.
 */
package com.valnolio.android.forum.market.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.r0_2;

import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.market.MarketBasicActivity;

import app.background2.ComposeLambdaWrapper;

import com.valnolio.android.forum.market.favorite.viewmodel.FavoriteViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.compose.runtime.internal.ComposableLambda;

import app.categorycache.ScreenTracker;

import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class FavoriteActivity extends MarketBasicActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;
   /**
    * True only after needsSignIn has started SignInActivity and finished this one; adTools and
    * viewModel are null whenever it is true.
    */
   public boolean redirectedToSignIn;
   public boolean firstResume = true;
   public AdTools adTools;
   public FavoriteViewModel viewModel;

   /**
    * Returns true and performs the redirect when r0_2.y(this) is false; returns false with no side
    * effects otherwise.
    */
   private boolean needsSignIn() {
      boolean result = false;
      if (!r0_2.y(this)) {
         result = true;
         Intent intent = new Intent(this, SignInActivity.class);
         // FLAG_ACTIVITY_CLEAR_TOP
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         // Forwards this activity's original extras, which may be null, together with its class
         // name under REQUEST.
         intent.putExtra("REQUEST_BUNDLE", this.getIntent().getExtras());
         intent.putExtra("REQUEST", FavoriteActivity.class.getName());
         this.startActivity(intent);
         this.finish();
         this.redirectedToSignIn = true;
      }

      return result;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // keep the soft keyboard hidden
      this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
      // On the redirect path nothing below runs, so the activity never gets a content view before
      // it finishes.
      if (!this.needsSignIn()) {
         this.adTools = new AdTools(this);
         ViewModelStore store = this.getViewModelStore();
         ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
         CreationExtras extras = this.getDefaultViewModelCreationExtras();
         ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
         KClass modelClass = Reflection.getOrCreateKotlinClass(FavoriteViewModel.class);
         String ns = modelClass.getQualifiedName();
         if (ns == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
         }

         // Same default key as ViewModelProvider.get(Class), so the instance survives
         // configuration changes in this activity's store.
         this.viewModel = (FavoriteViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ns), modelClass);
         ComposeView markers = new ComposeView(this);
         markers.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
         markers.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(53430283, true, new ComposeLambdaWrapper(18, this)));
         this.setMainLayout(markers);
      }

   }

   @Override
   public void onDestroy() {
      // Skipping on redirect avoids the uninitialized-field throw below; the superclass call still
      // runs either way.
      if (!this.redirectedToSignIn) {
         AdTools adTools = this.adTools;
         if (adTools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
         }

         adTools.dispatchAction("destroy");
      }

      super.onDestroy();
   }

   @Override
   public void onPause() {
      if (!this.redirectedToSignIn) {
         AdTools adTools = this.adTools;
         if (adTools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
         }

         adTools.dispatchAction("pause");
      }

      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      if (!this.redirectedToSignIn) {
         AdTools adTools = this.adTools;
         if (adTools == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTools");
            throw null;
         }

         adTools.dispatchAction("resume");
         ScreenTracker.trackScreen(this, 4, null, null);
         // Cleared on first resume so loadData(true, false) runs once per activity instance, not
         // on every return to the screen.
         if (this.firstResume) {
            this.firstResume = false;
            FavoriteViewModel model = this.viewModel;
            if (model == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            model.loadData(true, false);
         }
      }

   }
}
