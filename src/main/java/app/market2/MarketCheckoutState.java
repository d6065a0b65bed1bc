/*
 * Bundles the full checkout state so it can be passed through a Parcel: the response, checkout
 * lists, items, payment and delivery settings, the store and five strings.
 */
package app.market2;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.bean.MarketStore;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;

import id.ParcelCreatorFactory;

import java.util.ArrayList;

public final class MarketCheckoutState implements Parcelable {

    public MarketCheckoutListResponse checkoutResponse;
    public ArrayList checkoutLists;
    public ArrayList items;
    public MarketStoreSettingPayments payments;
    public MarketStoreSettingDelivery delivery;
    public MarketStore store;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;

    public static final Parcelable.Creator<MarketCheckoutState> CREATOR = new ParcelCreatorFactory(12);


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out in a fixed order, with the response first and the five strings last, and
        // the CREATOR must read them in exactly this order. writeTypedList writes a null list as a
        // length of -1.
        parcel.writeParcelable(this.checkoutResponse, i);
        parcel.writeTypedList(this.checkoutLists);
        parcel.writeTypedList(this.items);
        parcel.writeParcelable(this.payments, i);
        parcel.writeParcelable(this.delivery, i);
        parcel.writeParcelable(this.store, i);
        parcel.writeString(this.text1);
        parcel.writeString(this.text2);
        parcel.writeString(this.text3);
        parcel.writeString(this.text4);
        parcel.writeString(this.text5);
    }

}
