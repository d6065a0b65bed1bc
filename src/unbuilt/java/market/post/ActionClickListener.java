/*
 * Handles clicks for MarketPostInfoFragment, with one class serving three groups of controls
 * chosen by kind. Kind 0 shows a category menu dialog flagged as market and not favorite; the
 * other kinds change the commodity held by the fragment's CheckoutInfo, picking the value from the
 * clicked view's id and storing the commodity back into the model. Each branch does nothing when
 * the fragment's host activity is null.
 */
package market.post;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;

import app.category3.CategoryMenuDialog;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import market.checkout2.CheckoutInfo;

/**
 * kind 0 opens the market category menu, 1 sets the item condition, and any other value sets the
 * sale mode.
 */
public final class ActionClickListener implements View.OnClickListener {
  public final int kind;
  public final MarketPostInfoFragment owner;

  /**
   * The fragment comes first and the kind second; the kind stays fixed for the listener's life.
   */
  public ActionClickListener(MarketPostInfoFragment info, int index) {
    this.kind = index;
    this.owner = info;
  }

  @Override
  public final void onClick(View view) {
    int index = kind;
    MarketPostInfoFragment fragment = owner;
    // A null view throws NullPointerException here, before any branch.
    view.getClass();
    switch (index) {
      case 0:
        FragmentActivity activity = fragment.host;
        if (activity != null) {
          CategoryMenuDialog dialog = new CategoryMenuDialog();
          Bundle extras = new Bundle();
          extras.putBoolean("favorite", false);
          extras.putBoolean("is_market", true);
          dialog.setArguments(extras);
          Mobile01UiTools.showDialogFragment(activity, dialog, "MenuDialogFragment");
        }
        return;
      case 1:
        if (fragment.host != null) {
          // Without a model the click is ignored, so no condition is recorded.
          CheckoutInfo info = fragment.model;
          if (info != null) {
            MarketCommodity commodity = info.getCommodity();
            // Any view other than condition_used sets "new".
            if (view.getId() == R.id.condition_used)
              commodity.setCondition("used");
            else commodity.setCondition("new");
            // Assigned back so the model's field refers to the commodity that was just changed.
            info.commodity = commodity;
          }
        }
        return;
      default:
        if (fragment.host != null) {
          CheckoutInfo info = fragment.model;
          if (info != null) {
            MarketCommodity commodity = info.getCommodity();
            int id = view.getId();
            // Any view other than mode_bid or mode_presale falls back to "buy".
            if (id == R.id.mode_bid) {
              commodity.setMode("bid");
            } else if (id == R.id.mode_presale) {
              commodity.setMode("preorder");
            } else {
              commodity.setMode("buy");
            }
            info.commodity = commodity;
          }
        }
        return;
    }
  }
}
