/*
 * Opens a Compose screen for a market commodity, taking its id from the "id" extra and the
 * commodity itself from "commodity". A QaViewModel scoped to this activity receives both values
 * before its first load. A coroutine is then started in the lifecycle scope. A ComposeView becomes
 * the main layout and is given a flag that says whether to show the form.
 */
package com.valnolio.android.forum.market.qna;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.SessionUtils;

import app.base3.BaseActivity;

import app.evlatra.QaViewModel;

import app.category.CategoryContent;

import app.ui.compose.LoadSuspendLambda;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSeller;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class QNAActivity extends BaseActivity {
  public static final int defaultCode = 0;

  public QaViewModel viewModel;

  public long requestId;
  public MarketCommodity commodity;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    requestId = getIntent().getLongExtra("id", 0);
    commodity = getIntent().getParcelableExtra("commodity");

    viewModel = new ViewModelProvider(this).get(QaViewModel.class);
    // Both fields are set before load so the first load sees them. A missing "id" extra leaves 0,
    // and a missing commodity leaves null.
    viewModel.commodityId = requestId;
    viewModel.commodity = commodity;
    viewModel.load(true, false);

    // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
    // destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        new LoadSuspendLambda(this, null, 1)
    );

    // bind layout
    boolean showForm = false;
    long sellerId = 0L;

    MarketSeller seller = null;
    if (commodity != null) {
      seller = commodity.getUser();
    }

    // the form is shown only when the seller is someone other than the signed-in user
    if (seller != null) {
      String sellerIdText = seller.getId();
      if (sellerIdText != null) {
        // A non-numeric id gives null and leaves sellerId at 0. For example, a seller id of "42"
        // with signed-in user 7 shows the form, while a null commodity or null seller never does.
        Long parsedId = StringsKt.toLongOrNull(sellerIdText);
        if (parsedId != null) {
          sellerId = parsedId;
        }
      }
      if (sellerId != SessionUtils.getUserId(this)) {
        showForm = true;
      }
    }

    ComposeView composeView = new ComposeView(this);
    // The composition is disposed as soon as the view leaves the window.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
    composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1985458811, true, new CategoryContent(this, showForm, 2)));
    setMainLayout(composeView);

    initMenu(1001);
  }
}
