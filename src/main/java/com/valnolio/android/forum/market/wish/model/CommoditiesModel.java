/*
 * Holds the data behind the commodity list: the WelveVan it belongs to, the last stored response,
 * and the accumulated list of offers.
 */
package com.valnolio.android.forum.market.wish.model;

import android.content.Context;

import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.bean.WelveVanOfferResponse;

import java.util.ArrayList;

public class CommoditiesModel {
   
   private Context ctx = null;
   private WelveVan welveVan = null;
   private WelveVanOfferResponse response = null;
   private ArrayList<WelveVanOffer> wishOffers = null;
   
   public CommoditiesModel(Context context) {
      ctx = context;
   }
   
   public WelveVanOfferResponse getResponse() {
      return response;
   }
   
   /**
    * Resets to an empty, non-null list, so later page merges append instead of replacing.
    */
   public void clearResponse() {
      response = null;
      wishOffers = new ArrayList<>();
   }
   
   /**
    * Merges one page of offers and leaves the stored response unchanged; a null response or null
    * offer list changes nothing.
    */
   public void setResponse(int page, WelveVanOfferResponse r) {
      if (r != null && r.getOffers() != null) {
         // Page 1, or no list yet, replaces the list; for example page 1 with 10 offers and then
         // page 2 with 10 offers leaves 20 entries.
         if (page == 1 || wishOffers == null) wishOffers = r.getOffers();
         else if (wishOffers != null)
            wishOffers.addAll(r.getOffers());
      }
   }
   
   /**
    * Stores the response only; the offer list is not touched.
    */
   public void setResponse(WelveVanOfferResponse r) {
      response = r;
   }

   public ArrayList<WelveVanOffer> getWishOffers() {
      return wishOffers;
   }

   public void setWishOffers(ArrayList<WelveVanOffer> wishOffer) {
      this.wishOffers = wishOffer;
   }

   public WelveVan getWelveVan() {
      return welveVan;
   }

   public void setWelveVan(WelveVan welveVan) {
      this.welveVan = welveVan;
   }
}
