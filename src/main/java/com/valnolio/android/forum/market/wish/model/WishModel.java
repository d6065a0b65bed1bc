/*
 * Holds the single wish that a WelveVanResponse carries, for whoever displays it.
 */
package com.valnolio.android.forum.market.wish.model;

import android.content.Context;

import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanResponse;

public class WishModel {
   
   private Context ctx = null;
   private WelveVanResponse response = null;
   private WelveVan wish = null;
   
   public WishModel(Context context) {
      ctx = context;
   }
   
   public WelveVanResponse getResponse() {
      return response;
   }
   
   /**
    * Keeps only the wish inside the response; a null response, or one without an inner response,
    * leaves the current wish unchanged.
    */
   public void setResponse(WelveVanResponse r) {
      if (r != null && r.getResponse() != null)
         wish = r.getResponse().getWish();
   }

   public WelveVan getWish() {
      return wish;
   }

   public void setWish(WelveVan wish) {
      this.wish = wish;
   }
}
