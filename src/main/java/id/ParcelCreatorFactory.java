/*
 * A Parcelable.Creator whose kind picks the class it rebuilds: 12 makes a MarketCheckoutState and
 * 13 a MarketCheckoutHolder, and any other kind makes both methods throw IllegalArgumentException.
 * createFromParcel reads the fields back one by one into a new instance, and newArray returns an
 * array of the same class.
 */
package id;

import android.os.Parcel;
import android.os.Parcelable;

import app.market2.MarketCheckoutHolder;
import app.market2.MarketCheckoutState;

import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.bean.MarketStore;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;

/**
 * Gap class: the R8-merged Parcelable.Creator of the classes without their own creator; the int
 * selects the class. Each case reads the fields back in the order the class's writeToParcel writes
 * them. Cases written: 12 MarketCheckoutState, 13 MarketCheckoutHolder.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {

    /**
     * Set once in the constructor and switched on by both methods, so one instance serves one
     * class.
     */
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 12: {
                MarketCheckoutState state = new MarketCheckoutState();
                // The reads must follow the order that this class's writeToParcel writes them;
                // swapping two reads would put later values in the wrong fields or break the
                // parse.
                state.checkoutResponse = parcel.readParcelable(MarketCheckoutListResponse.class.getClassLoader());
                state.checkoutLists = parcel.createTypedArrayList(MarketCheckoutList.CREATOR);
                state.items = parcel.createTypedArrayList(MarketStoreSettingPayments.CREATOR);
                state.payments = parcel.readParcelable(MarketStoreSettingPayments.class.getClassLoader());
                state.delivery = parcel.readParcelable(MarketStoreSettingDelivery.class.getClassLoader());
                state.store = parcel.readParcelable(MarketStore.class.getClassLoader());
                // The five strings come last, read in order from text1 to text5.
                state.text1 = parcel.readString();
                state.text2 = parcel.readString();
                state.text3 = parcel.readString();
                state.text4 = parcel.readString();
                state.text5 = parcel.readString();
                return state;
            }
            case 13: {
                MarketCheckoutHolder holder = new MarketCheckoutHolder();
                // The holder reads three fields: the response, the checkout lists and the delivery
                // setting.
                holder.checkoutResponse = parcel.readParcelable(MarketCheckoutListResponse.class.getClassLoader());
                holder.checkoutLists = parcel.createTypedArrayList(MarketCheckoutList.CREATOR);
                holder.delivery = parcel.readParcelable(MarketStoreSettingDelivery.class.getClassLoader());
                return holder;
            }
            default:
                // An unknown kind fails here instead of returning null.
                throw new IllegalArgumentException("ParcelCreatorFactory kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                // For example, size 3 gives a MarketCheckoutState array with three null slots.
                return new MarketCheckoutState[size];
            case 13:
                return new MarketCheckoutHolder[size];
            default:
                throw new IllegalArgumentException("ParcelCreatorFactory kind " + kind);
        }
    }
}
