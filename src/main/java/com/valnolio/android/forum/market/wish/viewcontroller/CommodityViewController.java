/*
 * Binds one offer row: title, cover and a button whose label depends on whether the offer is
 * currently linked to the wish. Tapping the button posts an add or delete pair request for the
 * wish id and offer id. When the check code is 200, the offer's status is flipped and the row is
 * redrawn; otherwise a toast shows the error.
 */
package com.valnolio.android.forum.market.wish.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.market.wish.viewholder.CommodityViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class CommodityViewController {
   
   private Activity ac = null;
   /**
    * Guards fillData so a row is filled only once; DoUI clears it to allow a redraw after a
    * successful change.
    */
   private boolean done = false;
   private CommodityViewHolder holder = null;
   private WelveVanOffer wishOffer = null;
   private WelveVan welveVan = null;
   
   public CommodityViewController(Activity a, CommodityViewHolder h) {
      ac = a;
      holder = h;
   }
   
   public void fillData(WelveVanOffer w, WelveVan mw) {
      if (ac == null || holder == null) return;
      // A null offer or an already filled row is ignored.
      if (w == null || done) return;
      done = true;
      wishOffer = w; welveVan = mw;
      
      Mobile01UiTools.setText(holder.title, w.getTitle(), false);
      Mobile01UiTools.setImage(ac, holder.cover, w.getCover(), R.drawable.mobile01_image);
      
      // A true status means the offer is already linked, so the button offers to undo it.
      if (w.isStatus()) Mobile01UiTools.setText(holder.button, "取消提供", false);
      else Mobile01UiTools.setText(holder.button, "提供商品", false);
      
      // A new listener per fill, which reads the current wishOffer and welveVan fields at tap
      // time.
      holder.button.setOnClickListener(new OnClick());
   }

   private class OnClick implements View.OnClickListener {
      @Override public void onClick(View v) {
         if (ac == null || wishOffer == null || welveVan == null) return;
         MarketPostAPIV6 postAPI = new MarketPostAPIV6(ac);
         // The current status picks the call: a linked offer is unpaired, an unlinked one is
         // paired.
         if (wishOffer.isStatus())
            postAPI.postWishDeletePair(welveVan.getId(), wishOffer.getId(), new DoUI(wishOffer));
         else
            postAPI.postWishAddPair(welveVan.getId(), wishOffer.getId(), new DoUI(wishOffer));
      }
   }
   
   private class DoUI extends UtilDoUI {
      private WelveVanOffer offer = null;
      public DoUI(WelveVanOffer o) {
         offer = o;
      }
      @Override public void onNext(DefaultMetaBean response) {
         super.onNext(response);
         if (ac == null || offer == null || welveVan == null) return;
         if (RetrofitToolsV6.getCheckCode(response) == 200) {
            // Flips the status locally instead of reloading, then clears done so fillData redraws
            // the label.
            offer.setStatus(!offer.isStatus());
            done = false;
            fillData(offer, welveVan);
         } else {
            String message = RetrofitToolsV6.getErrorMessage(response);
            // Falls back to the generic load-failed text when the response carries no message.
            if (TextUtils.isEmpty(message)) message = ac.getString(R.string.message_load_failed);
            Toast.makeText(ac, message, Toast.LENGTH_LONG).show();            
         }
      }
   }
}
