/*
 * Mutable holder for one WelveVanOffer; the field starts as null.
 */
package market.wish2;

import com.valnolio.android.forum.bean.WelveVanOffer;

public final class WishOfferItem {

    public WelveVanOffer offer;
}
