/*
 * Holds a checkout response, its checkout entries and a chosen delivery, and can be passed through
 * a Parcel. setCheckoutLists stores the entries. While it does so, it folds every delivery option
 * of every entry into a map keyed by name, so callers can look up one delivery per name across all
 * entries. Only the response, the entries and the chosen delivery are written to the parcel; the
 * name map is not part of it.
 */
package app.market2;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.CollectionUtils;

import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;

import id.ParcelCreatorFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    public final class MarketCheckoutHolder implements Parcelable
    {
        public static final Parcelable.Creator<MarketCheckoutHolder> CREATOR = new ParcelCreatorFactory(13);

        public List checkoutLists;
        public MarketCheckoutListResponse checkoutResponse;
        public MarketStoreSettingDelivery delivery;
        /**
         * Created lazily by setCheckoutLists at the first entry with a non-null delivery list, so
         * it stays null when the input is null, empty or has no deliveries. It is never cleared,
         * so a second call merges into what the first call left.
         */
        public HashMap deliveryByName;

        // Keeps, for each delivery name, the delivery with the highest fee
        public final void setCheckoutLists(ArrayList arrayList) {
            this.checkoutLists = arrayList;
            if (!CollectionUtils.isListEmpty(arrayList)) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MarketCheckoutList holder = (MarketCheckoutList) arrayList.get(i);
                    if (holder != null && holder.getDeliveries() != null) {

                        if (this.deliveryByName == null) {
                            this.deliveryByName = new HashMap();
                        }

                        ArrayList deliveries = holder.getDeliveries();
                        if (deliveries != null) {
                            int size2 = deliveries.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                MarketStoreSettingDelivery obj = (MarketStoreSettingDelivery) deliveries.get(i2);
                                String name = obj.getName();
                                if (this.deliveryByName.containsKey(name)) {
                                    HashMap hashMap = this.deliveryByName;
                                    Object obj2 = hashMap.get(name);
                                    // The comparison is strict, so on equal fees the delivery seen
                                    // first is kept. For example, name "Post" with fees 50, then
                                    // 80, then 80 ends with the first 80 entry.
                                    if (obj.getFee() > ((MarketStoreSettingDelivery) obj2).getFee()) {
                                        this.deliveryByName.put(name, obj);
                                    }
                                } else {
                                    this.deliveryByName.put(name, obj);
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The CREATOR must read these three values back in this same order.
            parcel.writeParcelable(this.checkoutResponse, flags);
            parcel.writeTypedList(this.checkoutLists);
            parcel.writeParcelable(this.delivery, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
